/*
 * Plain JVM tests for Pbkdf2. They compare derived keys with known vectors, and they check that a
 * check answering false stops derivation with null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;

import org.junit.Test;

public class Pbkdf2Test {

    private static String hex(byte[] bytes) {
        // Zero-padded to two hex digits per byte, so leading zero bytes survive; for example
        // {0x00, 0x0f} gives "000f".
        return String.format("%0" + bytes.length * 2 + "x", new BigInteger(1, bytes));
    }

    /** RFC 7914, section 11: PBKDF2-HMAC-SHA256. */
    @Test
    public void givesRfc7914Vectors() throws Exception {
        // These 64-byte keys take two HmacSHA256 blocks, so the block index and offset loop is
        // exercised; the check always answers true.
        assertEquals("55ac046e56e3089fec1691c22544b605f94185216dde0465e68b9d57c20dacbc"
                        + "49ca9cccf179b645991664b39d77ef317c71b845b1e30bd509112041d3a19783",
                hex(new Pbkdf2(64, 1, "HmacSHA256").deriveKey(() -> true, "passwd", "salt".getBytes("UTF-8"))));
        assertEquals("4ddcd8f60b98be21830cee5ef22701f9641a4418d04c0414aeff08876b34ab56"
                        + "a1d425a1225833549adb841b51c9b3176a272bdebba1d078478f62b397f33c8d",
                hex(new Pbkdf2(64, 80_000, "HmacSHA256").deriveKey(() -> true, "Password", "NaCl".getBytes("UTF-8"))));
    }

    @Test
    public void stopsAsSoonAsSuperseded() throws Exception {
        int[] asked = {0};
        // The check answers true on calls 1 to 9 and false on call 10, so derivation returns null
        // after exactly ten checks.
        assertNull(new Pbkdf2(32, 5_000, "HmacSHA256").deriveKey(() -> ++asked[0] < 10, "secret", new byte[1]));
        assertEquals(10, asked[0]);
    }
}
