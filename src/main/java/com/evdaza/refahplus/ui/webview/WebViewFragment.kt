/*
 * Shows a URL passed in by navigation in a WebView that has JavaScript and DOM storage on. Page
 * events go to a custom web client and progress goes to a chrome client. Back presses are handled
 * by a callback bound to the view lifecycle. There is no view model and there are no click
 * bindings.
 */
package com.evdaza.refahplus.ui.webview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import app.binding.WebProgressBinding
import app.cydavia.coroutines.BaseBindingFragment
import app.webview.BackPressedCallback
import app.webview.ProgressWebChromeClient
import app.webview.WebViewBindingInflater
import app.webview.WebViewFragmentArgs
import app.webview.WebViewFragmentClient

class WebViewFragment : BaseBindingFragment<ViewModel, WebProgressBinding>(WebViewBindingInflater) {
    override val viewModel: ViewModel? get() = null
    override fun bindClickListeners() = Unit
    private val args by navArgs<WebViewFragmentArgs>()
    /**
     * Empty until onViewCreated copies it from the navigation args.
     */
    var url = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url = args.url

        binding.webView.webViewClient = WebViewFragmentClient(this)
        binding.webView.webChromeClient = ProgressWebChromeClient(this)
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        // Pages loaded from file URLs cannot read other files or other origins.
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false

        try {
            // URLs with the file: scheme are never loaded. If a load throws, only the stack trace
            // is printed and the view stays blank.
            if (!url.startsWith("file:"))
                binding.webView.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this))
    }
}
