/*
 * Pairs a provider list with a flag for showing an all-providers button.
 */
package life.league.carehome.domain.model

data class ProviderListModel(
    val providers: List<ProviderModel>,
    val showAllButton: Boolean
)
