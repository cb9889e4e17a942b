/*
 * Amount form for withdrawing from the wallet. The amount field is capped by the fee view model's
 * maxFee, a fixed two-item list fills the view model's spinner items, and submit calls
 * sendRequest.
 */
package com.evdaza.refahplus.ui.renlaVanWallet.decreaseWallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import app.binding.AbstractAmountInputBinding
import app.renlavan.decrease.AccountViewModel
import decrease.DecreaseWalletBaseFragment
import app.renlavan.CardViewModel
import spinner.SpinnerItem

class DecreaseRenlaVanWalletFragment :
    DecreaseWalletBaseFragment(AbstractAmountInputBinding::inflate) {

    /**
     * Both view models are owned by the decreaseRenlaVanWalletFragment back stack entry, so they
     * live as long as that entry rather than as long as this fragment's view.
     */
    override val viewModel by viewModels<AccountViewModel>(
        ownerProducer = { this.findNavController().getBackStackEntry(R.id.decreaseRenlaVanWalletFragment) }
    )

    private val feeViewModel by viewModels<CardViewModel>(
        ownerProducer = { this.findNavController().getBackStackEntry(R.id.decreaseRenlaVanWalletFragment) }
    )


    override fun setupListeners() {
        binding.submitButton.setOnClickListener {
            sendRequest()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amountInput.apply {

            // maxFee must already hold a value when the view is created, because !! throws if it
            // is null.
            maxFee = feeViewModel.maxFee.value!!.toLong()

        }
        val list = mutableListOf<SpinnerItem>()
        list.add(SpinnerItem(310802441, "310802441"))
        list.add(SpinnerItem(169845200, "169845200"))
        viewModel.spinnerItems.postValue(list)


    }

}
