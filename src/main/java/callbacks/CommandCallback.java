package callbacks;

/** Outcome of a remote command sent from the watch. */
public interface CommandCallback {
    void onRemoteServiceSuccess();

    void onRemoteServiceFailure(String statusMessage);
}
