package life.league.home.widgetui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.compose.component.carousel.VerticalList
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Component for layout components, which stacks the widgets.
 *
 * Params:
 *
 *  ─ modifier  (optional): Modifier
 *      ──→ The modifier for the whole layout.
 *
 *  ─ contentModifier  (optional): Modifier
 *      ──→ The modifier for the inner content.
 *
 *  ─ headerText           (optional): String
 *  ─ headerButtonText     (optional): String
 *      ──→ When not blank, places a button on the header.
 *  ─ headerButtonOnClick  (optional): () -> Unit Invoked when the header button is pressed.
 *  ─ headingPadding       (optional): PaddingValues The padding around the header.
 *
 *  ─ bodyText             (optional): String
 *      ──→ Used for rendering the text content. Depends on the flag {renderBodyTextAsHtml}
 *  ─ renderBodyTextAsHtml (optional): Boolean
 *      ──→ Renders the body text as HTML inside the section header.
 *
 *  ─ footerButtonText     (optional): String When not blank, places a secondary button on the widget's bottom.
 *  ─ onHtmlLinkClick      (optional): ((String) -> Unit)? Invoked with the URL of a pressed HTML link.
 *  ─ footerButtonOnClick  (optional): () -> Unit Invoked when the footer button is pressed.
 *  ─ elevation            (optional): Dp Passed on to the vertical list.
 *  ─ content: The content of the widget.
 */

@Composable
fun StackWidget(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    // Header.
    headerText: String = "",
    headerButtonText: String = "",
    headerButtonOnClick: () -> Unit = { /*no action*/ },
    headingPadding: PaddingValues = PaddingValues(bottom = GenesisTheme.spacing.one),
    bodyText: String = "",
    renderBodyTextAsHtml: Boolean = false,
    // Footer
    footerButtonText: String = "",
    onHtmlLinkClick: ((String) -> Unit)? = null,
    footerButtonOnClick: () -> Unit = { /*no action*/ },
    elevation: Dp = GenesisTheme.spacing.one,
    content: @Composable ColumnScope.() -> Unit
) {
    VerticalList(
        modifier = modifier,
        listModifier = contentModifier,
        content = content,
        listItemSpacing = elevation,
        header = {
            if (hasHeaderContent(headerText, headerButtonText, bodyText)) {
                // The header slot composes nothing when there is no header content, so no heading
                // padding is reserved for an empty header.
                Header(
                    headerText = headerText,
                    headerButtonText = headerButtonText,
                    headerButtonOnClick = headerButtonOnClick,
                    bodyText = bodyText,
                    renderBodyTextAsHtml = renderBodyTextAsHtml,
                    onHtmlLinkClick = onHtmlLinkClick,
                    headingPadding = headingPadding
                )
            }
        },
        footer = {
            if (footerButtonText.isNotBlank()) {
                // A blank footerButtonText hides the button, so footerButtonOnClick is never
                // reachable in that case.
                FooterButton(footerButtonText, footerButtonOnClick)
            }
        }
    )
}

/**
 * Whitespace-only strings count as empty. renderBodyTextAsHtml does not affect this check, so the
 * header shows if any one of the three texts has content, even with a blank title.
 */
private fun hasHeaderContent(headerText: String, headerButtonText: String, bodyText: String): Boolean =
    headerText.isNotBlank() || headerButtonText.isNotBlank() || bodyText.isNotBlank()

@Composable
private fun Header(
    headerText: String,
    headerButtonText: String,
    headerButtonOnClick: () -> Unit,
    bodyText: String,
    renderBodyTextAsHtml: Boolean,
    onHtmlLinkClick: ((String) -> Unit)?,
    headingPadding: PaddingValues = PaddingValues(bottom = GenesisTheme.spacing.one)
) {
    // spacedBy only inserts the half-step gap when the plain body text follows the section header.
    // A single child gets no extra space.
    Column(
        modifier = Modifier.padding(headingPadding),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start
    ) {
        // Body text goes into the section header only when it is rendered as HTML
        val htmlBodyText = if (renderBodyTextAsHtml && bodyText.isNotBlank()) bodyText else null
        // The link callback drops links whose value or url is null. When onHtmlLinkClick is null,
        // link presses do nothing.
        GenesisSectionHeader(
            title = headerText,
            textActionTitle = headerButtonText,
            onTextActionClick = headerButtonOnClick,
            subtitle = htmlBodyText,
            onHtmlLinkClick = { htmlLink -> htmlLink?.url?.let { url -> onHtmlLinkClick?.invoke(url) } }
        )

        // Plain body text is drawn here only when it is not routed into the section header above,
        // so a non-blank body appears exactly once. Whitespace-only text appears nowhere.
        if (!renderBodyTextAsHtml && bodyText.isNotBlank()) {
            GenesisText(
                text = bodyText,
                style = GenesisTextStyle.BASE_SUBTLE,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun FooterButton(buttonText: String, onClick: () -> Unit) {
    // The top padding keeps the footer button apart from the stacked content, because VerticalList
    // receives it as a separate footer slot.
    val buttonModifier = Modifier
        .fillMaxWidth()
        .padding(top = GenesisTheme.spacing.oneAndHalf)
    GenesisButton(
        modifier = buttonModifier,
        onClick = onClick,
        text = buttonText,
        style = GenesisButtonStyle.SECONDARY
    )
}
