/*
 * The screen collects the view model's state with the lifecycle; once the state is Loaded, it
 * builds one WebView that is remembered across recompositions. That view gets a JavaScript bridge
 * under JS_INTERFACE_NAME, and a client that pairs the command with a delegate for SSO redirects
 * and the back callback. It also gets a chrome client that hands file pickers to the caller's
 * contract, and a download listener. The back callback is shared: it joins the activity's
 * dispatcher while composed and is passed to the delegate.
 */
package life.league.sharedcommon.ui.webview.authenticated

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.util.GetStringProvider
import life.league.sharedcommon.ui.webview.authenticated.download.HighmarkDownloadListener
import life.league.sharedcommon.ui.webview.redirect.HighmarkSSORedirectHandler

/**
 * Page scripts reach the bridge under this global name, for example window.Android, so renaming it
 * breaks every page that calls it.
 */
private const val JS_INTERFACE_NAME = "Android"

/**
 * The authenticated web view screen: a spinner while the view model prepares the page, the error
 * illustration and message when it fails, and otherwise a WebView that runs the view model's
 * command (its URL or HTML, with the script that hands the page its token).
 */
@Composable
fun AuthenticatedWebView(
    viewModel: AuthenticatedWebViewViewModel,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    navController: NavController?,
    ssoRedirectHandler: HighmarkSSORedirectHandler,
    authenticatedWebViewDocumentContract: (Intent, ValueCallback<Array<Uri>>) -> Unit,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so the
    // screen keeps the last state it saw.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The state is bound to a local so the smart casts to Loaded and Failed hold inside each
    // branch. Every other state falls to the spinner.
    when (val current = state) {
        is Loaded -> AuthenticatedWebViewContent(
            webViewCommand = current.data.webViewCommand,
            navController = navController,
            ssoRedirectHandler = ssoRedirectHandler,
            authenticatedWebViewDocumentContract = authenticatedWebViewDocumentContract,
        )
        is Failed -> Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(highmarkCommonDrawables.highmarkFoundationDrawables.errorScreen),
                contentDescription = null,
            )
            Text(text = current.getErrorMessage(LocalContext.current))
        }
        else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun AuthenticatedWebViewContent(
    webViewCommand: WebViewCommand,
    navController: NavController?,
    ssoRedirectHandler: HighmarkSSORedirectHandler,
    authenticatedWebViewDocumentContract: (Intent, ValueCallback<Array<Uri>>) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // remember keeps one WebView for this composition, built with the composition's context, so
    // recomposing does not recreate the view or reload the page.
    val webView = remember { WebView(context) }
    // Back steps through the page history while there is one; the delegate enables it as pages
    // start.
    val backButtonCallback = remember {
        // It starts disabled, so back presses go to the dispatcher's other handlers until
        // something enables this callback.
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() = webView.goBack()
        }
    }
    // The effect is keyed on the dispatcher: a new owner removes the callback and adds it to the
    // new one, and leaving the composition removes it.
    DisposableEffect(backDispatcher) {
        backDispatcher?.addCallback(backButtonCallback)
        onDispose { backButtonCallback.remove() }
    }

    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = {
            webView.apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // The bridge gets next directions only for LoadMFAUrl and LoadUrl commands. For
                // every other command it receives null.
                addJavascriptInterface(
                    AuthenticatedWebViewJSInterface(
                        navController = navController,
                        navDirections = (webViewCommand as? WebViewCommand.LoadMFAUrl)?.nextDirections
                            ?: (webViewCommand as? WebViewCommand.LoadUrl)?.nextDirections,
                        coroutineScope = coroutineScope,
                        getStringProvider = GetStringProvider.getDefault(context),
                    ),
                    JS_INTERFACE_NAME
                )
                webViewClient = AuthenticatedWebViewClient(
                    webViewCommand,
                    WebViewClientDelegate(context, ssoRedirectHandler, backButtonCallback)
                )
                webChromeClient = object : WebChromeClient() {
                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?
                    ): Boolean {
                        // Returning false tells WebView the chooser is not handled. Returning true
                        // commits the contract to answer filePathCallback, or the page's file
                        // input stays waiting.
                        if (filePathCallback == null || fileChooserParams == null) return false
                        authenticatedWebViewDocumentContract(fileChooserParams.createIntent(), filePathCallback)
                        return true
                    }
                }
                setDownloadListener(HighmarkDownloadListener.create(context))
                // factory runs once for the remembered view, so the first command is loaded here.
                // A different command passed on a later recomposition is not loaded.
                load(webViewCommand)
            }
        }
    )
}

private fun WebView.load(command: WebViewCommand) {
    // Five URL commands load their url with their headers. LoadData loads the HTML string with its
    // MIME type and encoding, and Nothing leaves the view as it is.
    when (command) {
        is WebViewCommand.LoadUrl -> loadUrl(command.url, command.headers)
        is WebViewCommand.LoadMFAUrl -> loadUrl(command.url, command.headers)
        is WebViewCommand.LoadAlegeusSSO -> loadUrl(command.url, command.headers)
        is WebViewCommand.LoadKyruusSSO -> loadUrl(command.url, command.headers)
        is WebViewCommand.AuthenticateHRA -> loadUrl(command.url, command.headers)
        is WebViewCommand.LoadData -> loadData(command.htmlContent, command.mimeType, command.encoding)
        WebViewCommand.Nothing -> Unit
    }
}
