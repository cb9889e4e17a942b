/*
 * Singleton that delegates to the card-balance binding's inflate and serves as a three-argument
 * inflater function.
 */
package app.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentCardBalanceBinding

object CardBalanceBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentCardBalanceBinding by
    RrpFragmentCardBalanceBinding::inflate
