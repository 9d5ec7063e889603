/*
 * Describes a card body's optional text, tags, media, indicator, CTA, progress bar and custom
 * content.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

data class GenesisCardBody(
    val headingText: String? = null,
    val subheadingText: String? = null,
    val captionText: String? = null,
    val tags: List<GenesisCardTag> = emptyList(),
    val backgroundMedia: GenesisCardBodyBackgroundMedia? = null,
    val media: GenesisCardBodyMedia? = null,
    val trailingIndicator: GenesisCardIndicator? = null,
    val ctaSection: GenesisCardCTASection? = null,
    val progressBar: GenesisCardProgressBar? = null,
    val contentPadding: @Composable () -> Dp = {
        GenesisTheme.spacing.one
    },
    val content: (@Composable () -> Unit)? = null,
)

/**
 * True when any text field is non-blank or media or trailing indicator is set; tags, background
 * media, CTA, progress bar and content alone give false.
 */
fun GenesisCardBody.hasPrimaryContent(): Boolean =
    !headingText.isNullOrBlank() ||
        !subheadingText.isNullOrBlank() ||
        !captionText.isNullOrBlank() ||
        media != null ||
        trailingIndicator != null
