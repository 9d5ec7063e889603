/*
 * Shows MasonryCardContent with every parameter this sample set uses filled in: a placeholder
 * image with its content description, title, subtitle, description, eyebrow and a success status
 * badge.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import life.league.genesis.commons.R
import life.league.genesis.core.component.status.params.GenesisStatus

@Composable
internal fun MasonryCardContentFullSample() {
  MasonryCardContent(
    icon = R.drawable.preview_img_placeholder,
    contentDescription = "Descriptive text about the image",
    title = "Heading",
    subtitle = "Description content",
    description = "Tertiary content",
    eyebrow = "Meta content",
    options = GenesisStatusBadgeOptions(
      label = "Status Badge",
      status = GenesisStatus.Success,
    ),
  )
}
