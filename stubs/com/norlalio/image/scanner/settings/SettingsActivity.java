// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView: the scanner's settings screen (nothing to set without a camera).
package com.norlalio.image.scanner.settings;

import android.app.Activity;

public class SettingsActivity extends Activity {
}
