package com.evdaza.refahplus.ui.more

import app.more.SharedStateViewModel
import app.more.UserGuideFragmentBase
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont

/**
 * Supplies its own view model to the base class and applies typefaces once the base view setup has
 * run.
 */
class UserGuideFragment :
    UserGuideFragmentBase() {

    /**
     * Scoped to this fragment by viewModels(), so its state ends with the fragment and is not
     * shared with the activity.
     */
    private val viewModel: SharedStateViewModel by viewModels()

    override fun createViewModel(): ViewModel {
        return viewModel
    }

    /**
     * Nothing is wired here; all view work happens in onViewCreated after the super call.
     */
    override fun setupViews() {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The first eleven views get the medium font and the rest the regular one.
            m.typeface = requireContext().mediumFont()
            t.typeface = requireContext().mediumFont()
            f.typeface = requireContext().mediumFont()
            v.typeface = requireContext().mediumFont()
            d.typeface = requireContext().mediumFont()
            h.typeface = requireContext().mediumFont()
            o.typeface = requireContext().mediumFont()
            r.typeface = requireContext().mediumFont()
            x.typeface = requireContext().mediumFont()
            j.typeface = requireContext().mediumFont()
            l.typeface = requireContext().mediumFont()
            p.typeface = requireContext().regularFont()
            s.typeface = requireContext().regularFont()
            e.typeface = requireContext().regularFont()
            u.typeface = requireContext().regularFont()
            c.typeface = requireContext().regularFont()
            g.typeface = requireContext().regularFont()
            n.typeface = requireContext().regularFont()
            q.typeface = requireContext().regularFont()
            w.typeface = requireContext().regularFont()
            i.typeface = requireContext().regularFont()
            k.typeface = requireContext().regularFont()
        }
    }

}
