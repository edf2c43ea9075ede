package com.torvirel.adrenox.routeandplace;

import com.torvirel.adrenox.common.network.RetrofitClient;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * On a phone Retrofit hands the app its answers on the main thread (it knows a phone by the Dalvik
 * VM); here it would call back on OkHttp's threads, where the app's views refuse them. So its
 * platform is made the phone's before the app builds its API client.
 */
public final class PhoneCallbacks {

    private PhoneCallbacks() {
    }

    public static void install() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class<?> platform;
        try {
            platform = Class.forName("retrofit2.Platform", true, RetrofitClient.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        Field current = platform.getDeclaredField("PLATFORM");
        current.setAccessible(true);
        Class<?> android = Class.forName("retrofit2.Platform$Android", true, platform.getClassLoader());
        if (!android.isInstance(current.get(null))) {
            // an earlier test of this sandbox made the JVM's platform first
            Constructor<?> phone = android.getDeclaredConstructor();
            phone.setAccessible(true);
            Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            unsafe.putObject(unsafe.staticFieldBase(current), unsafe.staticFieldOffset(current), phone.newInstance());
            RetrofitClient.instance = null;
        }
    }
}
