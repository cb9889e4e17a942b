package app.ui.hilt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.network.call.BaseFragment

/**
 * The fragment shape of the internet-package screens: they give their view model as a property and
 * their listeners through [setupListeners], which BaseFragment reads as createViewModel and
 * setupViews.
 */
abstract class ViewModelFragment<B : ViewDataBinding, VM : ViewModel>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseFragment<B>(inflate) {

    abstract val viewModel: VM

    abstract fun setupListeners()

    override fun createViewModel(): VM = viewModel

    override fun setupViews() = setupListeners()
}
