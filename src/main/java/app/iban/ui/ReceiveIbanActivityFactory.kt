/*
 * Supplies the host activity's default ViewModel factory, looking up the activity only when
 * invoked.
 */
package app.iban.ui

import androidx.lifecycle.ViewModelProvider
import com.evdaza.refahplus.ui.iban.ReceiveIbanFragment

class ReceiveIbanActivityFactory(
    val fragment: ReceiveIbanFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
