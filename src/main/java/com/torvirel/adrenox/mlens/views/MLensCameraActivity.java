/*
 * Runs the MLens camera screen. onCreate reads the HTML and JSON paths from the intent, shows a
 * progress indicator and starts a CameraTask of kind 0 on a new thread. While the screen is
 * resumed, a TiltSensorListener is registered on the accelerometer and removed in onPause; gravity
 * is volatile because it is written and read on different threads. When the result for the camera
 * request code arrives, a grant shows the titles of the loaded entries in a ListView, and a
 * refusal closes the screen.
 */
package com.torvirel.adrenox.mlens.views;

import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.mlens.model.DataBox;
import com.torvirel.adrenox.mlens.utils.MlensUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The MLens camera screen: loads the downloaded tell-tale mapping (CameraTask 0), then asks for the
 * camera and lists the tell-tales it can recognise (CameraTask 1). The tilt sensor keeps the latest
 * gravity reading.
 */
public class MLensCameraActivity extends AppCompatActivity {
    /**
     * onRequestPermissionsResult acts only on this code; results for any other code reach only the
     * superclass.
     */
    private static final int REQUEST_PERMISSION_CODE_CAMERA = 120;

    /**
     * setupAdapter reads its titles from this list in order; the field is final, so only the
     * list's contents ever change.
     */
    public final ArrayList<DataBox> allItems = new ArrayList<>();
    /**
     * Bound to the main looper, so any work posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressIndicator mProgressIndicator;
    /**
     * volatile makes each value written by the sensor callback visible to other threads without
     * locking; before any reading arrives it is 0.
     */
    public volatile float gravity;
    public String htmlPath;
    private String jsonPath;
    private SensorManager sensorManager;
    private TiltSensorListener tiltListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        htmlPath = getIntent().getStringExtra(MlensUtils.MLENS_HTML_PATH);
        jsonPath = getIntent().getStringExtra(MlensUtils.MLENS_JSON_PATH);
        mProgressIndicator = ProgressIndicator.getInstance();
        mProgressIndicator.showProgress(this, null, false, false);
        // The mapping file and its SVG icons are read off the main thread.
        new Thread(new CameraTask(this, 0)).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sensor service is fetched on every resume; a device without an accelerometer
        // registers nothing, and gravity keeps its last value.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor accelerometer = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
        if (accelerometer != null) {
            tiltListener = new TiltSensorListener(this);
            // A new listener is made on each resume and onPause unregisters it, so one is active
            // at a time across paired resume and pause calls.
            sensorManager.registerListener(tiltListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null && tiltListener != null) {
            sensorManager.unregisterListener(tiltListener);
        }
    }

    /** The mapping JSON the download screen passed; "{}" when it can't be read. */
    public String readJsonConfig() {
        try {
            // Reads the whole file into memory at once and decodes it as UTF-8.
            return new String(Files.readAllBytes(new File(jsonPath).toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return "{}";
        }
    }

    /** Shows the loaded tell-tales by title. */
    public void setupAdapter() {
        ArrayList<String> titles = new ArrayList<>();
        for (DataBox item : allItems) {
            titles.add(item.title);
        }
        // Builds the list in code and makes it the whole content view; it touches views, so it
        // must run on the main thread.
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        setContentView(list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE_CAMERA) {
            // An empty grant array, which the platform gives when the request is interrupted,
            // counts as a refusal and finishes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupAdapter();
            } else {
                finish();
            }
        }
    }
}
