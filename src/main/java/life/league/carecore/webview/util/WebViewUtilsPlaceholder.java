package life.league.carecore.webview.util;

/**
 * An empty final class with no fields, methods or behavior.
 */
public final class WebViewUtilsPlaceholder {
}
