/*
 * Sealed set of chat provider screen actions, so an exhaustive when over it covers exactly three
 * cases.
 */
package life.league.carehome.analytics

import life.league.carehome.presentation.model.ProviderUIModel

sealed interface ChatProvidersEvents {

    class TrackChatProviderClick(val provider: ProviderUIModel) : ChatProvidersEvents

    object TrackChatHistoryClick : ChatProvidersEvents

    object ViewLoaded : ChatProvidersEvents
}
