/*
 * Singleton that delegates to the balance-details binding's inflate, usable wherever a
 * three-argument inflater function is expected.
 */
package app.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentBalanceDetailsBinding

object BalanceDetailsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentBalanceDetailsBinding by RrpFragmentBalanceDetailsBinding::inflate
