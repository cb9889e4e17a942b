/*
 * Drives the wallet screen: its action buttons, links to the support, about, contacts and card
 * request screens, and a card blocking flow. setupViews wires the clicks, and most handlers first
 * call safeClick and stop when it returns true. onViewCreated sets the medium font on the labels
 * and shows each balance and message pair the view model posts. Card blocking starts
 * CardBlockingActivity with the text in depositNumber as an extra, and an OK result leads to the
 * card request screen. The result launcher is registered when the fragment is constructed and
 * unregistered in onDestroy.
 */
package com.evdaza.refahplus.ui.renlaVanWallet

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.binding.BaseWalletBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.toPersianNumbers
import app.renlavan.CardViewModel
import app.renlavan.RenlaVanClickListener
import renlavan.RenlaVanFragmentBase

class RenlaVanWalletFragment : RenlaVanFragmentBase<BaseWalletBinding, CardViewModel>(
  BaseWalletBinding::inflate
) {

  /**
   * Returns the fragment-scoped instance declared below, typed as a plain ViewModel.
   */
  override fun createViewModel(): ViewModel = viewModel

  private val viewModel: CardViewModel by viewModels()

  /**
   * Registered at construction; only RESULT_OK navigates to the card request screen, and any other
   * result leaves the wallet shown.
   */
  val launcher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result -> if (result.resultCode == RESULT_OK) findNavController().navigate(R.id.action_renlaVanWalletFragment_to_cardReqFragment) }

  override fun setupViews() {
    binding.apply {
      // The wallet's own buttons go through RenlaVanClickListener by its type numbers.
      btnIncrease.setOnClickListener(RenlaVanClickListener(this@RenlaVanWalletFragment, 0))
      btnDecrease.setOnClickListener(RenlaVanClickListener(this@RenlaVanWalletFragment, 1))
      btnTransfer.setOnClickListener(RenlaVanClickListener(this@RenlaVanWalletFragment, 2))
      btnSetting.setOnClickListener(RenlaVanClickListener(this@RenlaVanWalletFragment, 3))
      btnShowBill.setOnClickListener(RenlaVanClickListener(this@RenlaVanWalletFragment, 4))
      btnPay.setOnClickListener(RenlaVanClickListener(this@RenlaVanWalletFragment, 5))
      btnShowQr.setOnClickListener(RenlaVanClickListener(this@RenlaVanWalletFragment, 6))

      sendSms.setOnClickListener {
        // A true result from safeClick ends the click with no action; the same guard opens each
        // handler below.
        if (safeClick()) return@setOnClickListener
        // Both SMS entries call the same checkMobile, so they act alike here.
        viewModel.checkMobile()
      }

      chargeSms.setOnClickListener {
        if (safeClick()) return@setOnClickListener
        viewModel.checkMobile()
      }

      menuTicket.setOnClickListener {
        if (safeClick()) return@setOnClickListener
        findNavController().navigate(R.id.action_renlaVanWalletFragment_to_supportViewFragment)
      }

      menuAbout.setOnClickListener {
        if (safeClick()) return@setOnClickListener
        findNavController().navigate(R.id.action_renlaVanWalletFragment_to_aboutUsFragment)
      }

      receiveCard.setOnClickListener {
        if (safeClick()) return@setOnClickListener
        findNavController().navigate(R.id.action_renlaVanWalletFragment_to_contactsFragment)
      }

      changeCard.setOnClickListener {
        if (safeClick()) return@setOnClickListener
        findNavController().navigate(R.id.action_renlaVanWalletFragment_to_cardReqFragment)
      }

      cutCard.setOnClickListener {
        if (safeClick()) return@setOnClickListener

        // Takes whatever text depositNumber shows at click time, which the balance observer in
        // onViewCreated sets.
        val serialNumber = binding.depositNumber.text
        val intent = Intent(requireActivity(), CardBlockingActivity::class.java)

        // The value is a CharSequence, so it is stored as a CharSequence extra under
        // serial_number.
        intent.putExtra("serial_number", serialNumber)

        // The outcome comes back through the launcher's callback above, not through this handler.
        launcher.launch(intent)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each label gets its typeface from a separate mediumFont call on the current context.
    binding.page.typeface = requireContext().mediumFont()
    binding.title.typeface = requireContext().mediumFont()
    binding.txtSendSms.typeface = requireContext().mediumFont()
    binding.chargeText.typeface = requireContext().mediumFont()
    binding.receiveCartText.typeface = requireContext().mediumFont()
    binding.changeCardText.typeface = requireContext().mediumFont()
    binding.txtMenuAbout.typeface = requireContext().mediumFont()
    binding.txtMenuTicket.typeface = requireContext().mediumFont()
    binding.txtCurrency.typeface = requireContext().mediumFont()

    // Each posted value is split into balance and message, so its type must provide component1 and
    // component2; the observer stops with the view's lifecycle.
    viewModel.balanceLiveData.observe(viewLifecycleOwner) { (balance, message) ->
      binding.depositNumber.text = balance.toPersianNumbers()
      binding.txtBalanceMessage.text = message
    }
  }


  /**
   * Releases the result callback with the fragment: it is registered once, at construction, and
   * the view comes back when a wallet screen opened from here is left.
   */
  override fun onDestroy() {
    // The callback is unregistered before the superclass teardown runs.
    launcher.unregister()
    super.onDestroy()
  }
}
