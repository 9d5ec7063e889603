/*
 * Shows MasonryCardContent with the placeholder image, its content description, a title and a
 * subtitle, but no eyebrow, description or status badge.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import life.league.genesis.commons.R

@Composable
internal fun MasonryCardContentImageSample() {
  MasonryCardContent(
    icon = R.drawable.preview_img_placeholder,
    contentDescription = "Descriptive text about the image",
    title = "Heading",
    subtitle = "Description content",
  )
}
