package com.selnenia.yellowpagesjordan.utils.lazyimage;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Holds the in-memory cache of downloaded bitmaps, keyed by URL.
 */
public class BufferProvider {

    private static final int IMAGE_BUFFER_SIZE = 50;

    private final LruCache<String, Bitmap> imageBuffer = new LruCache<String, Bitmap>(IMAGE_BUFFER_SIZE);

    public LruCache<String, Bitmap> getImageBuffer() {
        return imageBuffer;
    }
}
