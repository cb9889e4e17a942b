/*
 * Turns each Resource from a cards flow into updates on the fragment's binding, and skips null
 * values. The status picks the branch. LOADING toggles the progress bar for both kinds, SUCCESS
 * depends on the kind, and ERROR shows the retry view with its message and code only for kind 0.
 * The card-list flow uses kind 0 and the card-action flow uses kind 1, so both flows drive the
 * same progress bar.
 */
package app.state

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import viewmodel.ViewModelLoader
import app.cards2.CardAdapter
import app.network.Resource
import app.network.ResultStatus
import app.evdaza.callbacks.SwitchCallback
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 renders the card list; any other kind reloads the cards once its action succeeds.
internal class CardsStateEmitter(
    private val fragment: CardsManagementFragment,
    private val kind: Int,
) : FlowCollector<Resource<*>?> {

    override suspend fun emit(resource: Resource<*>?) {
        if (resource == null) return

        when (resource.status) {
            ResultStatus.LOADING -> {
                // Both kind branches act the same way: the progress bar is visible only while
                // isLoading is true, and a loading value clears any earlier retry message.
                if (kind == 0) {
                    fragment.binding
                        .progressBar.visibility = if (resource.isLoading) View.VISIBLE else View.GONE
                    if (resource.isLoading) {
                        fragment.binding.tryAgainView
                            .showMessage(false, null, null)
                    }
                } else {
                    fragment.binding
                        .progressBar.visibility = if (resource.isLoading) View.VISIBLE else View.GONE
                    if (resource.isLoading) {
                        fragment.binding.tryAgainView
                            .showMessage(false, null, null)
                    }
                }
            }
            ResultStatus.SUCCESS -> {
                if (kind == 0) {
                    // The cast to List<Card> is unchecked, and a null list and an empty list both
                    // fall through to the empty-state branch.
                    val list = resource.data as List<Card>?
                    if (!list.isNullOrEmpty()) {
                        fragment.binding.apply {
                            // Every successful emission builds a new adapter and layout manager,
                            // which replace the previous list; each row gets a SwitchCallback
                            // built with 25 and the fragment.
                            recyclerView.adapter = CardAdapter(
                                list,
                                SwitchCallback(25, fragment),
                            )
                            recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                            emptyListWarning.layout.visibility = View.GONE
                        }
                    } else {
                        fragment.binding.apply {
                            // Clearing the adapter keeps stale cards from showing behind the
                            // empty-list warning.
                            recyclerView.adapter = null
                            emptyListWarning.layout.visibility = View.VISIBLE
                            emptyListWarning.textEmpty.text = fragment.getString(R.string.error_empty_card_list)
                        }
                    }
                } else {
                    // The action's result data is ignored here, because only its success status
                    // matters.
                    ViewModelLoader.load(fragment.createViewModel(), 3)
                }
            }
            // Errors on the action stream (any kind other than 0) change nothing on screen. The
            // message goes through toString, so a null message is shown as the text "null".
            ResultStatus.ERROR -> if (kind == 0) {
                fragment.binding
                    .tryAgainView.showMessage(
                        true,
                        resource.message.toString(),
                        resource.errorCode,
                    )
            }
            else -> Unit
        }
    }
}
