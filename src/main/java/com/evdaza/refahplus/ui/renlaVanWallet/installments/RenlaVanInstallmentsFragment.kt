/*
 * Shows a fixed list of four wallet bills in a vertical RecyclerView; nothing is loaded, and
 * setupViews does nothing.
 */
package com.evdaza.refahplus.ui.renlaVanWallet.installments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.InstallmentsAdapter
import app.renlavan.HiltWalletFragment
import com.evdaza.refahplus.model.WalletBill
import dagger.hilt.android.AndroidEntryPoint
import databinding.RecyclerViewBinding
import app.renlavan.CardViewModel

@AndroidEntryPoint
class RenlaVanInstallmentsFragment:HiltWalletFragment<RecyclerViewBinding>(RecyclerViewBinding::inflate) {

    private val viewModel: CardViewModel by viewModels()
    /**
     * The base class gets the CardViewModel, though nothing on this screen calls it.
     */
    override fun createViewModel(): ViewModel = viewModel
    override fun setupViews() {
    }
    /**
     * The four entries are built in code, not fetched, so every visit shows the same rows; the
     * first and third have an empty fourth field.
     */
    private val walletBills = arrayListOf<WalletBill>(
        WalletBill(0,"5000","1401/10/05 10:22","","635284"),
        WalletBill(1,"30000","1401/11/10 13:15","11301000000017","638266"),
        WalletBill(2,"50000","1401/12/01 17:01","","633439"),
        WalletBill(3,"6500","1401/12/12 16:45","21301000012473","631224")
    )
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets its items at creation, before the layout manager is attached.
        binding!!.recyclerView.adapter = InstallmentsAdapter().apply {
            items = walletBills
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
