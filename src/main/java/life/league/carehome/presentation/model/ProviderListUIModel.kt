/*
 * Pairs a provider list with a showAllButton flag in one immutable value.
 */
package life.league.carehome.presentation.model

data class ProviderListUIModel(
    val providers: List<ProviderUIModel>,
    val showAllButton: Boolean
)
