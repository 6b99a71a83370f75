package com.selnenia.yellowpagesjordan.utils.lazyimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import com.selnenia.yellowpagesjordan.threading.BaseTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * ImageView that shows the bitmap at a URL, from the buffer when it holds it, else downloaded off
 * the main thread and then put into the buffer.
 */
public class LazyImage extends ImageView {

    private String url;

    public LazyImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBitmap(final LruCache<String, Bitmap> buffer, final String url) {
        this.url = url;
        Bitmap buffered = TextUtils.isEmpty(url) ? null : buffer.get(url);
        if (buffered != null) {
            setImageBitmap(buffered);
            return;
        }
        setImageDrawable(null);
        if (TextUtils.isEmpty(url))
            return;

        BaseTask<Bitmap> task = new BaseTask<Bitmap>(getContext(), new BaseTask.AbstractTaskCommander<Bitmap>() {
            @Override
            public Bitmap executeAsync(Context context, Object... params) {
                try (InputStream in = new URL(url).openStream()) {
                    return BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return null;
                }
            }
        }) {};
        task.setTaskHelperCallback(new BaseTask.AbstractTaskCallback<Bitmap>() {
            @Override
            public void onPostExecute(Bitmap result) {
                if (result == null)
                    return;
                buffer.put(url, result);
                // The row may have been reused for another URL while this one downloaded.
                if (url.equals(LazyImage.this.url))
                    setImageBitmap(result);
            }
        });
        task.executeAsync();
    }
}
