/*
 * repeatOnLifecycle starts a fresh LoginEventCollection each time the activity reaches STARTED and
 * cancels it when the activity stops, so sessionHolder is collected anew after every restart into
 * the type 1 LoginStateCollector2.
 */
package app.inject

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope

/** Collects the sign-in results while the activity is at least started. */
public class RepeatLoginEventCollection : suspend (CoroutineScope) -> Unit {
    public val activity: LoginActivity

    public constructor(activity: LoginActivity) {
        this.activity = activity
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends until the activity is destroyed, so invoke returns only then.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, LoginEventCollection(activity))
    }
}

public class LoginEventCollection : suspend (CoroutineScope) -> Unit {
    public val activity: LoginActivity

    public constructor(activity: LoginActivity) {
        this.activity = activity
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Results from sessionHolder go to the type 1 handler.
        activity.createViewModel().sessionHolder.collect(LoginStateCollector2(activity, 1))
    }
}
