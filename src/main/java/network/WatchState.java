package network;

/** The status screen's name for the watch's shared network state (connectivity.WatchState). */
public class WatchState extends connectivity.WatchState {
}
