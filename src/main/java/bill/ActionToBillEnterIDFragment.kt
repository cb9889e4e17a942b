package bill

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.BillType

/**
 * Opens the bill id screen for one bill type; BillEnterIDFragmentArgs reads the type back.
 */
data class ActionToBillEnterIDFragment(@JvmField val type: BillType) : NavDirections {
    override val actionId: Int get() = R.id.action_to_enterIDFragment

    // Enum classes are Serializable.
    override val arguments: Bundle get() = Bundle().apply { putSerializable("type", type) }
}
