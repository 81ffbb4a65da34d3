package com.example.bmhls;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;
import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

import javax.crypto.KeyAgreement;

/**
 * 이 폰의 기기 EC 키쌍 관리.
 *
 *   1순위 — AndroidKeyStore(TEE/StrongBox 하드웨어) 직접 사용 (KeyPairGenerator +
 *           KeyGenParameterSpec). StrongBox 를 먼저 시도하고, 안 되면 일반 TEE.
 *   2순위 — SW EC 키쌍. AndroidKeyStore 생성이 실패할 경우의 안전망.
 *           getKeyTier() 가 "software" 로 드러난다.
 */
public class DeviceKeyStore {

    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String ALIAS = "bmhls_device_key_v1";

    private static PrivateKey privateKey;   // 서명·ECDH 용 개인키
    private static PublicKey publicKey;     // EC 공개키 (양 tier 공통)
    private static boolean agreeSupported;  // ECDH 사용 가능 여부
    private static String keyTier;          // "hardware" | "software"

    /** 이 폰의 EC 키쌍 확보. 이미 있으면 재사용, 없으면 생성한다. */
    public static synchronized boolean ensureKey() {
        // Both handles set means a key is already held in this process, whether from the keystore
        // or the software fallback.
        if (privateKey != null && publicKey != null) return true;
        // Loading before generating keeps the same keystore key, and so the same public key,
        // across runs. A software key lives only in memory and is never found here.
        if (loadFromKeystore()) return true;   // 이전 실행이 만든 1순위 키 복원
        return generateKey();
    }

    /** 이 폰 공개키(X9.63 uncompressed 65바이트 0x04‖X‖Y, Base64). 없으면 "". */
    public static synchronized String getPublicKeyX963Base64() {
        if (!(publicKey instanceof ECPublicKey)) return "";
        ECPublicKey pub = (ECPublicKey) publicKey;
        // Each coordinate must be exactly 32 bytes. For example, 0x01FF becomes 30 zero bytes
        // followed by 01 FF.
        byte[] x = to32Bytes(pub.getW().getAffineX());
        byte[] y = to32Bytes(pub.getW().getAffineY());
        // A coordinate longer than 32 bytes yields "" rather than a truncated encoding.
        if (x == null || y == null) return "";
        byte[] enc = new byte[65];
        enc[0] = 0x04;                 // X9.63 / SEC1 uncompressed 접두
        System.arraycopy(x, 0, enc, 1, 32);
        System.arraycopy(y, 0, enc, 33, 32);
        return Base64.encodeToString(enc, Base64.NO_WRAP);
    }

