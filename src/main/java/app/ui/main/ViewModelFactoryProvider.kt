/*
 * Returns the activity's default ViewModel factory each time it is invoked, read afresh from the
 * activity.
 */
package app.ui.main

import com.evdaza.refahplus.ui.MainActivity

internal class ViewModelFactoryProvider(
    private val activity: MainActivity
) : () -> Any? {
    override fun invoke(): Any? {
        return activity.defaultViewModelProviderFactory
    }
}
