/*
 * A function object that builds InquiryFormBinding2 by passing the inflater, the optional parent
 * and the attach flag to its inflate method.
 */
package inquiries

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.InquiryFormBinding2

object DocumentCreditBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> InquiryFormBinding2? {
    override operator fun invoke(
        t: LayoutInflater,
        u: ViewGroup?,
        v: Boolean,
    ): InquiryFormBinding2? {
        return InquiryFormBinding2.inflate(t, u, v)
    }
}
