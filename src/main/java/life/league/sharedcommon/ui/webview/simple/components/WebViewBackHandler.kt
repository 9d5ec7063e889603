/*
 * Uses one flag as a switch: the back handler stays enabled while the WebView has history, then
 * turns itself off. A LaunchedEffect keyed on that flag then forwards a single back press to the
 * dispatcher.
 */
package life.league.sharedcommon.ui.webview.simple.components

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

// Navigates back inside the WebView; once it has no history, hands the back press to the activity.
val WebViewBackHandler: @Composable (WebView, String?) -> Unit = { webView, url ->
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    var isBackHandlerEnabled by remember { mutableStateOf(true) }
    LaunchedEffect(key1 = isBackHandlerEnabled) {
        // The handler is already disabled at this point, so onBackPressed reaches the next handler
        // rather than this one. The first run, with the flag still true, does nothing.
        if (!isBackHandlerEnabled) {
            onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
        } else Unit
    }
    BackHandler(isBackHandlerEnabled) {
        if (webView.canGoBack()) webView.goBack()
        else isBackHandlerEnabled = false
    }
}
