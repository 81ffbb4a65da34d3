/*
 * Computes a lowercase hex digest of an installed package's signing certificate.
 * getCertificateHash only handles the "SHA1" type, and returns null for any other type or for a
 * package that cannot be found. digestSignature does the hashing and hex encoding, and
 * getSignatures reads the certificates from the package manager.
 */
package ve.cli.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureHasher {
    public static final String ALGORITHM = "SHA1";
    public static String getCertificateHash(Context context, String packageName, String hashType) {
        Signature[] signatures = getSignatures(context, packageName);
        if (signatures == null) {
            return null;
        }
        // Returns on the first signature, so only the first certificate is hashed; an empty array
        // gives null.
        for (Signature signature : signatures) {
            if (ALGORITHM.equals(hashType)) {
                return digestSignature(signature, ALGORITHM);
            }
        }
        return null;
    }

    public static String digestSignature(Signature signature, String hashType) {
        byte[] cert = signature.toByteArray();
        try {
            MessageDigest md = MessageDigest.getInstance(hashType);
            if (md != null) {
                byte[] publicKey = md.digest(cert);
                StringBuilder hexString = new StringBuilder();
                for (byte b : publicKey) {
                    // OR-ing with 0x100 forces three hex digits so the leading zero survives: byte
                    // 0x0a becomes "10a", and substring(1,3) keeps "0a".
                    hexString.append(Integer.toHexString((0x000000ff & b) | 0x100).substring(1, 3));
                }
                return hexString.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Callers get "error!" rather than null when the algorithm is unavailable, so they must
        // tell it apart from a hex string.
        return "error!";
    }

    public static Signature[] getSignatures(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
