/*
 * Drives the v8 screen under Robolectric through its state changes. A computed result must survive
 * recreation at once with progress hidden. Pausing must clear the result, and resuming must show
 * progress and then the same result again. Finally, clearing the password must give an empty
 * result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import krasilnikov.alexey.cryptopass.R;
import krasilnikov.alexey.cryptopass.v8.StartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OldScreenTest {

    @Test
    public void showsPasswordAndKeepsItAcrossRecreation() throws Exception {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartApp.type(controller.get(), "example.com", "alice", "wrong");
        controller.get().<TextView>findViewById(R.id.password).setText("secret");
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.progress).getVisibility());
        assertEquals(LauncherScreenTest.EXPECTED, StartApp.awaitResult(controller.get()));

        // Shown at once, with nothing computed again.
        controller.recreate();
        // Read without awaitResult, so the result must already be on screen without waiting on the
        // looper.
        assertEquals(LauncherScreenTest.EXPECTED, result(controller));
        assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.progress).getVisibility());

        // Pausing detaches the presenter, which resets the result view to empty.
        controller.pause();
        assertEquals("", result(controller));
        controller.resume();
        // Resuming shows progress again before the result returns, unlike recreation.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.progress).getVisibility());
        assertEquals(LauncherScreenTest.EXPECTED, StartApp.awaitResult(controller.get()));

        controller.get().<TextView>findViewById(R.id.password).setText("");
        assertEquals("", StartApp.awaitResult(controller.get()));
    }

    /**
     * Reads the result view as it is right now, without waiting.
     */
    private static String result(ActivityController<StartActivity> controller) {
        return controller.get().<TextView>findViewById(R.id.result).getText().toString();
    }
}
