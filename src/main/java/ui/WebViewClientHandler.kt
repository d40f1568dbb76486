/*
 * A WebViewClient whose only change is to pass binding.f, cast to ProgressBar, to i_2.v once the
 * web view reports a finished page.
 */
package ui

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.workspec.db.w_2
import kotlin.jvm.internal.i_2

/** The in-app web page's client: the page loads in the web view and the progress bar hides when it has finished. */
class WebViewClientHandler(private val binding: w_2, private val kind: Int) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        i_2.v(binding.f as ProgressBar)
    }
}
