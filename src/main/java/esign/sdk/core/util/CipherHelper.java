/*
 * Stateless singleton whose decrypt hashes the given key with MD5 into a 16-byte AES key,
 * Base64-decodes the text, decrypts it with AES in ECB mode and returns the result as UTF-8 text.
 */
package esign.sdk.core.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the SDK's credentials and licence answers: Base64 text of AES (PKCS#5 padding) under a
 * 128-bit key that is the MD5 of the app key.
 */
public class CipherHelper {
    private static final CipherHelper INSTANCE = new CipherHelper();

    private CipherHelper() {
    }

    public static CipherHelper getInstance() {
        return INSTANCE;
    }

    public String decrypt(String key, String cipherText) throws NoSuchPaddingException, UnsupportedEncodingException,
            IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException, InvalidKeyException {
        byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        // A new Cipher is made for each call, which keeps calls independent, since a Cipher object
        // holds state.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        // trim drops surrounding whitespace such as a trailing newline; a decoded length that is
        // not a multiple of 16 raises IllegalBlockSizeException and bad padding raises
        // BadPaddingException, and both go to the caller.
        byte[] plain = cipher.doFinal(Base64.decode(cipherText.trim(), Base64.DEFAULT));
        return new String(plain, "UTF-8");
    }
}
