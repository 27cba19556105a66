package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import krasilnikov.alexey.cryptopass.R;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, which stands in for the Android device: launches the launcher
 * screen (the v8 screen with -Dscreen=v8), types -Dsite, -Duser and -Dpassword into its fields,
 * waits for the result and prints what the result view shows. With -Dpng=FILE it also saves the
 * screen as a PNG.
 */
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (System.getProperty("png") != null)
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        org.junit.runner.Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures())
            System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static void type(Activity activity, String site, String user, String password) {
        ((TextView) activity.findViewById(R.id.site)).setText(site);
        ((TextView) activity.findViewById(R.id.user)).setText(user);
        ((TextView) activity.findViewById(R.id.password)).setText(password);
    }

    /**
     * Runs the main looper until the progress view is hidden, then returns what the result view
     * shows.
     */
    static String awaitResult(Activity activity) throws InterruptedException {
        View progress = activity.findViewById(R.id.progress);
        long deadline = System.currentTimeMillis() + 20_000;
        do {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        } while (progress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline);
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void start() throws Exception {
            Class<? extends Activity> screen = "v8".equals(System.getProperty("screen"))
                    ? krasilnikov.alexey.cryptopass.v8.StartActivity.class
                    : krasilnikov.alexey.cryptopass.v14.StartActivity.class;
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            type(activity, System.getProperty("site", ""), System.getProperty("user", ""),
                    System.getProperty("password", ""));
            System.out.println(awaitResult(activity).trim());

            String png = System.getProperty("png");
            if (png != null) {
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (OutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
    }
}
