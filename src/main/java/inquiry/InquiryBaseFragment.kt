package inquiry

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.DocumentCreditBinding

/**
 * Hilt base of the document credit inquiry screen, inflating DocumentCreditBinding.
 */
abstract class InquiryBaseFragment(inflate: (LayoutInflater, ViewGroup?, Boolean) -> DocumentCreditBinding) :
    InquiryBindingFragment<DocumentCreditBinding>(inflate)
