// Stand-in for the map engine's LocalRequestTask (outside code, not served): reads a local (asset)
// resource off the main thread and hands its bytes, or null when it cannot be read, to the caller.
package com.evtetro.sdk.maps.http;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LocalRequestTask {

    public interface OnLocalRequestResponse {
        void onResponse(byte[] bytes);
    }

    private final AssetManager assets;
    private final OnLocalRequestResponse callback;

    public LocalRequestTask(AssetManager assets, OnLocalRequestResponse callback) {
        this.assets = assets;
        this.callback = callback;
    }

    public void execute(String path) {
        new Thread(() -> callback.onResponse(read(path)), "LocalRequestTask").start();
    }

    private byte[] read(String path) {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
