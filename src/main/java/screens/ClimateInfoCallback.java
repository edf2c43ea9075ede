package screens;

/** The climate settings are loaded: the screen goes back to its menu, or shows why they are not. */
public interface ClimateInfoCallback {
    void onScreenTransition();

    void onFailure(String statusMessage);
}
