package life.league.genesis.core.component.card.params

/**
 * Null or blank text counts as absent; any media or indicator counts.
 */
fun GenesisCardBody.hasPrimaryContent(): Boolean =
    !headingText.isNullOrBlank() ||
        !subheadingText.isNullOrBlank() ||
        !captionText.isNullOrBlank() ||
        media != null ||
        trailingIndicator != null
