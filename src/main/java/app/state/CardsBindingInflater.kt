/*
 * Inflates the cards-management screen's data-binding object from its layout, as a plain function
 * value taking the inflater, an optional parent and whether to attach to that parent.
 */
package app.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdaza.refahplus.R
import com.evdaza.refahplus.databinding.RrpFragmentCardsManagementBinding

internal object CardsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentCardsManagementBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ): RrpFragmentCardsManagementBinding = DataBindingUtil.inflate(
        inflater, R.layout.rrp_fragment_cards_management, container, attach,
    )
}
