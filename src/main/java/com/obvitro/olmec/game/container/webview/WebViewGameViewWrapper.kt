/*
 * Hosts an HTML game in a WebView and turns WebView events into EventListener calls. setup must
 * run first: it stores the listener, adds the view to the root, maps activity lifecycle changes to
 * foreground and background events, installs both clients, enables JavaScript and DOM storage, and
 * registers the bridge. loadGameData keeps the game data, sets an optional cookie and then loads
 * the URL. On each page start, milestone data goes into sessionStorage and the SDK script is
 * injected. Events from the page come back through the bridge and are rebroadcast as local
 * intents, and host-side exceptions reach onCriticalError at most once per setup.
 */
package com.obvitro.olmec.game.container.webview

import android.annotation.TargetApi
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.obvitro.olmec.game.container.GameData
import com.obvitro.olmec.game.container.HtmlGameViewWrapper
import com.obvitro.olmec.game.container.bridge.NickGameContainerJavaScriptBridge
import com.ralleria.android.neutron.commons.ui.WebViewLifecycleDelegate

import java.util.HashMap

import timber.log.Timber

/**
 * [HtmlGameViewWrapper] implementation that hosts the game content in a [WebView].
 */
class WebViewGameViewWrapper(private val webView: WebView) : HtmlGameViewWrapper() {

    /**
     * Assigned in setup, so any callback or override that reaches it before setup throws because
     * the lateinit property is uninitialized.
     */
    private lateinit var eventListener: EventListener
    /*To avoid calling [EventListener.onCriticalError] every time we receive
      any error, this flag will prevent receiving more than one error*/
    private var criticalErrorOccurred = false

    /**
     * Stays null until loadGameData runs; toSessionStorage accepts null, and Gson then writes the
     * text null as the milestone data.
     */
    private var gameData: GameData? = null

    private val webViewClientListener = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // reset loads about:blank, so skipping it keeps a reset from reporting a loading start
            // or injecting scripts into the empty page.
            if (url == "about:blank") return

            eventListener.onGameLoadingStarted()

            // Runs on every non-blank page start, so navigating within the game rewrites the
            // milestone data and injects the SDK again.
            evaluateJavascript(gameData.toSessionStorage())

            exposeJavascriptSdk()
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (url == "about:blank") return

