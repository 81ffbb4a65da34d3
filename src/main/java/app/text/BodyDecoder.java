/*
 * Returns JSON bodies as they are and tries to decrypt the rest, keeping the original whenever
 * decryption fails or does not give JSON.
 */
package app.text;

/**
 * Response bodies: plain JSON passes through unchanged, anything else is decrypted when it can be.
 */
public class BodyDecoder {
    public static String decode(String body) {
        if (body == null) return null;
        String trimmed = body.trim();
        if (trimmed.isEmpty() || trimmed.startsWith("{") || trimmed.startsWith("[")) {
            // Blank or JSON-looking bodies come back untouched, original whitespace included.
            return body;
        }
        String plain = CryptoUtils.decrypt(trimmed);
        return plain != null && (plain.trim().startsWith("{") || plain.trim().startsWith("[")) ? plain : body;
    }
}
