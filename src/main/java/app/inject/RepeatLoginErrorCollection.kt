package app.inject

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope

/** Collects the resend results while the activity is at least started. */
public class RepeatLoginErrorCollection : suspend (CoroutineScope) -> Unit {
    public val activity: LoginActivity

    public constructor(activity: LoginActivity) {
        this.activity = activity
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts a new collection each time the activity reaches STARTED and
        // cancels it when the activity drops below STARTED.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, LoginErrorCollection(activity))
    }
}

public class LoginErrorCollection : suspend (CoroutineScope) -> Unit {
    public val activity: LoginActivity

    public constructor(activity: LoginActivity) {
        this.activity = activity
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Results from codeHolder go to the type 2 handler.
        activity.createViewModel().codeHolder.collect(LoginStateCollector2(activity, 2))
    }
}
