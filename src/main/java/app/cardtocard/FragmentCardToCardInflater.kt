/*
 * Passes the inflater, parent and attach flag unchanged to the generated binding's inflate, so it
 * can stand wherever a three-argument binding factory is expected.
 */
package app.cardtocard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentCardToCardBinding

internal object FragmentCardToCardInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, RrpFragmentCardToCardBinding> {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, booleanValue: Boolean): RrpFragmentCardToCardBinding {
        return RrpFragmentCardToCardBinding.inflate(inflater, group, booleanValue)
    }
}
