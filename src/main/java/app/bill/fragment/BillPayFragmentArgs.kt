package app.bill.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evdaza.refahplus.model.response.BillResponse
import com.evdaza.refahplus.utils.BillType

/** Navigation arguments of BillPayFragment, as ActionToBillPayFragment writes them. */
data class BillPayFragmentArgs(
    val type: BillType,
    val billTitle: String?,
    val billInfo: BillResponse,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BillPayFragmentArgs {
            bundle.classLoader = BillPayFragmentArgs::class.java.classLoader
            // type and response are required; the toolbar label may be null.
            val type = bundle.get("type") as BillType?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            val billInfo = bundle.get("response") as BillResponse?
                ?: throw IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue")
            return BillPayFragmentArgs(type, bundle.getString("ToolbarLabel"), billInfo)
        }
    }
}
