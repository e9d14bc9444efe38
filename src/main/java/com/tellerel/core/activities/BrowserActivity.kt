package com.tellerel.core.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tellerel.core.R
import com.tellerel.core.user.UserPrefs

/**
 * A web page with a title bar: the agreement and privacy pages of the consent sheet, and other
 * pages the app links to. Its title and URL come as string extras whose keys are the values of
 * UserPrefs.TITLE and UserPrefs.LINK.
 */
class BrowserActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        val progress = findViewById<ProgressBar>(R.id.progress)
        // If the title extra is missing, the title stays empty.
        findViewById<TextView>(R.id.title).text = intent.getStringExtra(UserPrefs.TITLE)
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link taps inside this view instead of handing them to a
        // browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                // The bar hides once the page reports 100 and shows again when a new load starts
                // lower.
                progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        // If there is no link extra, the page stays blank.
        intent.getStringExtra(UserPrefs.LINK)?.let { webView.loadUrl(it) }
    }

    /** Back goes back in the page's history first, and leaves the screen from its first page. */
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // After this, webView must not be used again.
        webView.destroy()
        super.onDestroy()
    }
}
