/*
 * Builds one of two objects from the Context held in the factory input, chosen by type. Type 0
 * yields a RuntimeConfig with a new WallClock and UptimeClock. Any other type calls get on
 * EventStoreModule's provider and yields an EventStoreFactory for the named event store with the
 * number 4.
 */
package app.transport;

import app.clock.WallClock;
import app.persistence.EventStoreFactory;
import app.persistence.EventStoreModule;
import app.uptime.UptimeClock;

import app.provider.Provider2;
import app.provider.ProviderFactory;

import android.content.Context;

public final class ConfigProvider
        implements Provider2 {

    public final int type;

    public final ProviderFactory factoryInput;

    public ConfigProvider(ProviderFactory factoryInput, int type) {
        this.type = type;
        this.factoryInput = factoryInput;
    }

    @Override
    public final Object get() {

        switch (type) {
            case 0:
                Context context2 = (Context) factoryInput.value;
                WallClock wallClock = new WallClock(6);
                UptimeClock monotonicClock = new UptimeClock(6);
                return new RuntimeConfig(context2, wallClock, monotonicClock);

            default:
                Context context = (Context) factoryInput.value;
                // The value returned here is discarded; only the get call itself takes place.
                EventStoreModule.provider.get();
                Integer num = 4;
                String sb = "com.google.android.datatransport.events";
                return new EventStoreFactory(context, sb, num);
        }
    }
}
