/*
 * Renders MasonryCardContent with a placeholder drawable, its content description and fixed sample
 * strings for the heading, description, tertiary and meta slots.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable

import life.league.genesis.commons.R

internal object ComposableSingletonsMasonryCardKt8 {
  @Composable
  public operator fun invoke() {
    MasonryCardContent(
      image = R.drawable.preview_img_placeholder,
      contentDescription = "Descriptive text about the image",
      heading = "Heading",
      description = "Description content",
      tertiary = "Tertiary content",
      meta = "Meta content"
    )
  }
}
