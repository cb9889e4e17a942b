package app.cydavia.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.network.call.BaseFragment

/**
 * A [BaseFragment] whose screen names its view model type: the screen hands in [viewModel], which
 * becomes the binding's view model, and wires its clicks in [bindClickListeners] once the view is
 * set up.
 */
abstract class BaseBindingFragment<VM : ViewModel, B : ViewDataBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseFragment<B>(inflate) {

    abstract val viewModel: VM?

    open fun bindClickListeners() {}

    override fun createViewModel(): ViewModel? = viewModel

    override fun setupViews() = bindClickListeners()
}
