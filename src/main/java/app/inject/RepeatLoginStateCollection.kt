package app.inject

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope

/** Collects the activation results while the activity is at least started. */
public class RepeatLoginStateCollection : suspend (CoroutineScope) -> Unit {
    public val activity: LoginActivity

    public constructor(activity: LoginActivity) {
        this.activity = activity
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts a new collection each time the activity reaches STARTED and
        // cancels it when the activity drops below STARTED.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, LoginStateCollection(activity))
    }
}

public class LoginStateCollection : suspend (CoroutineScope) -> Unit {
    public val activity: LoginActivity

    public constructor(activity: LoginActivity) {
        this.activity = activity
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Results from tokenHolder go to the type 0 handler.
        activity.createViewModel().tokenHolder.collect(LoginStateCollector2(activity, 0))
    }
}
