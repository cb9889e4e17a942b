package inquiry

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.MenuBindingBase

/**
 * Hilt base of the inquiries menu screen, inflating MenuBindingBase.
 */
abstract class MenuBindingInflaterBase(inflate: (LayoutInflater, ViewGroup?, Boolean) -> MenuBindingBase) :
    InquiryBindingFragment<MenuBindingBase>(inflate)
