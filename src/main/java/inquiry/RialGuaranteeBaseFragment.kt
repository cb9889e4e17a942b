package inquiry

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.InquiryFormBinding

/**
 * Hilt base of the rial guarantee inquiry screen, inflating InquiryFormBinding.
 */
abstract class RialGuaranteeBaseFragment(inflate: (LayoutInflater, ViewGroup?, Boolean) -> InquiryFormBinding) :
    InquiryBindingFragment<InquiryFormBinding>(inflate)
