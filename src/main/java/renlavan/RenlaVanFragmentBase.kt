package renlavan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.renlavan.HiltWalletFragment

/**
 * The Hilt base of the wallet's home screen (RenlaVanWalletFragment), which makes its own view
 * model and views.
 */
abstract class RenlaVanFragmentBase<B : ViewDataBinding, VM : ViewModel>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : HiltWalletFragment<B>(inflate)
