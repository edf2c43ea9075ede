package com.torbebex.electreefilib.androidAuto;

import androidx.annotation.NonNull;
import androidx.car.app.CarAppService;
import androidx.car.app.Session;
import androidx.car.app.validation.HostValidator;

/** The car display's entry: the car's host binds it and shows the session's charging stations. */
public class EvCarAppService extends CarAppService {

    @NonNull
    @Override
    public HostValidator createHostValidator() {
        // only the car hosts the library's allow-list names may bind
        return new HostValidator.Builder(this).addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample).build();
    }

    @NonNull
    @Override
    public Session onCreateSession() {
        return new EvCarSession();
    }
}
