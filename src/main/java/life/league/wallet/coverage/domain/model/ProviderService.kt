/*
 * Groups provider entries under a named service; only the integer id must be given.
 */
package life.league.wallet.coverage.domain.model

data class ProviderService(
    val id: Int,
    val name: String = "",
    val provider: List<ProviderItem> = emptyList(),
)
