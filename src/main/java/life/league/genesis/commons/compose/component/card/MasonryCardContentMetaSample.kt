package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import life.league.genesis.commons.R

/**
 * Image sample plus meta content, still without tertiary text or a status badge.
 */
@Composable
internal fun MasonryCardContentMetaSample() {
  MasonryCardContent(
    imageDrawableRes = R.drawable.preview_img_placeholder,
    imageDescription = "Descriptive text about the image",
    headingText = "Heading",
    description = "Description content",
    metaContent = "Meta content",
  )
}
