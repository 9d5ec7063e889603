/*
 * Draws a full-width, tappable information banner: a 100dp image on the left, then a column with a
 * title, an optional subtitle and an optional action line ending in a chevron. Colours, spacing
 * and typography all come from the current GenesisTheme, so the banner must be called inside one.
 * A null subtitle or buttonText drops only that text, and the spacers around it still take their
 * space. The preview draws the banner once for each theme that ThemePreviewProvider gives.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import actioncolors.actionPrimaryColor
import backgroundcolors.secondaryBackgroundColor

import life.league.genesis.commons.R
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider

import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import primarytextcolors.primaryTextColor
import secondarytextcolors.secondaryTextColor

@Composable
fun InformationBanner(
  title: String,
  subtitle: String?,
  buttonText: String?,
  painter: Painter,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null
) {
  // The theme is read once here and then supplies every colour, spacing value and text style used
  // below.
  val theme = GenesisTheme
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
      .background(theme.secondaryBackgroundColor)
      .fillMaxWidth()
      .wrapContentHeight()
      .clickable { onClick?.invoke() }
      .setTestTagId("InformationBanner")
  ) {
    // The image is decorative (contentDescription is null) and always takes a 100dp square,
    // whatever the painter's own size.
    Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier.size(100.dp)
    )

    OneHorizontalSpacer()
    // In the Row, fillMaxWidth takes the width left after the image and spacer, and the end
    // padding keeps the text off the right edge.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(end = theme.spacing.one),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Start,
    ) {
      OneAndHalfVerticalSpacer()
      Text(
        text = title,
        color = theme.primaryTextColor,
        style = theme.typography.headingFour
      )
      // This quarter spacer is emitted even when the subtitle is null, so the gap below the title
      // stays.
      QuarterVerticalSpacer()
      subtitle?.let {
        Text(
          text = it,
          color = theme.secondaryTextColor,
          style = theme.typography.bodyTwo
        )
      }
      ThreeQuartersVerticalSpacer()
      // A null buttonText removes the whole action line. The tap target is still the whole banner,
      // not this inner row.
      buttonText?.let {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(
            text = it,
            color = theme.actionPrimaryColor,
            style = theme.typography.buttonOne
          )
          // The chevron is tinted with the same action colour as the button text and receives the
          // current layout direction through the project's layoutDirection extension.
          Icon(
            painter = painterResource(R.drawable.ic_right_chevron_gray),
            contentDescription = null,
            modifier = Modifier
              .padding(start = theme.spacing.half)
              .layoutDirection(LocalLayoutDirection.current),
            tint = theme.actionPrimaryColor
          )
        }
      }
      // Matches the one-and-a-half spacer at the top, so the text block has equal padding above
      // and below.
      OneAndHalfVerticalSpacer()
    }
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Banner", name = "InformationBanner")
@Composable
internal fun InformationBannerPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  // Wrapping the banner in GenesisTheme with the given theme is needed because the banner reads
  // its colours and styles from that theme.
  GenesisTheme(
    theme = theme,
    content = {
      InformationBanner(
        title = "Get the Insights",
        subtitle = "Learn more about what data powers your experience.",
        buttonText = "Jump back in to see your insights",
        onClick = {},
        painter = painterResource(R.drawable.ic_info_gray)
      )
    }
  )
}
