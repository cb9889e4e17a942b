package com.evdaza.refahplus.utils

import androidx.fragment.app.Fragment

/**
 * The value saved under key in the app's secure preferences (PrefSecureHelper), or null when none
 * was saved.
 */
fun Fragment.getSaved(key: String): String? = PrefSecureHelper(requireContext()).getString(key)
