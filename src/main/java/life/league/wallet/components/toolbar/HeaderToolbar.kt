/*
 * Draws a top app bar with a centered title, an optional subtitle under it, an optional trailing
 * icon button and an optional back action. The title's layout callback stores its wrapped line
 * count in remembered state. That count, together with whether a subtitle exists, decides whether
 * the bar keeps a fixed height. Three previews show the bar in each theme from
 * ThemePreviewProvider: with a subtitle, without one, and with a longer title and no subtitle.
 */
package life.league.wallet.components.toolbar

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Each nullable parameter switches off its own feature. A null toolbarButtonIcon hides the action
 * button, and onBackClick is passed unchanged as navigationOnClick.
 */
@SuppressLint("MaterialDetector")
@Composable
public fun HeaderToolbar(
  title: String,
  subtitle: String?,
  toolbarButtonIcon: Int?,
  toolbarButtonLabel: String?,
  onClickToolbarButton: (() -> Unit)?,
  onBackClick: (() -> Unit)?,
  backgroundColor: Color,
) {
  // Number of lines the title wrapped to, reported by its text layout
  var titleTextLines by remember { mutableIntStateOf(1) }
  // True only when the title fits on one line and the subtitle is null or empty. For example, a
  // title that wraps to 2 lines with no subtitle gives false, so fixedToolbarHeight is false. On
  // first composition the count starts at 1, so the value begins true until layout reports the
  // real count.
  val isSingleLine = titleTextLines <= 1 && (subtitle.isNullOrEmpty())
  GenesisTopAppBar(
    title = {
      Column(
        modifier = Modifier
          .padding(GenesisTheme.spacing.half)
          .semantics(mergeDescendants = true) { heading() }
          .testTag("HEADER_TOOLBAR_TITLE_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // Writing lineCount into state recomposes this function when the count changes, so
        // fixedToolbarHeight follows the measured title.
        GenesisText(
          text = title,
          textStyle = GenesisTextStyle.BASE_EMPHASIZED,
          textAlign = TextAlign.Center,
          onTextLayout = { textLayoutResult -> titleTextLines = textLayoutResult.lineCount },
        )
        // An empty subtitle is treated like null, so neither the spacer nor the subtitle text is
        // emitted.
        if (!subtitle.isNullOrEmpty()) {
          QuarterVerticalSpacer()
          GenesisText(
            text = subtitle,
            modifier = Modifier.testTag("HEADER_TOOLBAR_SUBTITLE_TAG"),
            textStyle = GenesisTextStyle.BASE_SUBTLE,
            textAlign = TextAlign.Center,
          )
        }
      }
    },
    navigationOnClick = onBackClick,
    actions = {
      toolbarButtonIcon?.let {
        // Keyed on onClickToolbarButton, so the same lambda instance is reused until the callback
        // changes. If the callback is null, the button still shows but a click does nothing.
        val onClick: () -> Unit = remember(onClickToolbarButton) { { onClickToolbarButton?.invoke() } }
        IconButton(
          onClick = onClick,
          modifier = Modifier.testTag("HEADER_TOOLBAR_BUTTON_TAG"),
        ) {
          // The icon is the resource id from toolbarButtonIcon. toolbarButtonLabel becomes its
          // content description, so a null label leaves the icon undescribed.
          GenesisIcon(
            icon = it,
            contentDescription = toolbarButtonLabel,
          )
        }
      }
    },
    color = backgroundColor,
    fixedToolbarHeight = isSingleLine,
  )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ToolbarContentPreview(
  @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
  // Wrapping in GenesisTheme supplies the spacing and colors that HeaderToolbar reads.
  GenesisTheme(theme = theme) {
    HeaderToolbar(
      title = "Receive USD",
      subtitle = "a subtitle here",
      toolbarButtonIcon = android.R.drawable.ic_dialog_info,
      toolbarButtonLabel = "Support icon",
      onClickToolbarButton = {},
      onBackClick = {},
      backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
    )
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ToolbarContentNoSubtitlePreview(
  @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
  GenesisTheme(theme = theme) {
    HeaderToolbar(
      title = "Receive USD",
      subtitle = null,
      toolbarButtonIcon = android.R.drawable.ic_dialog_info,
      toolbarButtonLabel = "Support icon",
      onClickToolbarButton = {},
      onBackClick = {},
      backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
    )
  }
}

/**
 * Without a subtitle, the longer title can wrap depending on preview width, which exercises the
 * path where the bar height is not fixed.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ToolbarContentLongTitleAndNoSubtitlePreview(
  @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
  GenesisTheme(theme = theme) {
    HeaderToolbar(
      title = "Receive USD from rich folks",
      subtitle = null,
      toolbarButtonIcon = android.R.drawable.ic_dialog_info,
      toolbarButtonLabel = "Support icon",
      onClickToolbarButton = {},
      onBackClick = {},
      backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
    )
  }
}
