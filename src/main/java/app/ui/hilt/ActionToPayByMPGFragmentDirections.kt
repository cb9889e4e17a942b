/*
 * Builds the navigation action to the pay-by-MPG destination, carrying one nullable MpgInfo under
 * the "info" key. The arguments getter checks MpgInfo's class at runtime to choose Parcelable or
 * Serializable storage. Equality, hashing and toString depend only on info, so two directions
 * holding equal info compare equal and hash alike.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.MpgInfo
import java.io.Serializable

class ActionToPayByMPGFragmentDirections(private val info: MpgInfo?) : NavDirections {
    fun getInfo(): MpgInfo? = info
    override val actionId: Int get() = R.id.action_to_payByMPGFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val __outBundle = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // parcelable; a null info is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(MpgInfo::class.java)) {
            __outBundle.putParcelable("info", this.info as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MpgInfo::class.java)) {
            __outBundle.putSerializable("info", this.info as Serializable?)
        } else {
            throw UnsupportedOperationException(MpgInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    override fun hashCode(): Int {
        return info?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ActionToPayByMPGFragmentDirections
        if (this.info != that.info) return false
        return true
    }

    override fun toString(): String {
        return "ActionToPayByMPGFragment(info=" + info + ")"
    }
}
