/*
 * Declares an empty class with no fields or methods to call.
 */
package life.league.sharedcommon.ui.webview.simple.components;

public final class WebViewTypesKt {
}
