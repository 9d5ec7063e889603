package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import life.league.genesis.commons.R
import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * Fills every MasonryCardContent parameter used across these samples: image, heading, description,
 * tertiary, meta and a success badge.
 */
@Composable
internal fun MasonryCardContentFullSample() {
  MasonryCardContent(
    imageDrawableRes = R.drawable.preview_img_placeholder,
    imageDescription = "Descriptive text about the image",
    headingText = "Heading",
    description = "Description content",
    tertiaryText = "Tertiary content",
    metaContent = "Meta content",
    statusBadgeOptions = GenesisStatusBadgeOptions(
      text = "Status Badge",
      status = GenesisStatus.Success,
    ),
  )
}
