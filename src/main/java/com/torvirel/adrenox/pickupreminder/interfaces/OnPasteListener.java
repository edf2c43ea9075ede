/*
 * Receives the event text pasted by the user, as one string.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

public interface OnPasteListener {
	void onPaste(String eventText);
}
