/*
 * Activity that runs BaseActivity's own setup and then shows the activity_main layout; @Keep stops
 * code shrinking from removing or renaming it.
 */
package com.torbebex.electreefilib.mahindra;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;

@Keep
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
