/*
 * Uses the same image, title and subtitle as the image sample and adds an eyebrow of "Meta
 * content", still without a description or status badge.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import life.league.genesis.commons.R

@Composable
internal fun MasonryCardContentMetaSample() {
  MasonryCardContent(
    icon = R.drawable.preview_img_placeholder,
    contentDescription = "Descriptive text about the image",
    title = "Heading",
    subtitle = "Description content",
    eyebrow = "Meta content",
  )
}
