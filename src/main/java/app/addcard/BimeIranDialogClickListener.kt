/*
 * Handles the two buttons of an insurance inquiry result dialog. Action 0 copies the entered
 * number onto the inquiry result and opens bill payment; any other action goes back. The dialog's
 * qrBinding is read as a ClickListener holder: first is the inquiry response and second is the
 * inquiry fragment that opened it. Both branches dismiss the dialog before they navigate.
 */
package app.addcard

import android.view.View
import androidx.navigation.fragment.findNavController
import app.adapter.ClickListener
import app.binding.InsuranceBillBinding
import app.bill.fragment.ActionToBillPayFragment
import app.renlavan.dialog.RenlaVanDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.BillResponse
import com.evdaza.refahplus.model.response.BimeIranEstelamResponse
import com.evdaza.refahplus.ui.zalreVia.ZalreViaInquiryFragment
import com.evdaza.refahplus.utils.BillType

class BimeIranDialogClickListener(private val dialog: RenlaVanDialog, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
                val holder = dialog.qrBinding as ClickListener
                val estelam = holder.first as BimeIranEstelamResponse
                val estelamResult = estelam.getEstelamResult()
                val iqFragment = holder.second as ZalreViaInquiryFragment
                // A null result is skipped here, so no bill id is set.
                if (estelamResult != null) {
                    estelamResult.billId =
                        iqFragment.inquiryBinding.numberInput.value
                }
                // The bill id was already written above, but if the result is null or not a
                // BillResponse the method returns with the dialog closed and no navigation.
                val data = estelam.getEstelamResult() as? BillResponse ?: return
                iqFragment.findNavController().navigate(
                    ActionToBillPayFragment(
                        BillType.BimeIran, iqFragment.getString(R.string.iran_insurance), data
                    )
                )
            }
            else -> {
                // For any action other than 0, the dialog closes and the inquiry fragment pops
                // itself off the back stack.
                dialog.dismiss()
                ((dialog.qrBinding as ClickListener).second as ZalreViaInquiryFragment).findNavController()
                    .navigateUp()
            }
        }
    }
}
