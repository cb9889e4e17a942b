package app.di2;

import android.nfc.cardemulation.HostApduService;

import com.evdaza.refahplus.ui.obmemex.ObmemexNfcService;
import com.evdaza.refahplus.utils.ObmemexHelper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that injects the NFC service's helper from the service component before the service
 * starts. It assumes every instance is an ObmemexNfcService.
 */
public abstract class HiltObmemexNfcService extends HostApduService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Volatile field with a second check under the lock, so only one manager is built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    /** Runs once per instance; the helper is the app graph's single ObmemexHelper. */
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((ServiceComponent) generatedComponent()).appComponent;
            ((ObmemexNfcService) this).obmemexHelper = (ObmemexHelper) appComponent.obmemexHelperProvider.get();
        }
    }
}
