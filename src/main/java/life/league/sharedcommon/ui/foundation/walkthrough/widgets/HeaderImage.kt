package life.league.sharedcommon.ui.foundation.walkthrough.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Displays a header image.
 * @param icon resource id of the displayed image.
 * @param title description of the [icon] element.
 * @param iconSize size of the drawn [icon].
 */
@Composable
fun HeaderImage(
  @DrawableRes icon: Int,
  title: String,
  iconSize: Dp = 190.dp,
) {
  Column(horizontalAlignment = Alignment.Start) {
    // fillMaxWidth fixes the width before size runs, so only the height becomes iconSize.
    // TopCenter then centres the drawn image across the full width.
    Image(
      modifier = Modifier
        .fillMaxWidth()
        .size(iconSize)
        .semantics(mergeDescendants = false) {
          // Exposes the test tag as a resource id so tests outside Compose can locate the image.
          testTagsAsResourceId = true
        }
        .testTag("wt-pager-image"),
      painter = painterResource(icon),
      alignment = Alignment.TopCenter,
      contentDescription = title
    )
  }
}
