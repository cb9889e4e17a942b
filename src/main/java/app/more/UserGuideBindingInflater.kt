package app.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.UserGuideBinding
import com.evdaza.refahplus.R

/**
 * Function reference for RrpFragmentUserGuideBinding.inflate(LayoutInflater, ViewGroup?, Boolean),
 * used to inflate the binding of UserGuideFragment.
 */
object UserGuideBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> UserGuideBinding {
    /**
     * Arguments follow inflate's order: inflater, optional parent, attach-to-parent flag. The
     * binding comes from R.layout.rrp_fragment_user_guide with DataBindingUtil's default
     * component.
     */
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): UserGuideBinding {
        val binding = DataBindingUtil.inflate<UserGuideBinding>(p0, R.layout.rrp_fragment_user_guide, p1, p2, DataBindingUtil.getDefaultComponent())
        return binding
    }
}
