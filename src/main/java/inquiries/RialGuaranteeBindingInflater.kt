/*
 * A function object that builds InquiryFormBinding by forwarding the inflater, the optional parent
 * and the attach flag to its inflate method.
 */
package inquiries

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.InquiryFormBinding

public object RialGuaranteeBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> InquiryFormBinding? {
    override operator fun invoke(
        t: LayoutInflater,
        u: ViewGroup?,
        v: Boolean,
    ): InquiryFormBinding? {
        return InquiryFormBinding.inflate(t, u, v)
    }
}
