/*
 * Holds a Context and two Clock instances, wallClock and monotonicClock, each set once in the
 * constructor.
 */
package app.transport;

import app.time.Clock;

import android.content.Context;

public final class RuntimeConfig {

    public final Context context;
    public final Clock wallClock;

    public final Clock monotonicClock;

    public RuntimeConfig(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
