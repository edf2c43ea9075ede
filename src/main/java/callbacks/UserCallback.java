package callbacks;

/** Asks the screen to load the signed-in user again (after the phone signs in anew). */
public interface UserCallback {
    void loadUserInfo();
}
