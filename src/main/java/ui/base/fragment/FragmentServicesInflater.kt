/*
 * Exposes the generated RrpFragmentServices2Binding.inflate as a function value taking an
 * inflater, an optional parent and an attach flag.
 */
package ui.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentServices2Binding

val FragmentServicesInflater: (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentServices2Binding = RrpFragmentServices2Binding::inflate
