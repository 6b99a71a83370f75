package com.selnenia.yellowpagesjordan.controllers;

import android.app.Application;

import com.selnenia.yellowpagesjordan.utils.lazyimage.BufferProvider;

/**
 * The app's Application, named in the manifest. It holds the one buffer that all rows share.
 */
public class AppController extends Application {

    private BufferProvider bufferProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        bufferProvider = new BufferProvider();
    }

    public BufferProvider getBufferProvider() {
        return bufferProvider;
    }
}
