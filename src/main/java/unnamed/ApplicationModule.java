/*
 * Keeps the Application and hands it out as the Context, so provideContext returns the same
 * instance on every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    public Context provideContext() {
        return application;
    }
}
