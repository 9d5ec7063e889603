/*
 * Draws a horizontal progress bar as two boxes stacked inside a clipped BoxWithConstraints: a
 * full-size background box and a progress box whose width is the given percentage of the measured
 * width. When the animation duration is positive, the progress width starts at zero, and a
 * one-time LaunchedEffect flips remembered state so that animateDpAsState tweens it to the target.
 * Otherwise the width is set directly. Semantics report the percentage on a 0..100 range, and two
 * previews render the bar inside each theme.
 */
package life.league.genesis.commons.compose.component.progress

import themecolors.borderColor
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Horizontal progress bar
 *
 * @param percentage 0..100
 * @param animationDuration how long will progress bar animate from 0% to passed [percentage]
 */
@Composable
fun HorizontalProgressBar(
  modifier: Modifier = Modifier,
  percentage: Float = 0f,
  animationDuration: Int = 0,
  animationDelay: Int = 0,
  roundedCornerShape: RoundedCornerShape = GenesisTheme.shapes.large,
  backgroundColor: Color = GenesisTheme.borderColor(),
  progressColor: Color = GenesisTheme.colors.decorative.brandSecondaryDefault,
) {
  // Clipping the outer modifier rounds the corners of both inner boxes, and the range info gives
  // accessibility services the raw percentage with zero steps, meaning a continuous range.
  val modifierWithSemantics = modifier
    .clip(roundedCornerShape)
    .semantics{
      progressBarRangeInfo = ProgressBarRangeInfo(percentage,0f..100f,0)
    }
  BoxWithConstraints(
    modifier = modifierWithSemantics
  ) {
    // Both sizes come from the incoming maximum constraints, so callers should give the bar a
    // bounded width and height, as the previews do with fillMaxWidth and height.
    val width = maxWidth
    val height = maxHeight
    val progressPercent = percentage
    // For example, 75f * 300.dp / 100 gives 225.dp of filled width.
    val progressWidth: Dp = progressPercent * width / 100
    // Being remembered, this moves from Start to Finish only once while the bar stays in
    // composition, so a later change of percentage animates from the current width to the new one.
    var animatedProgress by remember { mutableStateOf(ProgressState.Start) }
    // While the state is Start the target is 0.dp, and after the switch tween waits animationDelay
    // milliseconds and then runs animationDuration milliseconds to reach progressWidth.
    val animatedProgressWidth: Dp by animateDpAsState(
      targetValue = if (animatedProgress == ProgressState.Start) 0.dp else progressWidth,
      animationSpec = tween(animationDuration, animationDelay)
    )
    val backgroundModifier = Modifier
      .background(backgroundColor)
      .width(width = width)
      .height(height = height)
    // The background is emitted first so the progress box, placed at the same top-start corner,
    // paints over it.
    Box(backgroundModifier)
    // A duration of zero, the default, skips the animated path and its LaunchedEffect entirely.
    if (animationDuration > 0) {
      val animationModifier = Modifier
        .background(progressColor)
        .height(height = height)
        .width(animatedProgressWidth)
      Box(animationModifier)
      // Leaves the start state once, which triggers the width animation
      LaunchedEffect(key1 = Unit, block = {
        animatedProgress = ProgressState.Finish
      })
    } else {
      // This local shadows the modifier parameter, and it clips the progress box again with the
      // same shape.
      val modifier = Modifier
        .clip(roundedCornerShape)
        .background(progressColor)
        .height(height = height)
        .width(width = progressWidth)
      Box(modifier)
    }
  }
}

/**
 * Rendered once per theme supplied by ThemePreviewProvider, and excluded from coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Horizontal Progress Bar", group = "Progress")
@Composable
fun HorizontalProgressBarPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
    val scrollState = rememberScrollState()
    Box(Modifier.fillMaxWidth().height(96.dp))
    Column(
      modifier = Modifier
        .verticalScroll(scrollState)
        .padding(vertical = 16.dp, horizontal = 16.dp)
    ) {
      Text(
        text = "Horizontal progress bar",
        style = GenesisTheme.typography.label,
        color = GenesisTheme.colors.decorative.brandSecondaryDefault
      )
      Text(
        text = "Some text",
        style = GenesisTheme.typography.bodyOne,
        color = GenesisTheme.colors.interactive.actionDisable
      )
      // A 90% width and 16.dp height give the bar bounded constraints; 75% fills over one second
      // with no delay.
      HorizontalProgressBar(
        modifier = Modifier
          .fillMaxWidth(0.9f)
          .height(height = 16.dp),
        percentage = 75f,
        animationDuration = 1000
      )
    }
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Horizontal Progress Bar with Delay", group = "Progress")
@Composable
fun HorizontalProgressBarWithDelayPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
    val scrollState = rememberScrollState()
    // The delay is zero here, so this preview animates like the first one and differs only in its
    // 45% fill and title.
    val percentage = 45f
    val animationDelay = 0
    val animationDuration = 1000
    Box(Modifier.fillMaxWidth().height(96.dp))
    Column(
      modifier = Modifier
        .verticalScroll(scrollState)
        .padding(vertical = 16.dp, horizontal = 16.dp)
    ) {
      Text(
        text = "Horizontal progress bar with Delay",
        style = GenesisTheme.typography.label,
        color = GenesisTheme.colors.decorative.brandSecondaryDefault
      )
      Text(
        text = "Some text",
        style = GenesisTheme.typography.bodyOne,
        color = GenesisTheme.colors.interactive.actionDisable
      )
      HorizontalProgressBar(
        modifier = Modifier
          .fillMaxWidth(0.9f)
          .height(height = 16.dp),
        percentage = percentage,
        animationDelay = animationDelay,
        animationDuration = animationDuration
      )

    }
  }
}
