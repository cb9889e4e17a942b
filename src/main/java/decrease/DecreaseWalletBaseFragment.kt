package decrease

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.AbstractAmountInputBinding
import app.network.Resource
import app.network.ResultStatus
import app.renlavan.WalletBaseFragment
import app.renlavan.decrease.AccountViewModel
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.message
import kotlinx.coroutines.launch

/**
 * The Hilt base of DecreaseRenlaVanWalletFragment: sends the decrease of the checked amount to
 * the selected account and leaves the screen once the server took it.
 */
abstract class DecreaseWalletBaseFragment(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> AbstractAmountInputBinding
) : WalletBaseFragment<AbstractAmountInputBinding, AccountViewModel>(inflate) {

    /** Nothing is sent while the amount fails its checks (more than the balance, empty ...). */
    fun sendRequest() {
        if (!binding.amountInput.validate()) return
        val account = binding.cardSpinner.selectedItem.id?.toString() ?: return
        val amount = binding.amountInput.fee.replace(",", "")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.decreaseState.collect {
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
        viewModel.decreaseWallet(account, amount)
    }
}
