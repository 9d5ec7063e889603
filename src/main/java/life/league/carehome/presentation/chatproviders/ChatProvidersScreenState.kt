/*
 * Holds the list of providers that the chat providers screen renders.
 */
package life.league.carehome.presentation.chatproviders

import life.league.carehome.presentation.model.ProviderUIModel

data class ChatProvidersScreenState(
	val providers: List<ProviderUIModel>
)
