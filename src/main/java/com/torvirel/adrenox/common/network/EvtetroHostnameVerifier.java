/*
 * Decides whether a TLS session's host is acceptable, using a rule picked by the int given to the
 * constructor. Mode 0 defers to the platform default hostname verifier after null checks. Any
 * other value first reads the account manager's flag. It then requires peer certificates and a
 * match from the default verifier, and each peer certificate must pass the platform default X509
 * trust manager on its own. Certificate, algorithm and key store exceptions are printed and turned
 * into a false result.
 */
package com.torvirel.adrenox.common.network;

import com.evtetro.sdk.services.account.EvtetroAccountManager;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class EvtetroHostnameVerifier implements HostnameVerifier {

    /**
     * Fixed at construction. 0 selects the plain default check and any other value selects the
     * stricter path in verify.
     */
    public final int verifyMode;

    public EvtetroHostnameVerifier(int i) {
        this.verifyMode = i;
    }

    @Override
    public final boolean verify(String s, SSLSession sSLSession) {
        switch (this.verifyMode) {
            case 0:
                // Mode 0 requires both arguments to be non-null and the host to match the certificate.
                return s != null && sSLSession != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sSLSession);

            default:
                // When the account manager's flag is true, the host is accepted without any
                // checks.
                if (EvtetroAccountManager.getInstance().isDisableHostnameVerifier()) {
                    return true;
                }
                // Starts true and is only ever cleared by the checks below, so verify returns true
                // only when every one of them passes.
                boolean validCert = true;
                Certificate[] certs = null;
                try {
                    // Throws SSLPeerUnverifiedException when the peer was not authenticated. certs
                    // then stays null, so the null test below also clears validCert and, by
                    // short-circuit, never calls the default verifier.
                    certs = sSLSession.getPeerCertificates();
                } catch (SSLPeerUnverifiedException ex) {
                    ex.printStackTrace();
                    validCert = false;
                }

                // Requires peer certificates and a host that matches the names in the peer
                // certificate.
                if (certs == null || certs.length == 0 || !HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sSLSession)) {
                    validCert = false;
                }
                // Reached only after the host and certificate tests passed, so certs is non-null
                // and non-empty here.
                if (validCert) {
                    try {
                        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                        // A null KeyStore makes the factory use the platform's default trusted
                        // CAs.
                        tmf.init((KeyStore) null);
                        TrustManager[] trustManagers = tmf.getTrustManagers();
                        // This IllegalStateException is not one of the caught types, so it
                        // propagates out of verify instead of producing false.
                        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                        } else {
                            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                            // Each certificate is checked alone as a one-element chain with auth
                            // type "RSA", so every certificate the peer sent, not just the leaf,
                            // must be accepted by itself. The first rejection throws
                            // CertificateException and skips the rest.
                            for (int i = 0; i < certs.length; i++) {
                                X509Certificate cert = (X509Certificate) certs[i];
                                trustManager.checkServerTrusted(new X509Certificate[]{cert}, "RSA");
                            }

                        }
                    } catch (CertificateException ex) {
                        ex.printStackTrace();
                        validCert = false;

                    } catch (NoSuchAlgorithmException ex) {
                        ex.printStackTrace();
                        validCert = false;
                    } catch (KeyStoreException ex) {
                        ex.printStackTrace();
                        validCert = false;
                    }
                }
                return validCert;
        }
    }
}
