/*
 * X509TrustManager that, for server chains, always asks the platform default trust manager first;
 * that manager is looked up lazily and cached once found. A mode fixed at construction then
 * selects one of the check methods for both server and client checks, but client checks do no
 * platform lookup. getAcceptedIssuers returns an empty array in mode 0 and null in every other
 * mode.
 */
package com.torvirel.adrenox.common.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust mode chooses which check method runs. All six check methods have empty bodies; server
 * chains are additionally verified against the platform trust store in every mode. Modes outside
 * 0 to 5 match no case and run no mode-specific check.
 */
public final class TrustAllTrustManager implements X509TrustManager {
    /**
     * Fixed at construction. createPermissiveClient builds this manager with mode 0.
     */
    public final int trustMode;

    public TrustAllTrustManager(int i) {
        this.trustMode = i;
    }

    /**
     * Volatile, so a manager cached by one thread is visible to the others. Concurrent first calls
     * may each build one and the last write wins, and all of them come from the same default
     * setup.
     */
    private volatile X509TrustManager platformTrustManager;

    /**
     * Returns the cached manager or builds one from the platform's default CAs (null KeyStore),
     * caching the first X509TrustManager offered. Factory errors, or a factory with no X509
     * manager, throw CertificateException and cache nothing, so a later call tries the lookup
     * again.
     */
    private X509TrustManager platformTrustManager() throws CertificateException {
        X509TrustManager cached = this.platformTrustManager;
        if (cached != null) {
            return cached;
        }
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    this.platformTrustManager = (X509TrustManager) manager;
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    private final void checkChainPrimary(X509Certificate[] chain, String authType) {
    }

    private final void checkChainSecondary(X509Certificate[] chain, String authType) {
    }

    private final void checkChainTertiary(X509Certificate[] chain, String authType) {
    }

    private final void checkChainQuaternary(X509Certificate[] chain, String authType) {
    }

    private final void checkChainQuinary(X509Certificate[] chain, String authType) {
    }

    private final void checkChainSenary(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        // No platform lookup runs here, so this method never throws for any chain or mode.
        switch (this.trustMode) {
            case 0:
                this.checkChainPrimary(chain, authType);
                return;
            case 1:
                this.checkChainSecondary(chain, authType);
                return;
            case 2:
                this.checkChainTertiary(chain, authType);
                return;
            case 3:
                this.checkChainQuaternary(chain, authType);
                return;
            case 4:
                this.checkChainQuinary(chain, authType);
                return;
            case 5:
                this.checkChainSenary(chain, authType);
                return;
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Runs before the mode switch. A chain the platform default CAs reject throws
        // CertificateException here and the mode method is never reached.
        platformTrustManager().checkServerTrusted(chain, authType);
        switch (this.trustMode) {
            case 0:
                this.checkChainPrimary(chain, authType);
                return;
            case 1:
                this.checkChainSecondary(chain, authType);
                return;
            case 2:
                this.checkChainTertiary(chain, authType);
                return;
            case 3:
                this.checkChainQuaternary(chain, authType);
                return;
            case 4:
                this.checkChainQuinary(chain, authType);
                return;
            case 5:
                this.checkChainSenary(chain, authType);
                return;
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Only mode 0 returns a non-null value, an empty array. Modes 1 to 5 and any value outside
        // that range return null, so callers iterating the result must handle null.
        switch (this.trustMode) {
            case 0:
                return new X509Certificate[0];
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            default:
                return null;
        }
    }
}