    /** 이 폰 개인키로 messageBase64 를 SHA256withECDSA 서명(Base64 DER, NO_WRAP).
     *  없거나 실패하면 "". */
    public static synchronized String signBase64(String messageBase64) {
        if (privateKey == null) return "";
        try {
            // Malformed Base64 throws, and the catch below turns that into "".
            byte[] msg = Base64.decode(messageBase64, Base64.NO_WRAP);
            Signature s = Signature.getInstance("SHA256withECDSA");
            s.initSign(privateKey);
            s.update(msg);
            // The DER signature length varies with the values of r and s, so callers must not
            // assume a fixed size.
            return Base64.encodeToString(s.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 이 폰 개인키 × 상대 공개키(X9.63 uncompressed 65바이트) → 공유비밀
     * (X 좌표). ECDH 를 쓸 수 없거나 입력이 잘못되면 null.
     */
    public static synchronized byte[] ecdh(byte[] serverPubX963) {
        // Keystore keys made or restored below API 31 lack AGREE_KEY, so ECDH is refused even
        // though a key exists.
        if (privateKey == null || !agreeSupported
                || !(publicKey instanceof ECPublicKey)) return null;
        // Only the 65-byte uncompressed form is accepted. A 33-byte compressed key returns null.
        if (serverPubX963 == null || serverPubX963.length != 65
                || serverPubX963[0] != 0x04) return null;
        try {
            BigInteger x = new BigInteger(1, copyOfRange(serverPubX963, 1, 33));
            BigInteger y = new BigInteger(1, copyOfRange(serverPubX963, 33, 65));
            // The peer point is built with this key's own curve parameters. Any failure building
            // it or running the agreement returns null.
            ECPublicKeySpec spec = new ECPublicKeySpec(
                    new ECPoint(x, y), ((ECPublicKey) publicKey).getParams());
            PublicKey serverPub = KeyFactory.getInstance("EC").generatePublic(spec);
            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(privateKey);
            ka.doPhase(serverPub, true);
            // The X coordinate is returned as is, without hashing.
            return ka.generateSecret();   // X 좌표
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] copyOfRange(byte[] a, int from, int to) {
        byte[] out = new byte[to - from];
        System.arraycopy(a, from, out, 0, to - from);
        return out;
    }

    /** ECDH 사용 가능하면 "ecies", 아니면 "channel". 키가 없으면 "". */
    public static synchronized String getEncTier() {
        if (privateKey == null) return "";
        return agreeSupported ? "ecies" : "channel";
    }

    /** 키 보호 등급 — "hardware"(TEE/StrongBox) | "software"(하드웨어 보호 없음). */
    public static synchronized String getKeyTier() {
        return keyTier == null ? "" : keyTier;
    }

    /** 1순위(AndroidKeyStore) — TEE/StrongBox. SIGN(+API31 AGREE_KEY). */
    private static boolean generateKey() {
        // AGREE_KEY exists only from API 31, so it is requested only there.
        boolean canAgree = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        int purposes = KeyProperties.PURPOSE_SIGN
                | (canAgree ? KeyProperties.PURPOSE_AGREE_KEY : 0);
        try {
            generateInKeystore(purposes, true);      // StrongBox(칩) 우선
        } catch (StrongBoxUnavailableException sbe) {
            try {
                generateInKeystore(purposes, false); // 일반 TEE
            } catch (Exception e2) {
                return generateSoftware(purposes);
            }
        } catch (Exception e) {
            // Any other failure also gets one retry without StrongBox before the software
            // fallback.
            try {
                generateInKeystore(purposes, false);
            } catch (Exception e2) {
                return generateSoftware(purposes);
            }
        }
        // Reached only after a keystore generation succeeded. The software path returns earlier
        // with its own tier.
        keyTier = "hardware";
        agreeSupported = canAgree;
        return privateKey != null;
    }

    private static void generateInKeystore(int purposes, boolean strongBox)
            throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_EC, KEYSTORE);
        // The alias is fixed, so generating again replaces any entry stored under it.
        KeyGenParameterSpec.Builder b = new KeyGenParameterSpec.Builder(ALIAS, purposes)
                .setDigests(KeyProperties.DIGEST_SHA256);
        // setIsStrongBoxBacked exists only from API 28. Below that, the first attempt is already a
        // plain keystore key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            b.setIsStrongBoxBacked(strongBox);
        }
        g.initialize(b.build());
        KeyPair kp = g.generateKeyPair();
        privateKey = kp.getPrivate();
        publicKey = kp.getPublic();
    }

    /** 2순위(software 안전망) — AndroidKeyStore 생성이 실패한 경우. 키는 메모리에만
     *  있어 프로세스가 끝나면 사라진다 (keyTier=software 로 명시). */
    private static boolean generateSoftware(int purposes) {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_EC);
            g.initialize(256);
            KeyPair kp = g.generateKeyPair();
            privateKey = kp.getPrivate();
            publicKey = kp.getPublic();
            // Software keys allow ECDH at any API level.
            agreeSupported = true;
            keyTier = "software";
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean loadFromKeystore() {
        try {
            KeyStore ks = KeyStore.getInstance(KEYSTORE);
            // An AndroidKeyStore instance must be loaded before any entry can be read.
            ks.load(null);
            KeyStore.Entry e = ks.getEntry(ALIAS, null);
            if (e instanceof KeyStore.PrivateKeyEntry) {
                privateKey = ((KeyStore.PrivateKeyEntry) e).getPrivateKey();
                // The public key comes from the certificate stored with the entry.
                publicKey = ((KeyStore.PrivateKeyEntry) e).getCertificate().getPublicKey();
                // This mirrors the API-level rule generateKey uses when choosing purposes.
                agreeSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
                keyTier = "hardware";
                return true;
            }
        } catch (Exception e) {
            // ignore → caller generates / falls back
        }
        return false;
    }

    /** BigInteger 좌표를 [32]byte 로 — 선두 0패딩/부호용 0x00(33바이트) 흡수. */
    private static byte[] to32Bytes(BigInteger v) {
        byte[] raw = v.toByteArray();
        byte[] out = new byte[32];
        // A 33-byte value with a leading 0 carries a sign byte, added when the top bit is set.
        if (raw.length == 33 && raw[0] == 0) {
            System.arraycopy(raw, 1, out, 0, 32);
        } else if (raw.length <= 32) {
            System.arraycopy(raw, 0, out, 32 - raw.length, raw.length);
        } else {
            return null;
        }
        return out;
    }

    /** 이 기기 키를 폐기한다. 메모리 핸들을 비우고 AndroidKeyStore 엔트리를 삭제한다.
     *  되돌릴 수 없다. 키스토어 삭제 성공 여부와 무관하게 항상 true 를 돌린다. */
    public static synchronized boolean deleteKey() {
        // Memory is cleared first. If keystore deletion then fails, the next ensureKey reloads the
        // surviving entry.
        privateKey = null;
        publicKey = null;
        agreeSupported = false;
        keyTier = null;
        try {
            KeyStore ks = KeyStore.getInstance(KEYSTORE);
            ks.load(null);
            ks.deleteEntry(ALIAS);
        } catch (Exception e) {
            // 키스토어까지 못 비워도 메모리 핸들은 이미 널 → 이번 세션은 증명 불가.
        }
        return true;
    }
}
