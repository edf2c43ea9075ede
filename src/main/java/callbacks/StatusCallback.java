package callbacks;

/** What the phone tells the watch over the data layer: its app's state and a new sign-in token. */
public interface StatusCallback {
    void onStatusChanged(String message);

    void onTokenUpdated();
}
