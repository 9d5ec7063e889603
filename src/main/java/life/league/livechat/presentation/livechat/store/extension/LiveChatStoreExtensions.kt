/*
 * Lets any action dispatcher request opening a URL by wrapping it in a SetNavigation action;
 * openInNewTab defaults to false.
 */
package life.league.livechat.presentation.livechat.store.extension

import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal fun ((LiveChatAction) -> Unit).navigateToUrl(url: String, openInNewTab: Boolean = false) {
    invoke(LiveChatAction.SetNavigation(NavigationEventUI.NavigateToUrl(url, openInNewTab)))
}
