package app.renlavan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.message

/**
 * The form base of the wallet screens that name their view model as `viewModel` and set their
 * listeners in setupListeners(): binds the view model, and gives them navigation, the loading
 * state and the error message.
 */
abstract class WalletBaseFragment<B : ViewDataBinding, VM : ViewModel>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : HiltWalletFragment<B>(inflate) {

    abstract val viewModel: VM

    abstract fun setupListeners()

    override fun createViewModel(): ViewModel? = viewModel

    override fun setupViews() = setupListeners()

    fun navigateTo(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    /** The request failed: the generic retry message. */
    fun showErrorDialog() {
        message(R.string.problem_try_again)
    }

    /** Keeps the form from taking input while a request runs (loading is true). */
    open fun showLoading(loading: Any?) {
        view?.isEnabled = loading != true
    }
}
