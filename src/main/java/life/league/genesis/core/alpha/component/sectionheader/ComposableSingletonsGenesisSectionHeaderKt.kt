/*
 * Holds four composable lambdas, each laying out a column of GenesisSectionHeader calls with a
 * different mix of arguments: title only, title with subtitle, title with subtitle and text
 * action, and a subtitle carrying HTML tags. Every column applies the theme modifier from
 * GenesisThemeModifiers, spaces its children by the theme's oneAndHalf spacing and aligns them to
 * the start. The lambdas share no state with one another.
 */
package life.league.genesis.core.alpha.component.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import modifiers.GenesisThemeModifiers

object ComposableSingletonsGenesisSectionHeaderKt {

  /**
   * Pairs a short title with one long enough to wrap, so single-line and wrapped titles appear in
   * the same column.
   */
  internal val lambda_1: @Composable (() -> Unit) = {
    Column(GenesisThemeModifiers.themeModifier(GenesisTheme, Modifier),
        Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf), Alignment.Start) {
      GenesisSectionHeader("Section Header")
      GenesisSectionHeader("Section Header with really long text that should wrap automatically")
    }
  }

  /**
   * Uses the same short and long title pairing as lambda_1, now with a subtitle of matching length
   * under each.
   */
  internal val lambda_2: @Composable (() -> Unit) = {
    Column(GenesisThemeModifiers.themeModifier(GenesisTheme, Modifier),
        Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf), Alignment.Start) {
      GenesisSectionHeader("Section Header", subtitle = "Section header subtitle text")
      GenesisSectionHeader("Section Header with really long text that should wrap automatically",
          subtitle = "Section header with really long subtitle text that should wrap automatically.")
    }
  }

  /**
   * Varies the lengths of title, text action and subtitle across four headers, ending with a long
   * text action next to a short title and subtitle.
   */
  internal val lambda_3: @Composable (() -> Unit) = {
    Column(GenesisThemeModifiers.themeModifier(GenesisTheme, Modifier),
        Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf), Alignment.Start) {
      GenesisSectionHeader("Section Header", textActionTitle = "Text Action",
          subtitle = "Section header subtitle text with more text and more text and more text and more")
      GenesisSectionHeader("Section Header with really long text that should wrap automatically",
          textActionTitle = "Text Action",
          subtitle = "Section header with really long subtitle text that should wrap automatically.")
      GenesisSectionHeader("Section Header with really long text that should wrap automatically",
          textActionTitle = "Section header with really long text action that should wrap automatically",
          subtitle = "Section header with really long subtitle text that should wrap automatically.")
      GenesisSectionHeader("Section Header",
          textActionTitle = "Section header with really long text action that should wrap automatically",
          subtitle = "Section header subtitle text")
    }
  }

  /**
   * Passes one header a subtitle string containing anchor, bold, italic and underline tags; how
   * that markup is displayed is decided inside GenesisSectionHeader.
   */
  internal val lambda_4: @Composable (() -> Unit) = {
    Column(GenesisThemeModifiers.themeModifier(GenesisTheme, Modifier),
        Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf), Alignment.Start) {
      GenesisSectionHeader("Section Header", textActionTitle = "Text Action",
          subtitle = "Section header with subtitle rich text. <a href=\"https://www.google.com\">Link</a> to Google. Some <b>bold</b> text. Some <i>italic</i> text. Some <u>underline</u> text.")
    }
  }
}
