package com.evtetro.sdk.services.api;

/**
 * The map services' settings that outlive one call; the refresh token the sign-in gives is kept in
 * its token store.
 */
public final class EvtetroApiConfiguration {

    private static final EvtetroApiConfiguration INSTANCE = new EvtetroApiConfiguration();

    private final TokenRepo tokenRepo = new TokenRepo();

    private EvtetroApiConfiguration() {
    }

    public static EvtetroApiConfiguration getInstance() {
        return INSTANCE;
    }

    public TokenRepo getTokenRepo() {
        return tokenRepo;
    }

    /** Keeps the last refresh token. */
    public static final class TokenRepo {

        private String token;

        public synchronized String getToken() {
            return token;
        }

        public synchronized void setToken(String token) {
            this.token = token;
        }
    }
}
