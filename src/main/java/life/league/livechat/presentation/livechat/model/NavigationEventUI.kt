/*
 * Models each navigation request the live chat screen can emit as a parcelable sealed type, so it
 * can be written to a Bundle.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NavigationEventUI : Parcelable {
    @Parcelize
    data object None : NavigationEventUI()

    @Parcelize
    data object NavigateBack : NavigationEventUI()

    /**
     * The message flag defaults to false when omitted.
     */
    @Parcelize
    data class NavigateToUrl(
        val urlNavigation: String,
        val navigationFromMessage: Boolean = false,
    ) : NavigationEventUI()

    @Parcelize
    data class NavigateWithBrowser(val deeplink: String) : NavigationEventUI()

    @Parcelize
    data class NavigateToDeeplink(val deeplink: String) : NavigationEventUI()
}
