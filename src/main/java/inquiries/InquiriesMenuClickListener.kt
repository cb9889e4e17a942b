/*
 * Handles clicks in the inquiries menu fragment by navigating through its NavController. Action 0
 * opens the rial guarantee destination, and any other action value opens the document credit
 * destination.
 */
package inquiries

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.inquiries.InquiriesMenuFragment

class InquiriesMenuClickListener(private val fragment: InquiriesMenuFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> fragment.findNavController().navigate(ActionOnlyNavDirections(
                R.id.action_to_rialGuaranteeFragment))
            else -> fragment.findNavController().navigate(ActionOnlyNavDirections(
                R.id.action_to_documentCreditFragment))
        }
    }
}
