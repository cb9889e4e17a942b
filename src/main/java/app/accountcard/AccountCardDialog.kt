/*
 * Shows a card's linked account in a dialog. On view creation it sets the text font, starts
 * collecting the shared view model's cardsInfo flow, then asks the repository for the card's info.
 * The card id comes only through the secondary constructor, and the view model belongs to the
 * parent fragment, so the dialog must be shown as a child fragment.
 */
package app.accountcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.AccountTextBinding
import cardsmanagement.CardsManagementViewModel
import app.iban.ui.StateCollector
import app.network.call.NumberedCall
import com.evdaza.refahplus.utils.mediumFont
import kotlinx.coroutines.launch

class AccountCardDialog() : Crypto() {
    /**
     * Stays 0 when the system re-creates the dialog through the no-argument constructor.
     */
    private var cardId = 0

    constructor(cardId: Int) : this() {
        this.cardId = cardId
    }

    lateinit var binding: AccountTextBinding
    /**
     * requireParentFragment throws IllegalStateException if the dialog has no parent fragment.
     */
    private val viewModel by viewModels<CardsManagementViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet without its constructor's values, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.accountText.typeface = requireContext().mediumFont()

        // Collection runs in the dialog's lifecycleScope and stops when the dialog is destroyed.
        lifecycleScope.launch {
            viewModel.cardsInfo.collect(StateCollector(14, this@AccountCardDialog))
        }

        // Request the card info; the result is published to cardsInfoResult
        val evdazaPluseToken = viewModel.prefSecureHelper.evdazaPluseToken!!
        val repository = viewModel.baseRepository
        // The request gets the view model's scope, not the dialog's.
        repository.launchRequest(
            viewModel.viewModelScope,
            viewModel.cardsInfoResult
        ) { NumberedCall(repository, evdazaPluseToken, cardId)() }
    }
}
