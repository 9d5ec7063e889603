/*
 * Renders a vertical list of caller-supplied items under an optional header made of a heading, a
 * body paragraph that can carry HTML links, and a tappable text button at the row's end.
 * ActivityStackWidget hands content and item spacing to VerticalList, and its header slot calls
 * Header only when hasHeaderContent finds some non-blank text. Header draws each piece only when
 * its own text is non-blank. Because every string defaults to empty, a caller passing only content
 * gets no header and no header padding.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.datetime.actionPrimaryColor
import life.league.genesis.commons.compose.component.carousel.VerticalList
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import themecolors.ThemeColorResolver

/**
 * modifier styles the whole VerticalList, contentModifier goes to the inner list, and
 * verticalSpacing sets the gap between items, defaulting to the theme's spacing.one.
 */
@Composable
fun ActivityStackWidget(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    headerText: String = "",
    headerButtonText: String = "",
    headerButtonOnClick: () -> Unit = {},
    bodyText: String = "",
    onHtmlLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
    verticalSpacing: Dp = GenesisTheme.spacing.one,
    content: @Composable ColumnScope.() -> Unit
) {
    VerticalList(
        modifier = modifier,
        listModifier = contentModifier,
        listItemSpacing = verticalSpacing,
        header = {
            if (hasHeaderContent(headerText, headerButtonText, bodyText)) {
                // Reached only if hasHeaderContent passes, so a heading-only header still shows
                // even with no button or body.
                Header(
                    headerText = headerText,
                    headerButtonText = headerButtonText,
                    headerButtonOnClick = headerButtonOnClick,
                    bodyText = bodyText,
                    onHtmlLinkClick = onHtmlLinkClick
                )
            }
        },
        content = content
    )
}

@Composable
private fun Header(
    headerText: String,
    headerButtonText: String,
    headerButtonOnClick: () -> Unit,
    bodyText: String,
    onHtmlLinkClick: ((GenesisHtmlLink) -> Unit)?
) {
    // SpaceBetween with top alignment pins the button to the end of the row, level with the top of
    // the heading; the bottom padding of spacing.one separates the header from the first item.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = GenesisTheme.spacing.one,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the column whatever width is left after the button is measured, so a
        // long heading or body wraps instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            if (headerText.isNotBlank()) {
                GenesisHeadingText(
                    text = headerText,
                    style = GenesisHeadingTextStyle.MEDIUM,
                    modifier = Modifier.padding(
                        vertical = GenesisTheme.spacing.none
                    )
                )
                // The quarter spacer follows only a heading, so a header with just body text
                // starts flush at the top.
                QuarterVerticalSpacer()
            }
            if (bodyText.isNotBlank()) {
                // remember keyed on onHtmlLinkClick keeps the same wrapper lambda across
                // recompositions and rebuilds it only when the caller passes a different callback.
                GenesisParagraphText(
                    text = bodyText,
                    modifier = Modifier,
                    style = GenesisParagraphTextStyle.LEGAL,
                    textStyle = TextStyle(
                        color = ThemeColorResolver.textColor()
                    ),
                    onHtmlLinkClick = remember(onHtmlLinkClick) {
                        { link: GenesisHtmlLink ->
                            if (link != null) {
                                // With a null onHtmlLinkClick the safe call makes link taps do
                                // nothing.
                                onHtmlLinkClick?.invoke(link)
                            }
                        }
                    }
                )
            }
        }
        // With blank button text nothing is drawn, so headerButtonOnClick is never attached.
        if (headerButtonText.isNotBlank()) {
            // Padding added after clickable falls inside the touch area, so the start spacing.one
            // and end spacing.half enlarge the tappable region around the label; the colour is the
            // theme's primary action colour on buttonTwo typography.
            GenesisText(
                text = headerButtonText,
                modifier = Modifier
                    .clickable(
                        role = Role.Button,
                        onClick = headerButtonOnClick
                    )
                    .padding(
                        vertical = GenesisTheme.spacing.none
                    )
                    .padding(
                        start = GenesisTheme.spacing.one,
                        end = GenesisTheme.spacing.half
                    ),
                textStyle = GenesisTheme.typography.buttonTwo.copy(
                    color = GenesisTheme.actionPrimaryColor
                )
            )
        }
    }
}

// The header is shown only when at least one of its texts has visible content.
private fun hasHeaderContent(headerText: String, headerButtonText: String, bodyText: String): Boolean =
    headerText.isNotBlank() || headerButtonText.isNotBlank() || bodyText.isNotBlank()
