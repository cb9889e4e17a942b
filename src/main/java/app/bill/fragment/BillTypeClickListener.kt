/*
 * Opens the bill id entry screen for the bill kind a tile stands for, chosen by the index given at
 * construction. Each click builds an EnterIdDirections holding a BillType and a toolbar label read
 * from string resources, then navigates with it through the fragment's NavController. Indexes 0 to
 * 4 pick General, Water, Electricity, Telephone and Gas; any other value, negative ones included,
 * opens Mobile.
 */
package app.bill.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.bill.BillTypesFragment
import com.evdaza.refahplus.utils.BillType

class BillTypeClickListener(
    private val fragment: BillTypesFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // Index 0 is the general pay-by-id entry, so its label is the pay-with-id string
            // rather than a utility name.
            0 -> fragment.findNavController().navigate(
                EnterIdDirections(
                    BillType.General,
                    fragment.getString(R.string.pay_bill_with_id),
                )
            )

            1 -> fragment.findNavController().navigate(
                EnterIdDirections(
                    BillType.Water,
                    fragment.getString(R.string.bill_water),
                )
            )

            2 -> fragment.findNavController().navigate(
                EnterIdDirections(
                    BillType.Electricity,
                    fragment.getString(R.string.bill_electricity),
                )
            )

            3 -> fragment.findNavController().navigate(
                EnterIdDirections(
                    BillType.Telephone,
                    fragment.getString(R.string.bill_telephone),
                )
            )

            4 -> fragment.findNavController().navigate(
                EnterIdDirections(
                    BillType.Gas,
                    fragment.getString(R.string.bill_gas),
                )
            )

            else -> fragment.findNavController().navigate(
                EnterIdDirections(
                    BillType.Mobile,
                    fragment.getString(R.string.bill_mobile),
                )
            )
        }
    }
}
