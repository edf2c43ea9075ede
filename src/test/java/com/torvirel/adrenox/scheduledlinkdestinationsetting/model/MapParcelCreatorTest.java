/*
 * Round-trips Parcelable values through an Android Parcel under Robolectric and checks what is
 * read back. written serializes a value and rewinds the parcel so that a creator reads it from the
 * start.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;

import com.norlalio.image.scanner.ScannedData;
import com.torvirel.cropperlibrary.CropImageOptions;
import com.weldazo.util.BoundingBoxE6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapParcelCreatorTest {

    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Without rewinding, reading would begin after the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void boundingBoxComesBackInNorthEastSouthWestOrder() {
        // The box is built as north 19°, east 73°, south 18° and west 72.5° in E6 units. The spans
        // are then 19,000,000 − 18,000,000 = 1,000,000 and 73,000,000 − 72,500,000 = 500,000, but
        // only if the order survives the round trip.
        BoundingBoxE6 box = new BoundingBoxE6(19_000_000, 73_000_000, 18_000_000, 72_500_000);
        BoundingBoxE6 read = BoundingBoxE6.a.createFromParcel(written(box));
        assertEquals(1_000_000, read.getLatitudeSpanE6());
        assertEquals(500_000, read.getLongitudeSpanE6());
    }

    @Test
    public void cropOptionsKeepHowTheImageIsWrittenOut() {
        CropImageOptions options = new CropImageOptions();
        options.initialRotation = 90;
        options.outputCompressFormat = Bitmap.CompressFormat.PNG;
        // These three fields are the ones compared after the round trip.
        options.outputUri = Uri.parse("file:///tmp/crop.png");
        CropImageOptions read = CropImageOptions.CREATOR.createFromParcel(written(options));
        assertEquals(90, read.initialRotation);
        assertEquals(Bitmap.CompressFormat.PNG, read.outputCompressFormat);
        assertEquals(options.outputUri, read.outputUri);
    }

    @Test
    public void unknownIdIsReadAsScannedData() {
        Parcel parcel = Parcel.obtain();
        // Only one string is written, and it must come back as the image path.
        parcel.writeString("/sdcard/scan.jpg");
        parcel.setDataPosition(0);
        // Built with id 42, the creator must read the parcel as ScannedData.
        Object read = new MapParcelCreator(42).createFromParcel(parcel);
        assertTrue(read instanceof ScannedData);
        assertEquals("/sdcard/scan.jpg", ((ScannedData) read).imagePath);
    }
}
