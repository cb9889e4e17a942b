/*
 * Base for data-binding fragments: onCreateView inflates through the constructor's inflate
 * function and binds the view model from createViewModel, onViewCreated then calls setupViews, and
 * the keyboard is hidden when the fragment is hidden.
 */
package app.network.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.evdaza.refahplus.utils.hideKeyboard

abstract class BaseFragment<B : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {



    lateinit var binding: B

    abstract fun createViewModel(): ViewModel?
    abstract fun setupViews()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the view is not added to the container here; the fragment manager adds
        // the returned root.
        binding = inflate(inflater, container, false).apply {
            // The view lifecycle, not the fragment's, so bound LiveData stops updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // 2 is the data binding variable id of the view model
            setVariable(2, createViewModel())
        }

        return binding.root
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) requireActivity().hideKeyboard(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
