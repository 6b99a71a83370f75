/*
 * Checks that CategoryAdapter rows load their Image URL through LazyImage and the application's
 * shared buffer, against a local HTTP server that counts downloads. It covers a first download
 * being buffered and shown, a second row for the same URL served from the buffer, an empty URL,
 * and a row reused before its download lands.
 */
package com.selnenia.yellowpagesjordan.utils.lazyimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnenia.yellowpagesjordan.ListScreen;
import com.selnenia.yellowpagesjordan.R;
import com.selnenia.yellowpagesjordan.adapter.CategoryAdapter;
import com.selnenia.yellowpagesjordan.controllers.AppController;
import com.selnenia.yellowpagesjordan.utils.model.Search;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LazyImageTest {

    private final AtomicInteger downloads = new AtomicInteger();
    private HttpServer server;

    @Before
    public void serveAnImage() throws Exception {
        // Downloads run at once on the calling thread, and their results reach the view when the
        // main looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_push_on.png"));
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/logo.png", exchange -> {
            downloads.incrementAndGet();
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
    }

    @After
    public void stopServing() {
        server.stop(0);
    }

    private static ImageView image(View row) {
        return row.findViewById(R.id.category_image);
    }

    @Test
    public void rowsShowTheDownloadedImageOnceBufferedAndNoneForAnEmptyUrl() {
        // The cast relies on Robolectric creating the manifest's Application, so the rows and the
        // test share one buffer.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png";
        ArrayList<Search> results = new Gson().fromJson("[{\"Image\":\"" + url + "\"},{\"Image\":\"\"}]",
                new TypeToken<ArrayList<Search>>() {}.getType());
        CategoryAdapter adapter = new CategoryAdapter(app, results);
        ListView list = ListScreen.show(adapter);

        // ListScreen.show already idled the looper, so the first row's download has finished and
        // been buffered.
        Bitmap buffered = app.getBufferProvider().getImageBuffer().get(url);
        assertNotNull(buffered);
        assertSame(buffered, ((BitmapDrawable) image(list.getChildAt(0)).getDrawable()).getBitmap());
        assertNull(image(list.getChildAt(1)).getDrawable());

        View secondRow = adapter.getView(0, null, list);
        assertSame(buffered, ((BitmapDrawable) image(secondRow).getDrawable()).getBitmap());
        // There is still only one request, because the new row for position 0 found its bitmap in
        // the buffer.
        assertEquals(1, downloads.get());

        // A row reused for another item before its download arrives does not show the old image.
        app.getBufferProvider().getImageBuffer().evictAll();
        // The inner view starts a download for the evicted URL and is at once refilled for the
        // item with an empty URL. When the result arrives it is buffered but not shown, since the
        // view's URL no longer matches.
        View reused = adapter.getView(1, adapter.getView(0, null, list), list);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(image(reused).getDrawable());
        assertEquals(2, downloads.get());
    }
}
