/*
 * Holds an optional dismiss click handler and its label, both null by default.
 */
package life.league.genesis.core.component.card.params

public data class GenesisCardDismissConfig(
    val onClick: (() -> Unit)? = null,
    val clickLabel: String? = null,
)
