/*
 * Draws a section header made of a large heading, an optional text action on the same row as the
 * heading, and an optional subtle paragraph below them. When a text action title is present,
 * BoxWithConstraints supplies the available width so the action can be capped at half of it. The
 * heading's layout callback writes into remembered alignment state, and the row reads that state
 * to decide how the action lines up. Preview functions render the component in each theme from
 * ThemePreviewProvider.
 */
package life.league.genesis.core.alpha.component.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Renders a vertical arrangement of [GenesisHeadingText] and [GenesisParagraphText] components.
 *
 * The spacing between the heading and the paragraph is taken from the theme spacing.
 */
@Composable
fun GenesisSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    textActionTitle: String? = null,
    isCtaLabelledByHeading: Boolean = false,
    onTextActionClick: () -> Unit = {},
    subtitle: String? = null,
    onHtmlLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
) {
    // The test tag is chained after the caller's modifier. The half spacing only appears when the
    // subtitle is also emitted, because the heading block is otherwise the only child.
    Column(
        modifier = modifier.setTestTagId("GenesisSectionHeader"),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start,
    ) {
        /*
        Without a text action title, only the heading is drawn and it takes the full width of the content area.
         */
        if (!textActionTitle.isNullOrEmpty()) {
            // BoxWithConstraints is used here to read the incoming maximum width, so the action's
            // cap tracks the space the parent actually grants.
            BoxWithConstraints {
                /*
                The title and text action start out centered vertically in a `Row`.
                Once the title wraps onto more than one line, the row alignment switches to the top,
                so the text action stays aligned with the first line of the title.
                The text action is limited to half of the available width.
                 */
                var verticalAlignment by remember { mutableStateOf<Alignment.Vertical>(Alignment.CenterVertically) }
                // Dividing by the ratio of 2 means a 320dp wide slot caps the action at 160dp. The
                // heading keeps whatever width the action leaves over.
                val maxHalfWidth = maxWidth / MAX_TEXT_ACTION_WIDTH_RATIO
                // The row's vertical alignment only affects the action, because the heading sets
                // its own alignment below.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
                    verticalAlignment = verticalAlignment,
                ) {
                    // Weight 1f makes the heading take the width that remains after the unweighted
                    // action is measured. Its own align(Top) overrides the row alignment, so the
                    // heading always hugs the top.
                    GenesisHeadingText(
                        text = title,
                        style = GenesisHeadingTextStyle.LARGE,
                        modifier = Modifier
                            .weight(TEXT_ACTION_SPACER_WEIGHT)
                            .align(Alignment.Top),
                        onTextLayout = { result ->
                            if (result.lineCount > EXPECTED_DEFAULT_LINE_COUNT) {
                                // A two-line title gives a lineCount of 2, which is above 1, so
                                // the action moves from centered to the top. Writing this state
                                // triggers a recomposition in which the row uses the new
                                // alignment.
                                verticalAlignment = Alignment.Top
                            }
                        },
                    )
                    // The text action is unweighted, so it is measured at up to maxHalfWidth
                    // before the heading receives the rest of the row.
                    GenesisTextAction(
                        text = textActionTitle,
                        modifier = Modifier
                            .widthIn(max = maxHalfWidth)
                            .semantics {
                                // With the flag set, a screen reader announces the action and the
                                // heading together, for example "Edit Overall Rating", instead of
                                // "Edit" alone.
                                if (isCtaLabelledByHeading) {
                                    contentDescription = "$textActionTitle $title"
                                }
                            },
                        size = GenesisTextActionSize.LARGE,
                        onClick = onTextActionClick,
                    )
                }
            }
        } else {
            // With no text action there is no row, so the heading keeps its default modifier and
            // alignment.
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.LARGE,
            )
        }
        // This check uses isNullOrBlank, so a subtitle of only spaces is skipped. The action check
        // above uses isNullOrEmpty, so an action title of only spaces still builds the row.
        if (!subtitle.isNullOrBlank()) {
            GenesisParagraphText(
                text = subtitle,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                onHtmlLinkClick = onHtmlLinkClick,
            )
        }
    }
}

/**
 * A heading whose lineCount goes past this value counts as wrapped, which switches the action to
 * top alignment.
 */
private const val EXPECTED_DEFAULT_LINE_COUNT = 1
/**
 * This is the divisor applied to maxWidth to get the action's maximum width.
 */
private const val MAX_TEXT_ACTION_WIDTH_RATIO = 2
/**
 * This is the heading's weight inside the row, which lets it fill the space beside the action.
 */
private const val TEXT_ACTION_SPACER_WEIGHT = 1f

/**
 * This preview shows the simplest case, a heading only, with no row and no paragraph.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Section Header", name = "Default")
fun PreviewSectionHeader(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisSectionHeader(
            title = "Overall Rating",
        )
    }
}

/**
 * The long subtitle here wraps across several lines below the heading.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Section Header", name = "Subtitle")
fun PreviewSectionHeaderWithSubtitle(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisSectionHeader(
            title = "Overall Rating",
            subtitle = "The total competency and overall health scores added together and normalized out of 10, or ~10 is equivalent to 10, ~9 -> 9, ~8 -> 8, ~7 -> 7. Perfect health and competency scores will generate a 10.0 rating. Contact us to tell us more!",
        )
    }
}

/**
 * Passing "Edit" makes the header build the constrained row that holds both the heading and the
 * action.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Section Header", name = "Text Action")
fun PreviewSectionHeaderWithTextAction(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisSectionHeader(
            title = "Overall Rating",
            textActionTitle = "Edit",
        )
    }
}

/**
 * A short subtitle is shown beneath the heading, with no link click handler passed.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Section Header", name = "Rich Text Subtitle")
fun PreviewSectionHeaderWithRichTextSubtitle(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisSectionHeader(
            title = "Overall Rating",
            subtitle = "Do you have a license?",
        )
    }
}
