package network;

/** The status screen's name for the watch's shared network state (connectivity.NoInternetKeyListener). */
public class NoInternetKeyListener extends connectivity.NoInternetKeyListener {
}
