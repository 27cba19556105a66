/*
 * Checks under Robolectric that creating ActionService gives it the application's own navigator
 * and settings. It also checks that the lazy service data yields one non-null object on repeated
 * get.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import krasilnikov.alexey.cryptopass.ActionService;
import krasilnikov.alexey.cryptopass.MainApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionServiceTest {

    @Test
    public void holdsTheApplicationsDependencies() {
        // create() runs onCreate, which is where the application injects the fields.
        ActionService service = Robolectric.buildService(ActionService.class).create().get();
        MainApplication application = (MainApplication) service.getApplication();
        assertSame(application.navigator(), service.navigator);
        assertSame(application.settings(), service.settings);
        assertNotNull(service.serviceData.get());
        assertSame(service.serviceData.get(), service.serviceData.get());
    }
}
