package decrease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.AbstractAmountInputBinding
import app.network.Resource
import app.network.ResultStatus
import app.renlavan.CardViewModel
import app.renlavan.WalletBaseFragment
import app.renlavan.decrease.AccountViewModel
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.message
import kotlinx.coroutines.launch

/**
 * The Hilt base of DecreaseRenlaVanWalletFragment: sends the decrease of the checked amount to
 * the selected account through the wallet's view model and leaves the screen once the server
 * took it.
 */
abstract class DecreaseWalletBaseFragment(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> AbstractAmountInputBinding
) : WalletBaseFragment<AbstractAmountInputBinding, AccountViewModel>(inflate) {

    /** The wallet (its balance), from this fragment's Hilt factory. */
    val walletViewModel: CardViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The accounts go to the spinner the layout names for them.
        viewModel.accounts.observe(viewLifecycleOwner) { binding.cardSpinner.setItemList(it) }
        // The server's answer to a decrease: done (message and back) or refused (its message).
        viewLifecycleOwner.lifecycleScope.launch {
            walletViewModel.walletState.collect {
                val resource = it as? Resource<*> ?: return@collect
                when (resource.status) {
                    ResultStatus.SUCCESS -> {
                        message(R.string.msg_successful_decrease_wallet, type = 0)
                        requireActivity().onBackPressed()
                    }
                    ResultStatus.ERROR -> message(resource.message ?: getString(R.string.problem_try_again))
                    else -> Unit
                }
            }
        }
    }

    /** Nothing is sent while the amount fails its checks (more than the balance, empty ...). */
    fun sendRequest() {
        if (!binding.amountInput.validate()) return
        val account = binding.cardSpinner.selectedItem.id?.toString() ?: return
        walletViewModel.decreaseWallet(account, binding.amountInput.fee.replace(",", ""))
    }
}
