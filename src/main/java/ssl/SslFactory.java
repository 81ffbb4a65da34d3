/*
 * Builds a TLS socket factory together with the X509 trust manager it uses, from an optional key
 * store and optional trust sources. Every public factory method funnels into buildContext, which
 * picks an explicit trust manager first, then one built from supplied certificates, then the
 * platform default. The platform trust manager is created when the class loads, and setup failures
 * other than key loading surface as AssertionError.
 */
package ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslFactory {

    /**
     * Built during class initialization; if the platform store cannot be read, loading the class
     * fails with an AssertionError.
     */
    public static X509TrustManager defaultTrustManager = systemTrustManager();

    /**
     * Returned as a pair so callers get the trust manager that the socket factory was initialized
     * with.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Looks up the HttpsURLConnection default on each call, so changes made to that default later
     * still apply.
     */
    public static HostnameVerifier defaultHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    // Trust manager backed by the platform's CA store
    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            return findX509Manager(tmf.getTrustManagers());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first X509 trust manager in the array, or null when there is none.
     */
    private static X509TrustManager findX509Manager(TrustManager[] trustManagers) {
        for (TrustManager tm : trustManagers)
            if (tm instanceof X509TrustManager)
                return (X509TrustManager) tm;
        return null;
    }

    public static String getBaseUrl() {
        return "https://backend.example/";
    }

    public static SslConfig createDefault() {
        return buildContext(null, null, null);
    }

    /**
     * The stream is loaded as a BKS key store, and the same password unlocks both the store and
     * its keys.
     */
    public static SslConfig createWithKeyAndTrust(InputStream p12, String p12Password, X509TrustManager trustManager) {
        return buildContext(trustManager, p12, p12Password);
    }

    public static SslConfig createWithKeyAndCerts(InputStream p12, String p12Password, InputStream... certs) {
        return buildContext(null, p12, p12Password, certs);
    }

    public static SslConfig createWithTrust(X509TrustManager trustManager) {
        return buildContext(trustManager, null, null);
    }

    public static SslConfig createWithCerts(InputStream... certs) {
        return buildContext(null, null, null, certs);
    }

    /**
     * Certificates are used only when no explicit trust manager is given, and the key store only
     * when both stream and password are present.
     */
    private static SslConfig buildContext(X509TrustManager trustManager, InputStream p12, String p12Password, InputStream... certs) {
        SslConfig config = new SslConfig();
        try {
            KeyManager[] keyManagers = loadKeyManagers(p12, p12Password);
            TrustManager[] trustManagers = loadTrustManagers(certs);

            X509TrustManager finalTrustManager = trustManager;
            if (finalTrustManager == null) {
                // If no certificates are given, loadTrustManagers returns null and the
                // platform default is used.
                if (trustManagers != null) {
                    finalTrustManager = findX509Manager(trustManagers);
                } else {
                    finalTrustManager = defaultTrustManager;
                }
            }

            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // lets the platform pick its default source.
            context.init(keyManagers, new TrustManager[]{finalTrustManager}, null);
            config.socketFactory = context.getSocketFactory();
            config.trustManager = finalTrustManager;
            return config;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    private static KeyManager[] loadKeyManagers(InputStream p12, String password) {
        // Without a stream or password, or when loading fails, no key managers are returned and
        // the context is built without client authentication.
        if (p12 == null || password == null) return null;
        try {
            KeyStore ks = KeyStore.getInstance("BKS");
            ks.load(p12, password.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password.toCharArray());
            return kmf.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each stream becomes an entry named by its position, "0", "1" and so on, and is closed after
     * parsing; any parse or store error becomes an AssertionError.
     */
    private static TrustManager[] loadTrustManagers(InputStream... certs) {
        if (certs == null || certs.length <= 0) return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null initializes an empty store that the certificate entries are then
            // added to.
            keyStore.load(null);
            int index = 0;
            for (InputStream certStream : certs) {
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certStream));
                if (certStream != null) {
                    try {
                        certStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            return tmf.getTrustManagers();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
