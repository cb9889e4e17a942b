/*
 * Serializable display item whose icon getter picks a drawable resource from its type.
 */
package com.evdaza.refahplus.model

import com.evdaza.refahplus.R
import java.io.Serializable

class MpgInfo(val title: String, val description: String, val amount: String, val type: MpgType) : Serializable {
    val icon: Int
        get() = when (type) {
            MpgType.InternetPackage -> R.drawable.ic_internet_packages
        }

}
