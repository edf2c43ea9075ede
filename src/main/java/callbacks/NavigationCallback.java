package callbacks;

/** The option the user picked in the watch's command menu. */
public interface NavigationCallback {
    void onMenuSelected(int optionID);
}
