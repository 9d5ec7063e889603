/*
 * Shows a red error message, with an error icon set inline before its text, that animates in and
 * out inside a column. The string builder puts a placeholder tagged with ERROR_IMAGE_ID at the
 * start of the text. The icon builder maps that same id to a 24sp placeholder that draws the icon.
 * The text composable then swaps the icon in at that spot.
 */
package life.league.benefits.presentation.ordernewcard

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

/**
 * The annotated string and the inlineContent map must both use this key, or the icon will not show
 * at the placeholder.
 */
private const val ERROR_IMAGE_ID = "image"
/**
 * Used as the column weight of the text and on the icon modifier, so the message takes a small
 * share of the column's height.
 */
const val ERROR_TEXT_WEIGHT = 0.05f

@Suppress("MagicNumber")
@Composable
fun ColumnScope.OrderNewCardError(
    @StringRes stringRes: Int,
    visible: Boolean
) {
    // Both builders run on each composition, even when the message is hidden.
    val errorString = buildAErrorString(stringRes)
    val inlineContent = buildErrorIcon(
        Modifier
            .fillMaxSize()
            .padding(end = 8.dp)
            .weight(ERROR_TEXT_WEIGHT)
    )
    // Turning visible from true to false plays the exit animation and then removes the text.
    AnimatedVisibility(visible = visible) {
        GenesisParagraphText(
            text = errorString,
            modifier = Modifier
                .weight(ERROR_TEXT_WEIGHT)
                .padding(bottom = GenesisTheme.spacing.quarter),
            inlineContent = inlineContent
        )
    }
}

/**
 * The inline placeholder comes first and then the resource text. Only the text gets the critical
 * colour span; the icon is tinted on its own.
 */
@Composable
private fun buildAErrorString(@StringRes stringRes: Int): AnnotatedString {
    return buildAnnotatedString {
        appendInlineContent(ERROR_IMAGE_ID)
        withStyle(
            style = SpanStyle(
                color = GenesisTheme.colors.critical.icon
            )
        ) { append(stringResource(stringRes)) }
    }
}

/**
 * The 24sp square placeholder is centred on the text line. A null contentDescription leaves the
 * icon unread, so accessibility services announce only the message.
 */
@Composable
private fun buildErrorIcon(modifier: Modifier = Modifier) = mapOf(
    ERROR_IMAGE_ID to InlineTextContent(Placeholder(24.sp, 24.sp, PlaceholderVerticalAlign.TextCenter)) {
        GenesisIcon(
            icon = GenesisTheme.tinyIcons.status.error,
            tint = GenesisTheme.colors.critical.icon,
            modifier = modifier,
            contentDescription = null
        )
    }
)
