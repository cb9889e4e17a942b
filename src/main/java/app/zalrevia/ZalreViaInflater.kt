/*
 * Inflates the inquiry binding from untyped arguments.
 */
package app.zalrevia

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentZalreViaInquiryBinding

/**
 * Binding inflater for the Iran insurance inquiry layout.
 */
object ZalreViaInflater : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // The arguments are cast in order to inflater, nullable parent and attach flag. A
        // mismatched type throws ClassCastException.
        return RrpFragmentZalreViaInquiryBinding.inflate(
            p1 as LayoutInflater,
            p2 as ViewGroup?,
            p3 as Boolean
        )
    }
}
