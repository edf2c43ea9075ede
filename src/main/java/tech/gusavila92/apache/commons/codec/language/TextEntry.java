package tech.gusavila92.apache.commons.codec.language;

/**
 * A text entry the app orders by length (QuickChargeComparator's second mode); the app's own
 * code, not the websocket library's.
 */
public final class TextEntry {
    public String text;
}
