/*
 * Owns the single Navigator and Settings for the app. It hands them to the screens' components as
 * AppDependencies, and it injects ActionService on request.
 */
package krasilnikov.alexey.cryptopass;

import android.app.Application;

import unnamed.ActionServiceMembersInjector;
import unnamed.AppDependencies;
import unnamed.Navigator;
import unnamed.ServiceData;
import unnamed.Settings;

/**
 * The parent of the screens' components: one Navigator and one Settings for the app.
 */
public class MainApplication extends Application implements AppDependencies {

    private final Navigator navigator = new Navigator();

    private final Settings settings = new Settings();

    @Override
    public Navigator navigator() {
        return navigator;
    }

    @Override
    public Settings settings() {
        return settings;
    }

    public void inject(ActionService service) {
        // The navigator and settings providers always return the same fields. ServiceData::new
        // builds a fresh object per call, and ActionServiceTest checks that repeated get() on the
        // injected Lazy returns one object.
        ActionServiceMembersInjector.create(this::navigator, ServiceData::new, this::settings)
                .injectMembers(service);
    }
}
