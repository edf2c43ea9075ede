package androidx.appcompat.app;

/**
 * The app's own twilight state (not appcompat's): the holder the location-based night check
 * (com.google.common.reflect.MultiKindHelper, kind 3) starts with, before anything is known.
 */
public final class TwilightState {
}
