package com.evdaza.refahplus.ui.selectCard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

/**
 * The destination picker's way to the wallet increase screen, with the picked card's number, its
 * owner's name and its bank's name.
 */
class SelectDestinationCardFragmentDirections private constructor() {
  private data class ActionSelectDestinationCardFragmentToIncreaseRenlaVanWalletFragment(
    val cardNumber: String,
    val name: String?,
    val bankName: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_selectDestinationCardFragment_to_increaseRenlaVanWalletFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("cardNumber", cardNumber)
      result.putString("name", name)
      result.putString("bankName", bankName)
      return result
    }
  }

  companion object {
    fun actionSelectDestinationCardFragmentToIncreaseRenlaVanWalletFragment(
      cardNumber: String,
      name: String?,
      bankName: String?
    ): NavDirections = ActionSelectDestinationCardFragmentToIncreaseRenlaVanWalletFragment(cardNumber, name, bankName)
  }
}
