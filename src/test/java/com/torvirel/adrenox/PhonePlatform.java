package com.torvirel.adrenox;

import java.lang.reflect.Constructor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a phone Retrofit knows it runs on Android (by the Dalvik VM) and hands the app its answers on
 * the main thread. The tests' JVM is no Dalvik, so Retrofit (instrumented, robolectric.properties)
 * is given the phone's platform in every sandbox; the app's views and LiveData then get their
 * answers on the main looper, as on a phone.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class PhonePlatform {

    @Implementation
    protected static Object findPlatform() throws ReflectiveOperationException {
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