            eventListener.onGameLoadingFinished()
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // The request-based error is only reported on API 23 and above, and the four-argument
            // overload below takes the plain URL, code and description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                handlePageLoadingError(
                    request.url.toString(),
                    view,
                    error.description.toString(),
                    error.errorCode
                )
            }
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            handlePageLoadingError(failingUrl, view, description, errorCode)
        }

        // Reports the HTTP status, for example 404, as the error code and the reason phrase as the
        // description.
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            handlePageLoadingError(
                request.url.toString(),
                view,
                errorResponse.reasonPhrase,
                errorResponse.statusCode
            )
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        // Called when the page closes its own window, which the host treats as leaving the game.
        override fun onCloseWindow(window: WebView) {
            eventListener.onGameExit()
        }
    }

    override fun setup(activity: AppCompatActivity, rootView: ViewGroup, eventListener: EventListener) {
        try {
            this.eventListener = eventListener


            rootView.addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

            // The delegate passes true or false, and this maps it to onResume or onPause, which
            // forward to the listener.
            activity.lifecycle.addObserver(WebViewLifecycleDelegate(webView) { isActivated ->
                if (isActivated) { onResume() } else { onPause() }
            })

            webView.webChromeClient = webChromeClient
            webView.webViewClient = webViewClientListener

            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true

            setupWebViewJavaScriptBridge()

            // Clearing the flag lets a fresh setup report one new critical error.
            criticalErrorOccurred = false

        } catch (e: Exception) {
            onCriticalError(e)
        }
    }

    private fun exposeJavascriptSdk() {
        try {
            val assetManager = webView.context.assets
            // The asset's placeholder is replaced with the same name the bridge registers under in
            // setupWebViewJavaScriptBridge, so the script can reach that object; a failure here is
            // only logged and is not treated as critical.
            val exposeSdkInterface = assetManager.open("exposeSdkInterface.js")
                .bufferedReader().use { it.readText() }
                .replace(WEBVIEW_JS_BRIDGE_NAME_PLACEHOLDER, WEBVIEW_JS_BRIDGE_NAME_REFERENCE)

            evaluateJavascript(exposeSdkInterface)
        } catch (e: Exception) {
            Timber.e(e, "exposeJavascriptSdk failed")
        }
    }

    private fun setupWebViewJavaScriptBridge() {
        NickWebViewJavaScriptBridgeImpl().apply {
            create(webView, WEBVIEW_JS_BRIDGE_NAME_REFERENCE)
            setReceiverCallback(object : NickGameContainerJavaScriptBridge.Callback {
                override fun receive(eventMap: Map<String, Any>) {
                    triggerInGameMilestoneReport(webView, eventMap)
                }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun triggerInGameMilestoneReport(webView: WebView, eventMap: Map<String, Any>) {
        LocalBroadcastManager.getInstance(webView.context)
            .sendBroadcast(Intent("CocoonJSCallFromJS").apply {
                // An intent extra needs a Serializable value, so the map is passed as a HashMap,
                // and the bridge must supply one for this cast to hold.
                putExtra("data", eventMap as HashMap<String, Any>?)
            })
    }

    override fun onConfigurationChanged(newConfiguration: Configuration) {
        try {
            webView.dispatchConfigurationChanged(newConfiguration)
        } catch (e: Exception) {
            onCriticalError(e)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        try {
            webView.onWindowFocusChanged(hasFocus)
        } catch (e: Exception) {
            onCriticalError(e)
        }
    }

    override fun loadGameData(gameData: GameData) {
        try {
            this.gameData = gameData
            // The URL is loaded only after the cookie is stored, or at once when there is none, so
            // the first request can carry it.
            setCookie(gameData) {
                webView.loadUrl(gameData.url)
            }
        } catch (e: Exception) {
            onCriticalError(e)
        }
    }

    override fun stopLoading() {
        try {
            webView.stopLoading()
        } catch (e: Exception) {
            onCriticalError(e)
        }
    }

    override fun evaluateJavascript(javascript: String) {
        try {
            // Any result the script returns is only logged and never given back to the caller.
            webView.evaluateJavascript(javascript) { value ->
                Timber.tag("WebView").d("evaluateJavaScriptReceivedValue. javascript=%s,value=%s", javascript, value)
            }
        } catch (e: Exception) {
            onCriticalError(e)
        }
    }

    override fun reset() {
        // Unlike the other overrides, this call has no try block, so an exception here is not
        // routed to onCriticalError.
        webView.loadUrl("about:blank")
    }

    override fun onResume() {
        eventListener.onGameForegrounded()
    }

    override fun onPause() {
        eventListener.onGameBackgrounded()
    }

    override fun onLowMemory() {
        // Do nothing.
    }

    internal fun onCriticalError(exception: Exception) {
        // The first error wins, and later ones are dropped until setup clears the flag.
        if (criticalErrorOccurred) return
        criticalErrorOccurred = true

        eventListener.onCriticalError(exception)
    }

    private fun handlePageLoadingError(url: String, view: WebView, description: String?, errorCode: Int) {
        // Errors for the blank page loaded by reset are not reported to the listener.
        if (url == "about:blank") return

        eventListener.onGameLoadingError(
            String.format(
                "WebView Error: view:%s, description:%s, errorCode:%s",
                view,
                description,
                errorCode)
        )
    }

    private fun GameData?.toSessionStorage(): String {
        // For example, analitics serialized as {"a":1} gives
        // sessionStorage.setItem('milestoneData', '{"a":1}');.
        val jsonMilestones = Gson().toJson(this?.analitics)
        return "sessionStorage.setItem('milestoneData',  ${"'$jsonMilestones'"});"
    }

    private fun setCookie(gameData: GameData, onFinal: () -> Unit) {
        gameData.cookie?.let { cookie ->
            val cookieManager = CookieManager.getInstance()
            cookieManager.acceptCookie()
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            // setCookie completes asynchronously, and onFinal runs from its callback.
            cookieManager.setCookie(gameData.url, cookie) { onFinal() }
        } ?: onFinal()
    }

    companion object {
        /**
         * The escaped dollar signs make the literal text $WEBVIEW_JS_BRIDGE_NAME$ that
         * exposeSdkInterface.js contains.
         */
        private const val WEBVIEW_JS_BRIDGE_NAME_PLACEHOLDER = "\$WEBVIEW_JS_BRIDGE_NAME\$"
        private const val WEBVIEW_JS_BRIDGE_NAME_REFERENCE = "webViewBridge"
    }

}
