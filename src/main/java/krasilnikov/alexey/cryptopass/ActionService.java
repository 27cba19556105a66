/*
 * Background service that cannot be bound, since onBind returns null; in onCreate the application
 * fills in its navigator, settings and lazily built service data before any other use.
 */
package krasilnikov.alexey.cryptopass;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import dagger.Lazy;
import unnamed.Navigator;
import unnamed.ServiceData;
import unnamed.Settings;

public class ActionService extends Service {

    public Navigator navigator;

    public Lazy<ServiceData> serviceData;

    public Settings settings;

    @Override
    public void onCreate() {
        super.onCreate();
        ((MainApplication) getApplication()).inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
