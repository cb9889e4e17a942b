/*
 * A provider selected by id. Id 0 returns the stored value itself. Any other id builds a new
 * DatabaseSession from a fresh Encoder and Timer, Defaults.DEFAULT, and an EventStoreFactory taken
 * from value, which must then be a ConfigProvider.
 */
package app.provider;

import app.encoder.Encoder;
import app.storage.DatabaseSession;
import app.storage.Defaults;
import app.storage.EventStoreFactory;
import app.timer.Timer;
import app.transport.ConfigProvider;

public final class ProviderFactory implements Provider2 {
    public final int id;
    public final Object value;

    public ProviderFactory(int id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public Object get() {
        return switch (id) {
            case 0 -> value;
            default -> {
                var encoder = new Encoder(6);
                var t = new Timer(6);
                var sessionInitializer = Defaults.DEFAULT;
                var factory = ((ConfigProvider) value).get();
                yield new DatabaseSession(encoder, t, sessionInitializer, (EventStoreFactory) factory);
            }
        };
    }
}
