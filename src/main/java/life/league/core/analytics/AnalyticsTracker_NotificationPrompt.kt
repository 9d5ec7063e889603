/*
 * Tracks the notification permission prompt. It sends a screen view for the prompt and separate
 * events for enabling or choosing Not Now, all under the Permission Notification name and carrying
 * page_title.
 */
package life.league.core.analytics

fun AnalyticsTracker.viewNotificationPrompt(pageTitle: String) {
    viewScreen(
        screenName = "Permission Notification",
        parameters = mapOf("page_title" to pageTitle)
    )
}

fun AnalyticsTracker.trackEnableNotifications(pageTitle: String) {
    trackEvent(
        category = "Permission Notification",
        action = "Enable Notifications",
        parameters = mapOf("page_title" to pageTitle)
    )
}

fun AnalyticsTracker.trackDismissNotificationPrompt(pageTitle: String) {
    trackEvent(
        category = "Permission Notification",
        action = "Enable Notifications - Not Now",
        parameters = mapOf("page_title" to pageTitle)
    )
}
