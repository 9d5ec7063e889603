/*
 * Renders a list of walkthrough paragraph entries as bulleted items, resolving each entry's title
 * and description string resources and joining them into one annotated string. The title gets a
 * larger extra-bold span and the description a smaller normal-weight span, both inside an
 * indented, left-aligned paragraph style. Each entry gets its own Column with the caller's
 * modifier and a test tag, and a vertical spacer follows every entry except the last.
 */
package life.league.sharedcommon.ui.foundation.walkthrough.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import colors.text

import kotlinx.collections.immutable.ImmutableList

import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.ui.foundation.walkthrough.model.AppWalkThroughParagraphText

@Composable
fun MultiStyleParagraphText(
  paragraphTextList: ImmutableList<AppWalkThroughParagraphText>,
  modifier: Modifier = Modifier
) {
  // Each entry emits its own composables, so an empty list renders nothing.
  paragraphTextList.forEachIndexed { index, paragraphText ->
    val title = stringResource(id = paragraphText.title)
    val description = stringResource(id = paragraphText.description)

    // First and wrapped lines are both indented by 8.sp, so continuation lines start where the
    // first line starts instead of hanging.
    val paragraphStyle = ParagraphStyle(
      textAlign = TextAlign.Left,
      textIndent = TextIndent(firstLine = 8.sp, restLine = 8.sp)
    )
    val highlightSpanStyle = SpanStyle(
      color = GenesisTheme.text(),
      fontSize = GenesisTheme.typography.subtitleOne.fontSize,
      fontWeight = FontWeight.ExtraBold
    )
    val boldSpanStyle = SpanStyle(
      color = GenesisTheme.text(),
      fontSize = GenesisTheme.typography.subtitleTwo.fontSize,
      fontWeight = FontWeight.Normal
    )

    // The caller's modifier is applied again to every entry's Column, so any size or padding it
    // carries repeats once per item.
    Column(
      horizontalAlignment = Alignment.Start,
      modifier = modifier
        .padding(start = GenesisTheme.spacing.half)
        .semantics(mergeDescendants = false) {
          testTagsAsResourceId = true
        }
        .testTag("wt-pager-paragraph-text")
    ) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // The bullet and tab sit in their own text before the paragraph, so the paragraph wraps
        // beside the bullet rather than under it.
        GenesisText(text = "\u2022\t")

        GenesisParagraphText(
          text = buildAnnotatedString {
            withStyle(paragraphStyle) {
              withStyle(highlightSpanStyle) {
                append(title)
              }
              withStyle(boldSpanStyle) {
                append(description)
              }
            }
          },
          textStyle = GenesisTheme.typography.bodyTwoSecondary
        )
      }

      // Spacers go only between entries: with three items, they follow indexes 0 and 1 but not 2.
      if (index != paragraphTextList.lastIndex)
        OneVerticalSpacer()
    }
  }
}
