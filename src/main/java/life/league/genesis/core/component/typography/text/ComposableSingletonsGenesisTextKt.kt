/*
 * Holds composable lambdas that render GenesisText samples. The first lists every GenesisTextStyle
 * in one column. The other two render the same rich annotated string with two inline icons, one
 * under BASE and one under EYEBROW. Each lambda builds its own Column and reads typography and
 * icons from GenesisTheme when it composes.
 */
package life.league.genesis.core.component.typography.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.preview.previewInlineTextContent
import life.league.genesis.core.component.typography.preview.previewRichAnnotatedString
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsGenesisTextKt {

  // One line per text style, sorted by the style's name
  internal val lambda_1: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(5.dp)
        , verticalArrangement = Arrangement.spacedBy(5.dp)
        , horizontalAlignment = Alignment.Start
    ) {
      // Sorting by enum name keeps the list order fixed even if the enum's declaration order
      // changes; an empty enum yields an empty column.
      GenesisTextStyle.values().sortedBy { it.name }.forEach { textStyle ->
        GenesisText(
            "GenesisText • $textStyle"
            , style = textStyle
        )
      }
    }
  }

  /**
   * Uses a heading-four span and a caption span so that mixed styles can be seen under the BASE
   * base style.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(10.dp)
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start
    ) {
      GenesisText(
          previewRichAnnotatedString(
              "BASE"
              , "GenesisText"
              , GenesisTheme.typography.headingFour.toSpanStyle()
              , GenesisTheme.typography.caption.toSpanStyle()
          )
          , style = GenesisTextStyle.BASE
          , inlineContent = mapOf(
              "tinyIcon" to previewInlineTextContent(GenesisTheme.tinyIcons.`interface`.circleStar)
              , "icon" to previewInlineTextContent(GenesisTheme.icons.descriptive.heartFilled,
              Color.Magenta)
          )
      )
    }
  }

  /**
   * Identical to lambda_2 except for the label and the EYEBROW style, so any difference on screen
   * comes from the base style alone.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(10.dp)
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start
    ) {
      GenesisText(
          previewRichAnnotatedString(
              "EYEBROW"
              , "GenesisText"
              , GenesisTheme.typography.headingFour.toSpanStyle()
              , GenesisTheme.typography.caption.toSpanStyle()
          )
          , style = GenesisTextStyle.EYEBROW
          , inlineContent = mapOf(
              "tinyIcon" to previewInlineTextContent(GenesisTheme.tinyIcons.`interface`.circleStar)
              , "icon" to previewInlineTextContent(GenesisTheme.icons.descriptive.heartFilled,
              Color.Magenta)
          )
      )
    }
  }
}
