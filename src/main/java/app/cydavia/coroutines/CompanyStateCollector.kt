/*
 * Feeds resultFlow into a UiStateCollector built through its scope constructor, which fixes type
 * 0, the company-list handling.
 */
package app.cydavia.coroutines

import com.evdaza.refahplus.ui.cydavia.CydaviaFragment
import kotlinx.coroutines.CoroutineScope

class CompanyStateCollector(
    private val scope: CoroutineScope,
    private val fragment: CydaviaFragment
) {
    suspend fun run(): Nothing =
        fragment.viewModel.resultFlow.collect(
            UiStateCollector(
                fragment = fragment, scope = scope
            )
        )
}
