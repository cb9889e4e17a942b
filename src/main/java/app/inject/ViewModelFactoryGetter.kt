/*
 * Hands out the login activity's default view model factory on demand, read from the activity at
 * each call.
 */
package app.inject

import androidx.lifecycle.ViewModelProvider
import com.evdaza.refahplus.ui.login.LoginActivity

public class ViewModelFactoryGetter : Function0<ViewModelProvider.Factory>{
    public val activity: LoginActivity

    public constructor(instance: LoginActivity) {
        this.activity = instance
    }

    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
