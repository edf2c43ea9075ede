package com.torbebex.electreefilib.androidAuto;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.car.app.Screen;
import androidx.car.app.Session;

import com.torbebex.electreefilib.application.EVSPSingleton;

/** One car display session: the library keeps its car context; the first screen maps the stations. */
public class EvCarSession extends Session {

    @NonNull
    @Override
    public Screen onCreateScreen(@NonNull Intent intent) {
        EVSPSingleton.getInstance().setCarContext(getCarContext());
        return new StationMapScreen(getCarContext());
    }
}
