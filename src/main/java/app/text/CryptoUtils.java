/*
 * Encrypts and decrypts strings with AES/CBC, using a key and iv read from AppPrefs on every call,
 * and always carries the bytes as Base64 text. cipher builds a fresh Cipher each time, so the
 * methods share no state and pick up a changed key at once.
 */
package app.text;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ve.cli.util.AppPrefs;

/**
 * AES/CBC with the key and iv the backend hands out (AppPrefs secretKey/iv); without them the
 * payload is only Base64-encoded.
 */
public class CryptoUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String plain) {
        byte[] data = plain.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE);
        if (cipher != null) {
            try {
                data = cipher.doFinal(data);
            } catch (Exception ignored) {
            }
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encode(String plain) {
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Inverse of encrypt; null when the text is not ours. */
    public static String decrypt(String encrypted) {
        try {
            byte[] data = Base64.decode(encrypted, Base64.DEFAULT);
            Cipher cipher = cipher(Cipher.DECRYPT_MODE);
            if (cipher != null) data = cipher.doFinal(data);
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, wrong padding or a wrong key all end here as null, which BodyDecoder
            // treats as a reason to keep the original.
            return null;
        }
    }

    private static Cipher cipher(int mode) {
        String key = AppPrefs.INSTANCE.getSecretKey();
        String iv = AppPrefs.INSTANCE.getIv();
        // With no key or no iv there is no cipher: encrypt then gives plain Base64 and decrypt
        // only Base64-decodes.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) return null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The UTF-8 bytes of key and iv are used directly, so AES needs a 16-, 24- or 32-byte
            // key and a 16-byte iv; other lengths make init throw, and the method returns null.
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher;
        } catch (Exception e) {
            return null;
        }
    }
}
