package unnamed;

import android.app.Activity;

/**
 * The module of both screens' components: their activity, and its Application as the context.
 */
public class AppModule extends ApplicationModule {

    private final Activity activity;

    public AppModule(Activity activity) {
        super(activity.getApplication());
        this.activity = activity;
    }

    public Activity activity() {
        return activity;
    }
}
