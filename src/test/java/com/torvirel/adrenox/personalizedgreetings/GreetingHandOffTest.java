package com.torvirel.adrenox.personalizedgreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;
import com.torvirel.adrenox.personalizedgreetings.response.PGDetailsData;
import com.torvirel.adrenox.personalizedgreetings.response.PGDetailsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The alert settings screen reads the greeting configuration from the server and hands it to the
 * greeting screen as the "PGData" extra; every field the greeting screen reads must survive both
 * the JSON names and the parcel order.
 */
@RunWith(RobolectricTestRunner.class)
// The app's own Application class waits for the start; nothing here needs it.
@Config(application = Application.class)
public class GreetingHandOffTest {

    @Test
    public void greetingConfigurationReachesTheGreetingScreenIntact() {
        String json = "{\"statusCode\":200,\"responseMessage\":[{\"type\":\"SUCCESS\",\"message\":\"ok\"}],"
                + "\"dataModel\":{\"featureStatus\":true,\"notifyFreq\":2,\"audioFileId\":7,"
                + "\"alertAudioURL\":\"https://media.example/g/7.mp3\",\"publishFlag\":1,\"useDefaultAudio\":false}}";
        PGDetailsResponse response = new Gson().fromJson(json, PGDetailsResponse.class);
        assertEquals(200, response.getStatusCode().intValue());

        Intent sent = new Intent().putExtra("PGData", response.getDataModel());
        Parcel parcel = Parcel.obtain();
        sent.getExtras().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle received = Bundle.CREATOR.createFromParcel(parcel);
        received.setClassLoader(PGDetailsData.class.getClassLoader());
        PGDetailsData data = received.getParcelable("PGData");
        parcel.recycle();

        assertTrue(data.isFeatureStatus());
        assertEquals(2, data.getNotifyFreq());
        assertEquals(7, data.getAudioFileId());
        assertEquals("https://media.example/g/7.mp3", data.getAlertAudioURL());
        assertEquals(1, data.getPublishFlag());
        assertFalse(data.isUseDefaultAudio());
    }
}
