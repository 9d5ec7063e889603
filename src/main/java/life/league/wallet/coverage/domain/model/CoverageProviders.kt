/*
 * Holds a coverage provider page: header text plus provider service lists for three network tabs.
 */
package life.league.wallet.coverage.domain.model

data class CoverageProviders(
    val icon: String = "",
    val title: String = "",
    val description: String = "",
    val inNetworkTab: List<ProviderService>? = null,
    val outOfNetworkTab: List<ProviderService>? = null,
    val noNetworkTab: List<ProviderService>? = null,
)
