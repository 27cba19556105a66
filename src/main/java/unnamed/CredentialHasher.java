package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.ShortBufferException;

/**
 * The site password derivation: PBKDF2-HMAC-SHA256 of the master password, salted with
 * "user@site", Base64 encoded.
 */
final class CredentialHasher {

    private CredentialHasher() {
    }

    /**
     * Returns null when the check stopped being idle before the hash was done. Example: user "u"
     * and site "s" give salt "u@s". Base64.DEFAULT wraps the result's lines and ends it with a line
     * break.
     */
    static String hash(PendingCheck check, String password, String user, String site) throws
            UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, ShortBufferException {
        String salt = user + "@" + site;
        byte[] hash = new Pbkdf2(32, 5_000, "HmacSHA256").deriveKey(check, password, salt.getBytes("UTF-8"));
        return (hash != null) ? Base64.encodeToString(hash, Base64.DEFAULT) : null;
    }
}
