/*
 * Error screen helpers: viewErrorScreen names the screen "Error", or "Error - Timeout" when detail
 * is "Timeout".
 */
package life.league.core.analytics

fun AnalyticsTracker.viewErrorScreen(detail: String? = null) {
    val screenName = detail?.let { "Error - $it" } ?: "Error"
    viewScreen(screenName = screenName)
}

fun AnalyticsTracker.trackRetryLoad(label: String? = null) {
    trackEvent(
        category = "Error", action = "Retry Load", label = label
    )
}
