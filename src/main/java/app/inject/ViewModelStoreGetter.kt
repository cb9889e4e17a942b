/*
 * Returns the login activity's view model store for type 0 and its default view model creation
 * extras for any other type, typed as Any.
 */
package app.inject

import com.evdaza.refahplus.ui.login.LoginActivity

public class ViewModelStoreGetter : Function0<Any>{
    public val activity: LoginActivity

    public val type: Int

    public constructor(activity: LoginActivity, type: Int) {
        this.activity = activity
        this.type = type
    }

    override fun invoke(): Any {
        when (type) {
            0 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
