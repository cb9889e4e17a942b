/*
 * Shows the "more" menu with eight buttons. Each button is bound to a MoreClickListener that
 * carries the fragment and a distinct action code from 0 to 7. After the view is created, the
 * fragment sets fonts and the version text. It then starts a StateCollector in its lifecycleScope,
 * which runs until the fragment itself is destroyed rather than its view.
 */
package com.evdaza.refahplus.ui.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.MoreFragmentBinding
import com.evdaza.refahplus.utils.versionName
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.more.MoreClickListener
import app.more.MoreFragmentBase
import app.more.ProgressDialogFactory
import app.more.StateCollector
import app.more.SharedStateViewModel

@AndroidEntryPoint
class MoreFragment :
    MoreFragmentBase<MoreFragmentBinding, SharedStateViewModel>(MoreFragmentBinding::inflate) {
    override val viewModel: SharedStateViewModel by viewModels()
    /**
     * findNavController needs the fragment attached to a nav host, so the lookup is deferred until
     * first use.
     */
    private val navController by lazy { findNavController() }

    /** The progress dialog that the logout result shows while it loads. */
    val helperLazy = lazy(ProgressDialogFactory(this, 0))

    /**
     * The codes do not follow button order: button2 uses 4 and button7 uses 2. When changing an
     * action, match it by its code, not by position.
     */
    override fun setupViews() {
        binding.button1.setOnClickListener(MoreClickListener(this, 0))
        binding.button2.setOnClickListener(MoreClickListener(this, 4))
        binding.button3.setOnClickListener(MoreClickListener(this, 3))
        binding.button4.setOnClickListener(MoreClickListener(this, 1))
        binding.button5.setOnClickListener(MoreClickListener(this, 6))
        binding.button6.setOnClickListener(MoreClickListener(this, 5))
        binding.button7.setOnClickListener(MoreClickListener(this, 2))
        binding.button8.setOnClickListener(MoreClickListener(this, 7))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext throws if the fragment is not attached. Here the view exists, so it is.
        binding.text1.typeface = requireContext().mediumFont()
        binding.text2.typeface = requireContext().mediumFont()
        binding.text3.typeface = requireContext().mediumFont()
        binding.text4.typeface = requireContext().mediumFont()
        binding.text5.typeface = requireContext().mediumFont()
        binding.text6.typeface = requireContext().mediumFont()
        binding.text7.typeface = requireContext().mediumFont()
        binding.text8.typeface = requireContext().mediumFont()
        binding.text9.typeface = requireContext().mediumFont()
        binding.textVersion.typeface = requireContext().regularFont()
        binding.textVersion.text = requireContext().versionName
        lifecycleScope.launch {
            StateCollector(this@MoreFragment).execute()
        }
    }
}
