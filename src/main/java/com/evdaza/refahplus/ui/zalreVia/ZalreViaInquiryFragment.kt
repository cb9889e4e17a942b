/*
 * An inquiry form screen backed by FormViewModel. setupViews sends submit clicks to a
 * ClickDispatcher with action 3. onViewCreated starts InquiryLifecycleLauncher on the view
 * lifecycle scope, so it is cancelled along with the view.
 */
package com.evdaza.refahplus.ui.zalreVia

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.binding.InsuranceBillBinding2
import insurance.BaseFragment
import app.zalrevia.FormViewModel
import app.zalrevia.InquiryLifecycleLauncher
import app.listeners.ClickDispatcher
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZalreViaInquiryFragment : BaseFragment() {
	val viewModel by viewModels<FormViewModel>()

	override fun createViewModel(): ViewModel {
		return this.viewModel
	}

	override fun setupViews() {
		this.inquiryBinding.submit.setOnClickListener { v: View? -> onSubmitClick(this, v) }
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		this.viewLifecycleOwner.lifecycleScope.launch {
			InquiryLifecycleLauncher(this@ZalreViaInquiryFragment).execute()
		}
	}

	/**
	 * Casts the base binding to InsuranceBillBinding2. The !! throws whenever that binding is
	 * null.
	 */
	val inquiryBinding: InsuranceBillBinding2
		get() {
			val viewBinding: ViewDataBinding = this.binding!!
			return viewBinding as InsuranceBillBinding2
		}

	companion object {
		private fun onSubmitClick(fragment: ZalreViaInquiryFragment, v: View?) {
			// A new ClickDispatcher is built on each click, and v!! throws if the click delivers a
			// null view.
			ClickDispatcher(3, fragment).onClick(v!!)
		}
	}
}
