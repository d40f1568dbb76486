/*
 * Hosts a WebView that loads the URL passed in the fragment arguments. onCreateView binds the
 * progress bar and web view by hand and throws if either is absent. onViewCreated then uses that
 * stored binding to set the client, enable JavaScript and load the page.
 */
package com.example.smartswitch.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2
import app.workspec.db.w_2
import androidconnection.ui.BaseFragment
import ui.WebViewClientHandler
import androidx.viewbinding.ViewBindings

class WebViewFragment : BaseFragment() {
    
    
    var binding: w_2? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_web_view, container, false)
        // id of the first required child view that is missing
        var missingId = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as ProgressBar?
        if (progressBar != null) {
            // The progress bar was found, so any failure from here on names the web view. For
            // example, an absent webView gives "Missing required view with ID: " followed by its
            // resource name.
            missingId = R.id.webView
            val webView = ViewBindings.findChildViewById(view, R.id.webView) as WebView?
            if (webView != null) {
                val webViewBinding = w_2(view as ConstraintLayout, progressBar, webView, 23, 0)
                binding = webViewBinding
                return webViewBinding.y()
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            activity?.findViewById<ConstraintLayout>(R.id.llSelectDisplayLayout)?.let { i_2.v(it) }
        // Any exception while reading the arguments or configuring the web view is caught and
        // ignored.
        try {
            val urlString = arguments?.getString("url_string")
            // Returns early without loading when there is no binding, and a missing url_string
            // argument likewise leaves the page blank.
            val binding = binding ?: return
            // The client is installed and JavaScript is enabled before loadUrl, so both apply to
            // the first page load.
            urlString?.let {  url ->
                (binding.i as WebView).webViewClient = WebViewClientHandler(binding, 0)
                (binding.i as WebView).settings.javaScriptEnabled = true
                i_2.T(binding.f as ProgressBar)
                (binding.i as WebView).loadUrl(url)
            }
        } catch (_: Exception) {}
    }

    

}
