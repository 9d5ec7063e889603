/*
 * Draws one live chat message as a rounded, colored bubble placed at the start or end of a
 * full-width row. getAlignment turns the caller's IndicatorAlignment into the row's horizontal
 * arrangement, and the caller's modifier goes to the bubble's Surface rather than to the row.
 * Inside, plain text and HTML rich text are stacked in a column, and link taps from both go to the
 * same onUrlClicked callback. A preview renders a rich-text bubble under each theme from
 * ThemePreviewProvider.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * message and messageRichText are independent: when both are set, both are drawn, with the plain
 * text above the rich text.
 */
@Composable
fun LiveChatMessageBubble(
    textColor: Color,
    linkTextColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    alignment: IndicatorAlignment = IndicatorAlignment.LEFT,
    message: String? = null,
    messageRichText: String? = null,
    onUrlClicked: ((String) -> Unit)? = null
) {
    // The row must fill the width so the arrangement can push the bubble to one side; it uses a
    // fresh Modifier, so the caller's modifier never reaches it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("LiveChatMessageBubble"),
        horizontalArrangement = alignment.getAlignment(),
        verticalAlignment = Alignment.Top
    ) {
        // wrapContentWidth shrinks the bubble to its text, so short messages give narrow bubbles
        // that sit against the chosen edge.
        Surface(
            modifier = modifier.wrapContentWidth(),
            shape = RoundedCornerShape(GenesisTheme.border.radius.extraLargeSize),
            color = backgroundColor
        ) {
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.quarter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only null skips the plain text; an empty string still produces a text element
                // with its test tag.
                message?.let {
                    TextWithClickableUrl(
                        text = it,
                        modifier = Modifier.testTag("LiveChatMessageBubbleText"),
                        style = TextStyle(
                            color = textColor,
                            fontSize = GenesisTheme.typography.bodyOne.fontSize,
                        ),
                        urlColor = linkTextColor,
                        onUrlClick = onUrlClicked
                    )
                }
                // Null and empty both skip the rich text, so with neither text set the bubble
                // shows only its padding and background.
                if (!messageRichText.isNullOrEmpty()) {
                    // A tap on a link that is null, or has no url, is dropped, and with no
                    // onUrlClicked every tap does nothing.
                    GenesisParagraphText(
                        htmlContent = messageRichText,
                        modifier = Modifier.testTag("LiveChatMessageBubbleRichText"),
                        style = GenesisParagraphTextStyle.BASE,
                        textStyle = TextStyle(color = textColor),
                        onLinkClick = { link ->
                            link?.url?.let { onUrlClicked?.invoke(it) }
                        }
                    )
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatMessageBubblePreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Only messageRichText is set here, so this preview shows nothing from the plain-text path.
    LiveChatMessageBubble(
        messageRichText = """
                <p>Start your <strong>week</strong> strong and get ready to dominate your <span>goals!</span> üí™ Read the link below to get the post day Monday motivation you need to stay focused ‚ò∫Ô∏è</p>
                <p><a href="#">Move mountains</a></p>
                <p>We're looking forward to seeing all of your habits complete!</p>
                <p>Need help? Reply to this message and a Coach will reach out right away</p>
            """.trimIndent(),
        alignment = IndicatorAlignment.LEFT,
        backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
        textColor = GenesisTheme.colors.onSurface.textPrimary,
        linkTextColor = GenesisTheme.colors.interactive.actionPrimary
    )
}

/**
 * LEFT maps to Start, and any other value maps to End.
 */
private fun IndicatorAlignment.getAlignment(): Arrangement.Horizontal =
    if (this == IndicatorAlignment.LEFT) Arrangement.Start else Arrangement.End
