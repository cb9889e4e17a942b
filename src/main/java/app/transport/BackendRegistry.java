/*
 * Holds per-context transport state: a backend map that starts empty, a ClickListener built from
 * the context, and the RuntimeConfig with its context and two clocks.
 */
package app.transport;

import app.adapter.ClickListener;

import android.content.Context;

import java.util.HashMap;

public final class BackendRegistry {

    public final HashMap backends;

    public final ClickListener storage;

    public final RuntimeConfig config;

    public BackendRegistry(Context context, RuntimeConfig config) {
        ClickListener storage = new ClickListener(context);
        HashMap backends = new HashMap();
        this.backends = backends;
        this.storage = storage;
        this.config = config;
    }
}
