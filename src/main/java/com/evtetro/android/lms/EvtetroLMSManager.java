package com.evtetro.android.lms;

/**
 * Holds the ids the sign-in answer gives (project, client, user) for the SDK's usage reports. The
 * callers only fill it once it has been initialised, so nothing is kept before that.
 */
public final class EvtetroLMSManager {

    private static EvtetroLMSManager instance;

    private String projectCode;
    private String clientId;
    private String userId;

    private EvtetroLMSManager() {
    }

    public static synchronized void initialise() {
        if (instance == null) {
            instance = new EvtetroLMSManager();
        }
    }

    public static synchronized boolean isInitialised() {
        return instance != null;
    }

    public static synchronized EvtetroLMSManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("EvtetroLMSManager is not initialised");
        }
        return instance;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
