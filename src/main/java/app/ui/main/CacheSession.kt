package app.ui.main

import com.evdaza.refahplus.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the main view model's session events and hands each one to the activity's event
 * handling.
 */
internal class CacheSession(
    private val activity: MainActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        activity.handleMainEvent(value)
    }
}
