/*
 * Draws a full-screen blocker: an app bar holding a title, above a centered body with an
 * illustration, a heading, a description and a support link. BlockerScreen stacks AppBar and
 * BlockerBody in a Column. The only interaction is the link, which calls navigateToSupportTab.
 * Colors and spacing are read from GenesisTheme.
 */
package life.league.sharedcommon.ui.blocker

import theme.secondaryBackgroundColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.theme.HighmarkThemeProvider
import pillbutton.contentColor

/**
 * The caller supplies the title text and the support navigation. Nothing here uses the Boolean
 * that navigateToSupportTab returns.
 */
@Composable
fun BlockerScreen(
  headerTitle: String,
  navigateToSupportTab: () -> Boolean
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // AppBar comes first with a fixed height, so BlockerBody's fillMaxSize gets only the height
    // that is left and centers its content within it.
    AppBar(headerTitle = headerTitle)
    BlockerBody(navigateToSupportTab)
  }
}
@Composable
private fun AppBar(
  headerTitle: String
) {
  // The theme colors are read here, in composable scope, and passed to Surface, so the title text
  // takes content as its color.
  val background = GenesisTheme.secondaryBackgroundColor
  val content = GenesisTheme.contentColor

  // Padding is applied before height(56.dp), so the 56dp limits the row inside the padding, and
  // any vertical padding adds to the bar's total height.
  Surface(
    color = background,
    contentColor = content,
    shape = RectangleShape,
    content = {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(AppBarDefaults.ContentPadding)
          .height(56.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        GenesisText(
          text = headerTitle,
          style = GenesisTextStyle.BASE_EMPHASIZED
        )
      }
    }
  )
}

@Composable
private fun BlockerBody(
  navigateToSupportTab: () -> Boolean
) {
  // Horizontal padding keeps the centered body content off the screen edges. Vertical centering
  // places the group in the middle of the space below the bar.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = GenesisTheme.spacing.three),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // A null contentDescription marks the illustration as decorative, so accessibility services
    // skip it.
    Image(
      painter = painterResource(id = R.drawable.ic_user_not_effective),
      contentDescription = null
    )

    GenesisHeadingText(
      text = stringResource(id = R.string.highmark_screen_blocker_title),
      modifier = Modifier.padding(PaddingValues(horizontal = GenesisTheme.spacing.two, vertical = GenesisTheme.spacing.half)),
      textStyle = TextStyle(textAlign = TextAlign.Center),
      style = GenesisHeadingTextStyle.LARGE_SUBTLE,
    )

    GenesisParagraphText(
      text = stringResource(id = R.string.highmark_screen_blocker_description),
      modifier = Modifier.padding(PaddingValues(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.half)),
      textStyle = TextStyle(textAlign = TextAlign.Center),
    )

    // The text is only a %s placeholder, and links holds one LinkAnnotation named by the
    // support-link string. onLinkClick ignores which link was tapped and always calls
    // navigateToSupportTab, then discards its result.
    GenesisParagraphText(
      text = "%s",
      links = listOf(
        LinkAnnotation(
          name = stringResource(id = R.string.highmark_screen_blocker_support_link),
          url = ""
        )
      ),
      onLinkClick = {
        navigateToSupportTab()
      },
      style = GenesisParagraphTextStyle.SMALL
    )
  }
}


@Preview
@Composable
private fun BlockerScreenPreview(
  @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme = theme) {
    // The preview lambda returns false and performs no navigation, so tapping the link does
    // nothing.
    BlockerScreen(
      headerTitle = "Followings",
      navigateToSupportTab = { false }
    )
  }
}
