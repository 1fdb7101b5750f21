/*
 * Returns the 32-byte SHA-256 digest of a byte array.
 */
package esign.sdk.core.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    /**
     * SHA-256 of the bytes.
     */
    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so the checked exception is rethrown
            // unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
    }
}
