/*
 * Holds composable content blocks as mutable internal lambda properties for flat card previews.
 * lambda_1 stacks three composables in a padded white column, separated by one-unit spacers.
 * lambda_3 draws an image message whose main content is lambda_2. lambda_2 is read each time
 * lambda_3 runs, so reassigning lambda_2 changes what lambda_3 draws. lambda_4 and lambda_5 are
 * standalone centered and start-aligned stacks of text, with a button in lambda_4.
 */
package life.league.genesis.core.component.card.flat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisFlatCardKt {
  /**
   * The background is applied before the padding, so the white fill also covers the 8.dp inset
   * around the three items.
   */
  internal var lambda_1: @Composable (() -> Unit) = {
    Column(
      modifier = Modifier.background(Color.White).padding(8.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
    PreviewListItemWithImage()
    OneVerticalSpacer()
    PreviewEmptyStateMessage()
    OneVerticalSpacer()
    PreviewBackgroundImageCard()
    }
  }

  /**
   * Two lines of text, a label over a description, separated by a half spacer in an unpadded,
   * start-aligned column.
   */
  internal var lambda_2: @Composable (() -> Unit) = {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
    GenesisText(
      text = "Registered Nurse",
      style = GenesisTextStyle.SMALL_EMPHASIZED,
    )
    HalfVerticalSpacer()
    GenesisText(
      text = "Get answers and support for health and well-being topics.",
      style = GenesisTextStyle.SMALL,
    )
    }
  }

  /**
   * The width is fixed at 64.dp and the height is Dp.Infinity. The END position is passed for the
   * image, and lambda_2 supplies the message text.
   */
  internal var lambda_3: @Composable (() -> Unit) = {
    GenesisImageMessage(
      image = R.drawable.preview_img_placeholder,
      contentDescription = "Content Description",
      size = DpSize(64.dp, Dp.Infinity),
      position = GenesisImagePosition.END,
      mainContent = lambda_2,
    )
  }

  internal var lambda_4: @Composable (() -> Unit) = {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
    GenesisText(
      text = "No achievements (yet!)",
      style = GenesisTextStyle.BASE_EMPHASIZED,
    )
    QuarterVerticalSpacer()
    // The column's CenterHorizontally only places each text block. TextAlign.Center in this
    // textStyle is what centers the wrapped lines of this longer text.
    GenesisText(
      text = "Complete activities in your Journey to start earning achievements.",
      style = GenesisTextStyle.BASE_SUBTLE,
      textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary, textAlign = TextAlign.Center),
    )
    OneAndHalfVerticalSpacer()
    // fillMaxWidth stretches the button across the whole column, so the column's horizontal
    // centering has no visible effect on it.
    GenesisButton(
      text = "View Activities",
      style = GenesisButtonStyle.PRIMARY,
      modifier = Modifier.fillMaxWidth(),
      onClick = {
      },
    )
    }
  }

  /**
   * A start-aligned stack of a title, a label, the amount and a note, with 2.5-unit gaps around
   * the label and amount group.
   */
  internal var lambda_5: @Composable (() -> Unit) = {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
    GenesisHeadingText(
      text = "Sample Credit",
      style = GenesisHeadingTextStyle.LARGE,
    )
    TwoAndHalfVerticalSpacer()
    GenesisText(
      text = "Balance",
      style = GenesisTextStyle.X_SMALL,
    )
    HalfVerticalSpacer()
    // Kotlin treats a $ followed by a digit as literal text, so "$25.00" is shown as written and
    // is not read as a string template.
    GenesisHeadingText(
      text = "$25.00",
      style = GenesisHeadingTextStyle.XX_LARGE,
    )
    TwoAndHalfVerticalSpacer()
    GenesisText(
      text = "Can only be used in Lifemarket",
      style = GenesisTextStyle.X_SMALL,
    )
    }
  }
}
