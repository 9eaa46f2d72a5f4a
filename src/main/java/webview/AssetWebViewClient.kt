/*
 * Links WebView page-load callbacks to a shared event stream, and serves selected https requests
 * from local files or app assets. onPageStarted starts a five-second timer in pageJob.
 * onPageFinished or any error callback cancels it. The shared hasError flag decides whether
 * OnPageFinished is emitted, so an error reported during a load suppresses the finish event for
 * that load. shouldInterceptRequest checks each entry of assetLoader.a in order, and the first
 * entry whose authority and path prefix match builds the response. shouldOverrideUrlLoading passes
 * URLs that the listener handles to UriLoadLambda instead of letting the WebView navigate.
 */
package webview

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.util.Log
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleCoroutineScope
import assetloader.ProfileStore
import assetloader.UriLoadLambda
import banner.model.ConnectionRestored
import banner.model.HttpError
import banner.model.OnPageFinished
import banner.model.OnPageStarted
import banner.model.ResourceError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import U2.c_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream

class AssetWebViewClient(
    val scope: LifecycleCoroutineScope,
    val listener: ProfileStore,
    val assetLoader: c_2,
) : WebViewClient() {

    /**
     * The running load timer, or null when none is running. It is cleared by onPageFinished and by
     * every error callback except the favicon case, so the next onPageStarted can arm a fresh
     * timer.
     */
    var pageJob: Job? = null
    /**
     * Set by the timer and by the error callbacks. It is reset only when onPageStarted arms a new
     * timer, so an error stays in effect until the next load that finds no active timer.
     */
    var hasError = false

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        logging.LogHolder.appDelegate.logInfo("onPageFinished $url")
        pageJob?.cancel()
        pageJob = null
        // If an error or timeout was already reported for this load, OnPageFinished is not
        // emitted. Emission runs in a coroutine on scope, because emit suspends and this callback
        // is not a suspend function.
        if (!hasError) {
            scope.launch {
                listener.events.emit(OnPageFinished(url ?: ""))
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        logging.LogHolder.appDelegate.logInfo("onPageStarted $url")
        // A timer that is still active is kept, so repeated onPageStarted calls within one load
        // (for example, redirects) do not push the five-second deadline back.
        if (pageJob == null || pageJob?.isActive == false) {
            logging.LogHolder.appDelegate.logMessage()
            hasError = false
            // report a failure if the page does not finish within five seconds
            pageJob = scope.launch {
                withContext(Dispatchers.Default) {
                    delay(5000)
                }
                // This guards against a cancellation that arrives just as the delay completes, so
                // a load that finished or failed is not also reported as timed out.
                if (isActive) {
                    hasError = true
                    listener.events.emit(ConnectionRestored)
                }
            }
        }
        // OnPageStarted is emitted on every call, whether or not a new timer was armed.
        scope.launch {
            listener.events.emit(OnPageStarted(url ?: ""))
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        logging.LogHolder.appDelegate.logInfo(
            "onReceivedError ${request?.url} ${error?.errorCode} ${error?.description}"
        )
        super.onReceivedError(view, request, error)

        if (request?.url?.path?.endsWith("favicon.ico") == true) {
            return // dont break connection test
        }

        // Marking the error and dropping the timer stops the later onPageFinished from reporting
        // success, and stops the timer from emitting a second event.
        hasError = true
        pageJob?.cancel()
        pageJob = null

        scope.launch {
            listener.events.emit(ResourceError)
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm)
        // Setting hasError here keeps a later onPageFinished from emitting OnPageFinished after
        // HttpError.
        hasError = true
        pageJob?.cancel()
        pageJob = null
        scope.launch {
            listener.events.emit(HttpError)
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        logging.LogHolder.appDelegate.logInfo(
            "onReceivedHttpError ${request.url} ${errorResponse.statusCode} ${errorResponse.reasonPhrase}"
        )
        hasError = true
        pageJob?.cancel()
        pageJob = null
        scope.launch {
            listener.events.emit(HttpError)
        }
    }

    /**
     * Returning null lets the WebView load the request normally. Returning an empty
     * WebResourceResponse (null mime type and stream) answers the request with no content, so a
     * matched URL whose file fails never falls through to the network.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        for (entry in assetLoader.a) {
            val originalUrl = url
            val uri = url
            // plain http is never matched, only https
            if (uri.scheme != "http" && (uri.scheme == "http" || uri.scheme == "https") && uri.authority == entry.a && uri.path!!.startsWith(
                    entry.b
                )
            ) {
                return entry.c.a.let { kind ->
                    val launch = entry.c.b
                    // For example, if entry.b is "/assets/" and the path is "/assets/img/a.png",
                    // remainingPath becomes "img/a.png". Because entry.b is used as a regular
                    // expression here, any regex characters in the prefix are interpreted as regex
                    // syntax.
                    val remainingPath = originalUrl.path!!.replaceFirst(Regex(entry.b), "")
                    when (kind) {
                        0 -> {
                            val filePath = launch as File
                            try {
                                // The requested path is canonicalised, which resolves "..", and
                                // then compared with the value derived from the mounted File. A
                                // path that escapes the directory, such as "../x", fails the
                                // startsWith test and yields targetFile null.
                                val originalPath = V2.a_2.a(filePath)
                                val requestedPath =
                                    File(filePath, remainingPath).canonicalPath
                                val targetFile =
                                    if (requestedPath.startsWith(originalPath)) File("$requestedPath") else null
                                if (targetFile != null) {
                                    var responseStream: InputStream = FileInputStream(targetFile)
                                    // Files ending in ".svgz" are sent through gzip decompression,
                                    // so the WebView receives the uncompressed content.
                                    if (targetFile.path.endsWith(".svgz")) {
                                        responseStream = GZIPInputStream(responseStream)
                                    }
                                    val mimeType = V2.a_2.b(remainingPath)
                                    return@let WebResourceResponse(mimeType, null, responseStream)
                                }
                                Log.e(
                                    "WebViewAssetLoader", String.format(
                                        "The requested file: %s is outside the mounted directory: %s",
                                        remainingPath, filePath
                                    )
                                )
                                // A path outside the mounted directory gets the empty response
                                // described above, not null.
                                val r = WebResourceResponse(null, null, null)
                                r
                            } catch (e: IOException) {
                                Log.e(
                                    "WebViewAssetLoader",
                                    "Error opening the requested path: $remainingPath",
                                    e
                                )
                                return@let WebResourceResponse(null, null, null)
                            }
                        }

                        else -> try {
                            // AssetManager paths must not begin with a slash, so one leading slash
                            // is removed. For example, "/js/app.js" becomes "js/app.js". A lone
                            // "/" is left unchanged because its length is 1.
                            val path2 = if (remainingPath.length > 1 && remainingPath[0] == '/'
                            ) remainingPath.substring(1) else remainingPath
                            val assetHandler = (launch as V2.a_2).a.assets
                            val openFlags = AssetManager.ACCESS_STREAMING
                            var `is` = assetHandler.open(path2, openFlags)
                            if (path2.endsWith(".svgz"))
                                `is` = GZIPInputStream(`is`)
                            val mimeType = V2.a_2.b(remainingPath)
                            val r = WebResourceResponse(mimeType, null, `is`)
                            return@let r
                        } catch (e: IOException) {
                            Log.e(
                                "WebViewAssetLoader",
                                "Error opening asset path: $remainingPath",
                                e
                            )
                            return@let WebResourceResponse(null, null, null)
                        }
                    }
                }
            }
        }
        return null
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url
        logging.LogHolder.appDelegate.logInfo("shouldOverrideUrlLoading ${listener.handles(url)} $url")
        // Returning true cancels the WebView's own navigation, and the listener then loads the URL
        // in a coroutine on its own scope. handles is evaluated twice, once for the log message
        // and once for this decision.
        return if (listener.handles(url)) {
            true.also {
                listener.scope.launch { UriLoadLambda(listener, url)(this) }
            }
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
