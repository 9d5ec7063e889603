/*
 * Shows an error message that animates in and out inside a Column. The message is built as styled
 * text with an inline placeholder at its start. A separate map under the same key draws a tinted
 * error icon into that placeholder. The theme's critical icon colour is applied to both the text
 * and the icon.
 */
package life.league.wallet.ordernewcard

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

// Key linking the inline placeholder in the text to the error icon content.
private const val ERROR_IMAGE_ID = "image"
/**
 * Shared by Modifier.weight on both the text and the icon modifier, so both get the same
 * proportion of the column.
 */
const val ERROR_TEXT_WEIGHT = 0.05f

@Composable
fun ColumnScope.OrderNewCardError(
    @StringRes stringRes: Int,
    visible: Boolean,
) {
    // The placeholder is appended before the message, so the icon always sits at the start of the
    // first line.
    val error = buildAErrorString(stringRes)

    // The weight modifier is built here because weight needs the ColumnScope receiver, which
    // buildErrorIcon does not have.
    val inlineContent = buildErrorIcon(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = 8.dp)
            .weight(ERROR_TEXT_WEIGHT),
    )
    // The text and icon map are built even while hidden; the visible flag only controls the enter
    // and exit animation.
    AnimatedVisibility(visible = visible) {
        GenesisParagraphText(
            text = error,
            modifier = Modifier
                .weight(ERROR_TEXT_WEIGHT)
                .padding(bottom = GenesisTheme.spacing.quarter),
            inlineContent = inlineContent
        )
    }
}

@Composable
private fun buildAErrorString(@StringRes stringRes: Int): AnnotatedString = buildAnnotatedString {
    // This id must match the key in buildErrorIcon, or the placeholder gets no icon.
    appendInlineContent(ERROR_IMAGE_ID)
    withStyle(
        SpanStyle(
            color = GenesisTheme.colors.critical.icon,
        )
    ) {
        // stringResource only works during composition, which is why this builder is marked
        // @Composable.
        append(stringResource(id = stringRes))
    }
}

/**
 * The 24sp square placeholder is centred on the text line and scales with the user's font size.
 */
@Composable
private fun buildErrorIcon(modifier: Modifier = Modifier) = mapOf(
    ERROR_IMAGE_ID to
        InlineTextContent(
            Placeholder(
                24.sp,
                24.sp,
                PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // A null contentDescription leaves screen readers to announce only the text, not the
            // icon.
            GenesisIcon(
                icon = GenesisTheme.tinyIcons.status.error,
                contentDescription = null,
                tint = GenesisTheme.colors.critical.icon,
                modifier = modifier
            )
        }
)
