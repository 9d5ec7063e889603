/*
 * Navigation requests a screen can make: open a deeplink, or go back.
 */
package life.league.core.ui

sealed interface NavigationCommand {

    data class PushDeeplink(val deeplink: String) : NavigationCommand

    data object Pop : NavigationCommand
}
