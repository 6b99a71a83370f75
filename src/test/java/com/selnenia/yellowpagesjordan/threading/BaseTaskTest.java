/*
 * Checks the life cycle of BaseTask with a counting commander. Callbacks run before and after the
 * work, a null result lets a one-time execution run again, and repeated or cancelled runs do not
 * reach onPostExecute.
 */
package com.selnenia.yellowpagesjordan.threading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseTaskTest {

    private final List<String> events = new ArrayList<>();
    private int calls;

    @Before
    public void runBackgroundWorkAtOnce() {
        // Background work then runs at once on the calling thread, while results are still posted
        // to the main looper, so idle() decides when callbacks arrive.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A task whose n-th run returns results[n - 1], recording its lifecycle in events. */
    private BaseTask<String> task(final String... results) {
        // Each run returns the next string from results plus the parameters, so "done" with "x"
        // gives "done[x]".
        BaseTask<String> task = new BaseTask<String>(RuntimeEnvironment.getApplication(),
                (context, params) -> results[calls++] + Arrays.toString(params)) {};
        task.setTaskHelperCallback(new BaseTask.AbstractTaskCallback<String>() {
            @Override
            public void onPreExecute() {
                events.add("pre");
            }

            @Override
            public void onPostExecute(String result) {
                events.add(result);
            }

            @Override
            public void onTaskCanceled() {
                events.add("canceled");
            }
        });
        return task;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultReachesOnPostExecuteAfterOnPreExecute() {
        task("done").executeAsync("x");
        idle();
        assertEquals(Arrays.asList("pre", "done[x]"), events);
    }

    @Test
    public void oneTimeExecutionRunsAgainOnlyAfterANullResult() {
        BaseTask<String> task = new BaseTask<String>(RuntimeEnvironment.getApplication(),
                (context, params) -> calls++ == 0 ? null : "result") {};
        for (int i = 0; i < 3; i++) {
            // The first run returns null, so the second call runs again and returns "result". The
            // third call is then skipped, leaving calls at 2.
            task.executeAsync(true, false, new Object[0]);
            idle();
        }
        assertEquals(2, calls);
    }

    @Test
    public void callsWhileRunningAreIgnoredAndCancelReachesOnTaskCanceled() {
        BaseTask<String> task = task("first", "second");
        task.executeAsync();
        // This call comes while the first run is still pending on the main looper, so the
        // commander does not run. Cancelling before idle() makes onTaskCanceled fire instead of
        // onPostExecute.
        task.executeAsync();
        task.cancelAsync();
        idle();
        assertEquals(1, calls);
        assertEquals(Arrays.asList("pre", "canceled"), events);
    }
}
