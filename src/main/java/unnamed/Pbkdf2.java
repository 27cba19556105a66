package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * PBKDF2 (RFC 8018) over a javax.crypto.Mac keyed with the UTF-8 password.
 */
public class Pbkdf2 {

    /**
     * Derived key length in bytes; 0 returns an empty array.
     */
    private final int keyLength;

    /**
     * Any value below 1 behaves like 1, because the inner loop then never runs.
     */
    private final int iterations;

    private final String macAlgorithm;

    public Pbkdf2(int keyLength, int iterations, String macAlgorithm) {
        this.keyLength = keyLength;
        this.iterations = iterations;
        this.macAlgorithm = macAlgorithm;
    }

    /**
     * Returns null as soon as the check is no longer idle.
     */
    public byte[] deriveKey(PendingCheck check, String password, byte[] salt) throws
            UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, ShortBufferException {
        Mac mac = Mac.getInstance(macAlgorithm);
        // Keyed once and reused, since doFinal resets the Mac for the next HMAC under the same
        // key. An empty password makes SecretKeySpec throw IllegalArgumentException.
        mac.init(new SecretKeySpec(password.getBytes("UTF-8"), macAlgorithm));
        int macLength = mac.getMacLength();
        byte[] key = new byte[keyLength];
        byte[] u = new byte[macLength];
        byte[] block = new byte[macLength];

        // Example: keyLength 40 with the 32-byte HmacSHA256 output runs blocks 1 and 2, copying 32
        // bytes and then 8.
        for (int index = 1, offset = 0; offset < keyLength; index++, offset += macLength) {
            mac.update(salt);
            // The block index as four big-endian bytes.
            mac.update(new byte[]{(byte) (index >>> 24), (byte) (index >>> 16), (byte) (index >>> 8), (byte) index});
            mac.doFinal(u, 0);
            System.arraycopy(u, 0, block, 0, macLength);
            for (int i = 1; i < iterations; i++) {
                // Checked before every HMAC after the first, so a superseded run stops within one
                // HMAC; with a single iteration the check is never asked.
                if (!check.isIdle())
                    return null;
                mac.update(u);
                mac.doFinal(u, 0);
                for (int j = 0; j < macLength; j++)
                    block[j] ^= u[j];
            }
            System.arraycopy(block, 0, key, offset, Math.min(macLength, keyLength - offset));
        }
        return key;
    }
}
