/*
 * Lazily yields the host activity's default ViewModel factory; calling it before the fragment is
 * attached throws, because requireActivity is used.
 */
package app.cardtocard

import androidx.lifecycle.ViewModelProvider
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment

class DefaultFactoryLambda(private val fragment: CardToCardFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
