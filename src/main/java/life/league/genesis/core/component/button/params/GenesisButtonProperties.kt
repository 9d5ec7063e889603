package life.league.genesis.core.component.button.params

/**
 * GenesisButtonProperties
 *
 * @property trailingIconA11yLabel the trailing icon a11y label
 *
 */
data class GenesisButtonProperties(
    val trailingIconA11yLabel: String? = null,
)
