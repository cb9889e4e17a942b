package com.evdaza.refahplus.utils

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SavedState : View.BaseSavedState {

    var childrenStates: SparseArray<Any?>? = null

    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        childrenStates?.let {
            parcel.writeSparseArray(it)
        }
    }
}
