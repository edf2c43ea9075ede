/*
 * Builds and holds, in public static fields, the OkHttp clients and TLS objects shared by the
 * network layer. Every client here is derived from the one base client via newBuilder, so they
 * share its dispatcher while each replaces the connection pool. getSecureOkHttpClient loads a
 * single CA from a raw resource into a key store and trust manager. It then builds a client that
 * accepts only chains leading to that CA, retries 401s through TokenVerifier's authenticator and
 * logs through the interceptor. iniTSseAndWssTrustManagerAndSocketFactory repeats the CA setup
 * into a separate pair of fields. Fields and getters hold null until their build method has run,
 * and each later call overwrites them.
 */
package com.torvirel.adrenox.common.network;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class MahindraSSLClient {
    /**
     * Set by getSecureOkHttpClient and exposed by getTrustManager. It stays null until that method
     * first succeeds.
     */
    public static X509TrustManager trustManager;
    public static SSLSocketFactory sslSocketFactory;
    /**
     * Base for every derived client. Derived clients keep this client's dispatcher, so cancelling
     * through one of them also stops calls made through the others.
     */
    public static final OkHttpClient client = new OkHttpClient();
    /**
     * Replaced on every call of getSecureOkHttpClient, and left null when that call fails.
     */
    public static OkHttpClient secureClient;
    public static OkHttpClient permissiveClient;

    public static X509TrustManager sseWssTrustManager;
    public static SSLSocketFactory sseWssSocketFactory;

    /**
     * Each call builds a new client and overwrites permissiveClient. Any exception is rethrown
     * unchecked.
     */
    public static OkHttpClient createPermissiveClient() {
        try {
            final TrustManager[] trustAllCerts = new TrustManager[]{new TrustAllTrustManager(0)};
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // This builder is discarded, so the client below keeps the default hostname verification.
            client.newBuilder()
                    .hostnameVerifier(new EvtetroHostnameVerifier(0));
            // 30-second read and connect timeouts, HTTP/1.1 only, and a pass-through interceptor.
            // ConnectionPool(0, 1, NANOSECONDS) keeps no idle connections, so each connection is
            // closed after use instead of being reused.
            permissiveClient = client.newBuilder()
                    .addInterceptor(new PassThroughInterceptor())
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                    .build();
            return permissiveClient;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        return sslSocketFactory;
    }

    /**
     * Clears secureClient first, so on any of the caught exceptions it stays null and null is
     * returned. An IllegalStateException from the trust-manager check is not caught and
     * propagates.
     */
    public static OkHttpClient getSecureOkHttpClient() {
        secureClient = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Load CA certificate
            InputStream caInput = MahindraApplication.getAppContext().getResources().openRawResource(R.raw.mmc_solution_com);
            Certificate ca = null;
            try {
                // The stream is closed in finally, so the resource is released whether or not
                // parsing throws.
                ca = cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }
            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // A null stream and null password create an empty key store, so after the next line it
            // holds exactly one entry, the bundled CA under alias "ca".
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            // Create a TrustManager that trusts the CAs in our KeyStore

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialised from this one-entry key store, the trust manager accepts only chains
            // leading to that CA, not the platform's default roots.
            trustManagerFactory.init(keyStore);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            trustManager = (X509TrustManager) trustManagers[0];

            // Create an SSLSocketFactory that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented, and a null SecureRandom
            // selects the default random source.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();

            // Same pool and protocol settings as the permissive client, plus a 30-second write
            // timeout. On a 401, OkHttp asks TokenVerifier's authenticator for a retry request.
            secureClient = client.newBuilder()
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .authenticator(new TokenVerifier.TokenAuthenticator())
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new MahindraInterceptor())
                    .build();


        } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException |
                 KeyManagementException e) {
            e.printStackTrace();
        }
        return secureClient;
    }

    /**
     * Same CA loading and trust setup as getSecureOkHttpClient, but it writes only
     * sseWssTrustManager and sseWssSocketFactory. A caught failure is printed and leaves those
     * fields unset or at their earlier values. This must run before the two SseAndWss getters
     * return non-null.
     */
    public static void iniTSseAndWssTrustManagerAndSocketFactory() {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Load CA certificate
            InputStream caInput = MahindraApplication.getAppContext().getResources().openRawResource(R.raw.mmc_solution_com);
            Certificate ca = null;
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }
            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            // Create a TrustManager that trusts the CAs in our KeyStore

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            sseWssTrustManager = (X509TrustManager) trustManagers[0];

            // Create an SSLSocketFactory that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{sseWssTrustManager}, null);
            sseWssSocketFactory = sslContext.getSocketFactory();

        } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException |
                 KeyManagementException e) {
            e.printStackTrace();
        }
    }

    public static SSLSocketFactory getSseAndWssSocketFactory() {
        return sseWssSocketFactory;
    }

    public static X509TrustManager getSseAndWssTrustManager() {
        return sseWssTrustManager;
    }

    public static X509TrustManager getTrustManager() {
        return trustManager;
    }
}
