/*
 * Draws a promo banner: a coloured surface, with an arched or square bottom, that holds an
 * optional background image anchored to the bottom-right. Over the image sit a column of text, an
 * optional icon and an optional button. Each text, icon or button is drawn only when its string is
 * not blank. After layout, the background image reports its width into remembered state. That
 * triggers a recomposition, in which calculateBodyWidth narrows the text column so it stays clear
 * of the image.
 */
package life.league.home.widgetui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.header.BottomArcShape
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Fraction of the window width that the body text column never goes below when the safe area is
 * applied.
 */
private const val MIN_BODY_TEXT_SAFE_ZONE_AREA_MULTIPLIER = 0.3f

@Composable
fun HeroBanner(
  modifier: Modifier = Modifier,
  contentModifier: Modifier = Modifier,
  eyebrowText: String = "",
  headingText: String = "",
  descriptionText: String = "",
  buttonText: String = "",
  iconUrl: String = "",
  backgroundImageUrl: String = "",
  backgroundImageHeight: Int? = null,
  imageContentDescription: String = "",
  backgroundColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
  showBottomArc: Boolean = true,
  includeSafeAreaFlag: Boolean = true,
  onClick: () -> Unit,
) {
  /**
   * Should be used only when we want to take into consideration of image width
   * For example when image doesn't overlaps with content but it takes space and we don't want content to be behind image
   * */
  val remoteImageWidth = remember { mutableStateOf(0.dp) }
  val density = LocalDensity.current
  // The arc variant takes its curve parameter from the theme's single spacing unit, and the
  // Surface clips its content to this shape.
  val shape = if (showBottomArc) BottomArcShape(GenesisTheme.spacing.one.toFloat()) else RectangleShape
  Surface(
    modifier = modifier
      .fillMaxWidth()
      .setTestTagId("HeroBanner"),
    shape = shape
  ) {
    // The Box layers its children, so the background image is drawn first and sits behind the text
    // column. The background colour fills the clipped shape.
    Box(modifier = Modifier.background(backgroundColor), contentAlignment = Alignment.TopStart) {
      if (backgroundImageUrl.isNotBlank()) {
        // With backgroundImageHeight the image is held to that height in dp. Without it, the image
        // keeps its own size, and ContentScale.Inside never scales it up.
        val backgroundModifier =
          if (backgroundImageHeight != null) {
            Modifier
              .height(backgroundImageHeight.dp)
              .align(Alignment.BottomEnd)
          } else {
            Modifier.align(Alignment.BottomEnd)
          }
        RemoteImage(
          url = backgroundImageUrl,
          contentDescription = imageContentDescription,
          modifier = backgroundModifier.onGloballyPositioned {
            // Runs after every layout. On the first frame the width is still 0.dp, so the text
            // column starts wide and narrows after one recomposition once the real width is known.
            remoteImageWidth.value = with(density) { it.size.width.toDp() }
          },
          contentScale = ContentScale.Inside,
          alignment = Alignment.BottomEnd
        )
      }
      // When there is no background image the width stays 0.dp, so only the window width and the
      // spacing are subtracted.
      val bodyWidth = calculateBodyWidth(remoteImageWidth.value)
      Column(modifier = contentModifier) {
        Row(
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.SpaceBetween
        ) {
          // The computed width only applies when includeSafeAreaFlag is set. Otherwise the text
          // fills the width and may run behind the image.
          BodyText(
            eyebrowText = eyebrowText,
            headingText = headingText,
            descriptionText = descriptionText,
            modifier = if (includeSafeAreaFlag) Modifier.width(bodyWidth) else Modifier.fillMaxWidth(),
          )
          // The icon reuses imageContentDescription, the same description given to the background
          // image.
          if (iconUrl.isNotBlank()) {
            RemoteImage(
              iconUrl,
              imageContentDescription,
            )
          }
        }
        // onClick can only fire through this button, so a banner with blank buttonText has no
        // click action.
        if (buttonText.isNotBlank()) {
          GenesisButton(
            text = buttonText,
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.padding(top = GenesisTheme.spacing.one),
            onClick = onClick
          )
        }
      }
    }
  }
}

@Composable
private fun BodyText(
  eyebrowText: String,
  headingText: String,
  descriptionText: String,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top
  ) {
    // Each bottom padding belongs to its own text, so a missing eyebrow or heading leaves no empty
    // gap.
    if (eyebrowText.isNotBlank()) {
      GenesisText(
        text = eyebrowText,
        modifier = Modifier
          .padding(bottom = GenesisTheme.spacing.quarter)
          .focusable(),
        style = GenesisTheme.typography.overline
      )
    }
    if (headingText.isNotBlank()) {
      GenesisText(
        text = headingText,
        modifier = Modifier
          .padding(bottom = GenesisTheme.spacing.threeQuarters)
          .focusable(),
        style = GenesisTheme.typography.headingTwo
      )
    }
    if (descriptionText.isNotBlank()) {
      GenesisText(
        text = descriptionText,
        modifier = Modifier.focusable(),
        style = GenesisTheme.typography.bodyTwo
      )
    }
  }
}

/**
 * Example with a 400dp window and spacing S: the floor is 120dp. A 150dp image gives 250dp − S,
 * which is used if it is at least 120dp. A 350dp image gives 50dp − S, so the width falls back to
 * 120dp and the text can overlap the image.
 */
@Composable
private fun calculateBodyWidth(imageWidth: Dp): Dp {
  val windowInfo = LocalWindowInfo.current
  val density = LocalDensity.current
  val windowWidth = with(density) { windowInfo.containerSize.width.toDp() }
  var bodyWidth = windowWidth.times(MIN_BODY_TEXT_SAFE_ZONE_AREA_MULTIPLIER)
  val remainingCalculatedSpaceForBodyText = windowWidth - GenesisTheme.spacing.oneAndHalf - imageWidth
  // The remaining space is used only when it is at least the floor, so the text never gets
  // narrower than 30% of the window.
  if (remainingCalculatedSpaceForBodyText >= bodyWidth) {
    bodyWidth = remainingCalculatedSpaceForBodyText
  }
  return bodyWidth
}
