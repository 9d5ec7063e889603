/*
 * Carries out the navigation requested by SetNavigation actions on the live chat screen. Back and
 * deeplink events act directly on the optional NavController. A plain URL is not navigated here;
 * it is sorted into either an exit-confirmation dialog or a browser navigation, and the matching
 * new action is dispatched. Browser navigation goes through NavigationRouter, and a failure is
 * logged and reported as the default error.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import android.net.Uri
import androidx.navigation.NavController
import life.league.core.navigation.NavigationRouter
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.logger.LiveChatLogger
import life.league.livechat.presentation.livechat.model.ExitDialogEvent
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction

/**
 * navController may be null. In that case the back and browser branches do nothing, while the
 * deeplink branch still calls the router, passing a null controller.
 */
internal class UserNavigationSideEffect(
    private val navController: NavController?,
    private val navigationRouter: NavigationRouter,
    private val isNavigateAwayEnabled: IsNavigateAwayEnabled,
) : StoreSideEffect<LiveChatState, LiveChatAction> {
    override suspend fun invoke(
        dispatch: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction,
    ) {
        if (action !is LiveChatAction.SetNavigation) return

        when (val navigationEvent = action.navigationEvent) {
            is NavigationEventUI.NavigateBack -> {
                navController?.popBackStack()
            }

            is NavigationEventUI.NavigateToDeeplink -> {
                // The chat screen is popped before the deeplink is opened, so the chat is left off
                // the back stack.
                navController?.popBackStack()
                navigationRouter.navigateToDeeplink(Uri.parse(navigationEvent.deeplink), navController)
            }

            is NavigationEventUI.NavigateWithBrowser -> {
                navController?.let {
                    navigateToBrowser(it, navigationEvent, dispatch)
                }
            }

            is NavigationEventUI.NavigateToUrl -> {
                val endChatUrl = navigationEvent.urlNavigation
                // All four conditions must hold for the dialog to show. A missing controller or
                // graph, a URL the graph has no deep link for, or isNavigateAwayEnabled()
                // returning true all lead to the browser branch instead.
                val graph = navController?.graph
                // Links the app can handle itself ask for confirmation before leaving the chat
                if (
                    navController != null &&
                    graph != null &&
                    graph.hasDeepLink(Uri.parse(endChatUrl)) &&
                    !isNavigateAwayEnabled()
                ) {
                    dispatch(LiveChatAction.SetExitDialog(ExitDialogEvent.ShowExitDialog(endChatUrl)))
                } else {
                    // For example, with no NavController the URL is re-dispatched as
                    // NavigateWithBrowser. That branch also needs a controller, so nothing is
                    // opened.
                    dispatch(LiveChatAction.SetNavigation(NavigationEventUI.NavigateWithBrowser(endChatUrl)))
                }
            }

            is NavigationEventUI.None -> Unit
        }
    }

    private fun navigateToBrowser(
        controller: NavController,
        browser: NavigationEventUI.NavigateWithBrowser,
        dispatch: (LiveChatAction) -> Unit,
    ) {
        val isUrlNavigatedSuccessfully =
            navigationRouter.navigateWithBrowserSupport(
                Uri.parse(browser.deeplink),
                navController,
                context = controller.context,
            )
        // When the router returns false, the URL is logged and a default error is dispatched with
        // no payload.
        if (!isUrlNavigatedSuccessfully) {
            LiveChatLogger.e(
                TAG,
                "Failed to navigate with browser - url is ${browser.deeplink}",
            )
            dispatch(LiveChatAction.OnDefaultErrorReceived(null))
        }
    }

    private companion object {
        const val TAG = "UserNavigationSideEffect"
    }
}
