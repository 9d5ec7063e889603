package life.league.genesis.core.component.progressbar.params

/**
 * The progress bars width properties
 *
 * @param widthType The width type will affect the size of the progress bar
 * @param widthValue The value the type should use
 */
data class GenesisProgressBarWidthProperties(
    val widthType: GenesisProgressBarWidthType = GenesisProgressBarWidthType.Fill,
    val widthValue: Int? = null
)
