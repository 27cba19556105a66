/*
 * Drives the v14 screen under Robolectric. It types a wrong password and then the real one, and
 * expects progress to appear, then the result for the newest input to appear with progress hidden.
 * Clearing the password must leave an empty result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import krasilnikov.alexey.cryptopass.MainApplication;
import krasilnikov.alexey.cryptopass.R;
import krasilnikov.alexey.cryptopass.v14.StartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherScreenTest {

    /**
     * The exact expected text, trailing line break included, because the comparisons are exact.
     */
    static final String EXPECTED = "LSY3ZrejYLWYg5mzs+KU1JiLQFDJ/qAQN3ABLHo5X0s=\n";

    @Test
    public void showsPasswordOfNewestInput() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertSame(((MainApplication) activity.getApplication()).navigator(), activity.navigator);
        View progress = activity.findViewById(R.id.progress);

        StartApp.type(activity, "example.com", "alice", "wrong");
        // Replaces the password while the earlier input may still be computing, so the result must
        // match this newest request.
        activity.<TextView>findViewById(R.id.password).setText("secret");
        // Visible at once because the new password is non-empty.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(EXPECTED, StartApp.awaitResult(activity));
        assertEquals(View.INVISIBLE, progress.getVisibility());

        activity.<TextView>findViewById(R.id.password).setText("");
        assertEquals("", StartApp.awaitResult(activity));
    }
}
