/*
 * Carries the saved states of a view's children alongside the view's own state, so a custom view
 * can restore them after recreation; CREATOR rebuilds it from a parcel.
 */
package com.evdaza.refahplus.utils

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SavedState : View.BaseSavedState {

    var childrenStates: SparseArray<Any?>? = null

    constructor(superState: Parcelable) : super(superState)

    constructor(source: Parcel) : super(source) {
        // Fields are read in the order writeToParcel writes them, superclass state first and the
        // array second.
        childrenStates = source.readSparseArray(javaClass.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A missing array is written too (as -1), so that reading it back stays in step.
        parcel.writeSparseArray(childrenStates)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel) = SavedState(source)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
