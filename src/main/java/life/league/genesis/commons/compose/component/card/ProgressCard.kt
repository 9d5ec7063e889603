/*
 * Draws Compose cards that pair text with a horizontal progress bar. ImageProgressCard puts a
 * remote image above an eyebrow, a header with an optional tooltip, a value-and-suffix row, an
 * animated bar and a footer, and keeps whether the tooltip sheet is open as state remembered
 * inside its content. The ProgressCard overloads are layered: the deprecated ones forward with
 * enabled set to true, the progress-based one builds its progress slot from a
 * HorizontalProgressBar, and all of them end in the slot overload, which places text content, a
 * spacer and progress content inside one Card.
 */
package life.league.genesis.commons.compose.component.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A customizable image card with optional tooltip and progress bar.
 *
 * @param modifier modifier to be applied to the [Card].
 * @param contentModifier modifier to be applied to the [Column].
 * @param elevation the drop shadow elevation of the surface.
 * @param cardBackgroundColor the background color of the card
 * @param progressBackgroundColor the background color of the track
 * @param progressColor the fill color of the progress bar
 * @param eyebrowText the eyebrow text of the card content
 * @param headerText the header text of the card
 * @param currentValueText the text indicating the current progress value
 * @param emphasizeCurrentValue whether the current value text is emphasized
 * @param suffixText suffix to append to the current value of the card
 * @param progress current value of the progress bar
 * @param footerText the text indicating the maximum possible progress value
 * @param imageUrl the url of the image to render
 * @param imageContentDescription the image content description for a11y support
 * @param animationDelay the delay of the animation in milliseconds
 * @param animationDuration the duration of the animation in milliseconds
 * @param emphasizeFooterValue whether the footer text is emphasized
 * @param tooltipLabel the label of the contextual tooltip
 * @param tooltipIcon icon for the tooltip
 * @param tooltipContent the content of the contextual tooltip
 * @param onTooltipClick click action for the tooltip
 * @param onClick click action for the entire card
 */
@Composable
fun ImageProgressCard(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    // colors
    cardBackgroundColor: Color = GenesisTheme.colors.surface.cardSecondary,
    progressBackgroundColor: Color = GenesisTheme.colors.success.backgroundSubdued,
    progressColor: Color = GenesisTheme.colors.success.borderDefault,
    // content
    eyebrowText: String = "",
    headerText: String = "",
    currentValueText: String = "",
    emphasizeCurrentValue: Boolean = false,
    suffixText: String = "",
    progress: Int = 0,
    footerText: String = "",
    imageUrl: String = "",
    imageContentDescription: String = "",
    // anim
    animationDelay: Int = 0,
    animationDuration: Int = 1000,
    emphasizeFooterValue: Boolean = false,
    // tooltip
    tooltipLabel: String = "",
    @DrawableRes tooltipIcon: Int? = null,
    tooltipContent: String = "",
    onTooltipClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // The content is built once as a lambda so both Card branches below show the same content and
    // share one long argument list.
    val cardContent: @Composable () -> Unit = {
        ImageProgressCardContent(
            progressBackgroundColor = progressBackgroundColor,
            progressColor = progressColor,
            eyebrowText = eyebrowText,
            headerText = headerText,
            currentValueText = currentValueText,
            emphasizeCurrentValue = emphasizeCurrentValue,
            emphasizeFooterValue = emphasizeFooterValue,
            suffixText = suffixText,
            progress = progress,
            footerText = footerText,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            animationDelay = animationDelay,
            animationDuration = animationDuration,
            tooltipLabel = tooltipLabel,
            tooltipIcon = tooltipIcon,
            tooltipContent = tooltipContent,
            onTooltipClick = onTooltipClick,
            modifier = contentModifier
        )
    }
    // A null onClick picks the Card overload without a click handler, so the card is not a click
    // target. The ProgressCard overloads always use the clickable Card with a no-op default
    // instead.
    if (onClick != null) {
        // Both branches set the same test tag, so tests can find the card whether or not it is
        // clickable.
        Card(
            onClick = onClick,
            modifier = modifier.setTestTagId("ImageProgressCard"),
            shape = GenesisTheme.shapes.card,
            backgroundColor = cardBackgroundColor,
            elevation = elevation,
        ) {
            cardContent.invoke()
        }
    } else {
        Card(
            modifier = modifier.setTestTagId("ImageProgressCard"),
            shape = GenesisTheme.shapes.card,
            backgroundColor = cardBackgroundColor,
            elevation = elevation,
        ) {
            cardContent.invoke()
        }
    }
}

/**
 * Shows the image first at full width and outside contentModifier, so any padding in that modifier
 * applies only to the text and progress column beneath it, not to the image.
 */
@Composable
private fun ImageProgressCardContent(
    progressBackgroundColor: Color,
    progressColor: Color,
    // header
    eyebrowText: String,
    headerText: String,
    // progress
    currentValueText: String,
    emphasizeCurrentValue: Boolean,
    emphasizeFooterValue: Boolean,
    suffixText: String,
    progress: Int,
    footerText: String,
    // image
    imageUrl: String,
    imageContentDescription: String,
    // anim
    animationDelay: Int,
    animationDuration: Int,
    // tooltip
    tooltipLabel: String,
    @DrawableRes tooltipIcon: Int?,
    tooltipContent: String,
    onTooltipClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Set to true by the tooltip button and back to false when the sheet is dismissed. It is held
    // with remember, so it lasts only as long as this composition.
    var isTooltipVisible by remember { mutableStateOf(false) }
    Column {
        RemoteImage(
            imageUrl,
            imageContentDescription,
            Modifier.fillMaxWidth(),
        )
        // contentModifier is applied only to this inner column, as ImageProgressCard passes it
        // through.
        Column(
            modifier = modifier
        ) {
            // The eyebrow is always composed, even when empty. uppercase() in Kotlin does not
            // depend on the device locale.
            Text(
                text = eyebrowText.uppercase(),
                modifier = Modifier.fillMaxWidth(),
                style = GenesisTheme.typography.overline,
            )
            HalfVerticalSpacer()
            // The header row, and the tooltip with it, appear only for a non-empty header, so a
            // tooltip can never show without a header. The gap before the value row then depends
            // on this branch: one spacing unit after a header, a quarter unit when there is none.
            if (headerText.isNotEmpty()) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    GenesisHeadingText(
                        text = headerText,
                        style = GenesisHeadingTextStyle.MEDIUM,
                        textStyle = GenesisTheme.typography.subtitleOne,
                    )
                    // All three tooltip inputs are required. For example, label "Info" with an
                    // icon but empty content shows no button, because the bottom sheet would have
                    // nothing to display.
                    if (tooltipLabel.isNotEmpty() && tooltipContent.isNotEmpty() && tooltipIcon != null) {
                        // The click sets the visibility flag before calling the optional callback,
                        // so the sheet opens whether or not onTooltipClick is supplied.
                        GenesisToolbarButton(
                            text = tooltipLabel,
                            style = GenesisButtonStyle.SECONDARY_QUIET,
                            modifier = Modifier.padding(start = GenesisTheme.spacing.quarter),
                            leadingIcon = tooltipIcon,
                            iconOnly = false,
                            onClick = {
                                isTooltipVisible = true
                                onTooltipClick?.invoke()
                            },
                        )
                        // The sheet is composed only while the flag is true. Because dismissal
                        // resets the flag, a later click on the button opens the sheet again.
                        if (isTooltipVisible) {
                            GenesisModalBottomSheet(
                                onDismissRequest = { isTooltipVisible = false },
                                content = {
                                    GenesisParagraphText(text = tooltipContent)
                                }
                            )
                        }
                    }
                }
                OneVerticalSpacer()
            } else {
                QuarterVerticalSpacer()
            }
            // The current value and its suffix sit on one line above the bar.
            ImageProgressCardCurrentOfMaxValue(
                currentValueText = currentValueText,
                emphasizeCurrentValue = emphasizeCurrentValue,
                suffixText = suffixText,
            )
            HalfVerticalSpacer()
            // The Int progress is converted to Float as the bar's percentage, so a progress of 40
            // is passed as 40f without scaling. Delay and duration come from ImageProgressCard,
            // whose default duration is 1000.
            HorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(GenesisTheme.spacing.threeQuarters),
                percentage = progress.toFloat(),
                animationDuration = animationDuration,
                animationDelay = animationDelay,
                backgroundColor = progressBackgroundColor,
                progressColor = progressColor,
            )
            // One spacing unit separates the bar from the footer.
            OneVerticalSpacer()
            // The footer is right-aligned under the bar and uses the emphasized small style only
            // when emphasizeFooterValue is true.
            GenesisText(
                text = footerText,
                modifier = Modifier.fillMaxWidth(),
                style = if (emphasizeFooterValue) GenesisTextStyle.SMALL_EMPHASIZED else GenesisTextStyle.SMALL,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Current of Max content
 *
 * @param currentValueText current value of progress
 * @param suffixText max value text content
 */
@Composable
private fun ImageProgressCardCurrentOfMaxValue(
    currentValueText: String,
    emphasizeCurrentValue: Boolean,
    suffixText: String
) {
    // semantics(true) merges the descendants, so accessibility services read the value and suffix
    // as one node. Alignment.Bottom is the row default, while each child aligns by baseline, so an
    // emphasized value such as "12" in subtitleTwo lines up with " of 20" in bodyTwo even though
    // the text sizes differ.
    Row(
        modifier = Modifier.fillMaxWidth().semantics(true) {},
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = currentValueText,
            modifier = Modifier.alignByBaseline(),
            style = currentValueStyle(emphasizeCurrentValue)
        )
        // The leading space is always added, so an empty suffix still renders a single space after
        // the value.
        Text(
            text = " " + suffixText,
            modifier = Modifier.alignByBaseline(),
            style = GenesisTheme.typography.bodyTwo
        )
    }
}

/**
 * Emphasized values use subtitleTwo. Otherwise the value uses bodyTwo, the same style as the
 * suffix, so the whole row reads as one run of text.
 */
@Composable
private fun currentValueStyle(emphasizeCurrentValue: Boolean): TextStyle =
    if (emphasizeCurrentValue) GenesisTheme.typography.subtitleTwo else GenesisTheme.typography.bodyTwo

/**
 * Keeps the old slot API without an enabled parameter and forwards to the overload that has one,
 * with the card always enabled.
 */
@Deprecated("Use the overloaded version of ProgressCard with 'enabled' parameter instead.", ReplaceWith("ProgressCard(textContent, modifier, contentModifier, enabled, elevation, shape, onClick, progressContent)", "life.league.genesis.commons.compose.component.card.ProgressCard"))
@Composable
fun ProgressCard(
    textContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit = {},
    progressContent: @Composable ColumnScope.() -> Unit,
) {
    // Passing enabled explicitly makes this call resolve to the overload that declares it. Without
    // it, this function itself would match the same arguments without needing a default and would
    // be chosen.
    ProgressCard(
        enabled = true,
        textContent = textContent,
        modifier = modifier,
        contentModifier = contentModifier,
        elevation = elevation,
        shape = shape,
        onClick = onClick,
        progressContent = progressContent
    )
}

/**
 * The base slot overload, which the other ProgressCard versions reach. The Card is always created
 * with a click handler, a no-op by default, and enabled is passed to it, so it governs whether
 * clicks are accepted.
 */
@Composable
fun ProgressCard(
    textContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit = {},
    progressContent: @Composable ColumnScope.() -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier.setTestTagId("ProgressCard"),
        shape = shape,
        enabled = enabled,
        elevation = elevation,
    ) {
        Column(
            modifier = contentModifier
        ) {
            // Passing this hands the Column's ColumnScope to each slot, so slot content can use
            // column modifiers. The fixed order keeps the text above the progress content, with
            // one spacing unit between them.
            textContent.invoke(this)
            OneVerticalSpacer()
            progressContent.invoke(this)
        }
    }
}

/**
 * Builds the progress slot from a horizontal bar plus optional bottom text. Unlike
 * ImageProgressCard, it takes progress as a Float and defaults the animation duration to 0.
 * textContent is the last parameter, so callers can pass it as a trailing lambda.
 */
@Composable
fun ProgressCard(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    animationDuration: Int = 0,
    animationDelay: Int = 0,
    progress: Float = 0F,
    progressBackgroundColor: Color = GenesisTheme.colors.success.backgroundSubdued,
    progressColor: Color = GenesisTheme.colors.success.borderDefault,
    onClick: () -> Unit = {},
    bottomTextContent: @Composable (ColumnScope.() -> Unit)? = null,
    textContent: @Composable ColumnScope.() -> Unit,
) {
    // The named progressContent argument makes this call resolve to the slot overload. The bar and
    // then bottomTextContent, if present, are emitted inside that slot, after the text content and
    // spacer.
    ProgressCard(
        enabled = enabled,
        textContent = textContent,
        modifier = modifier,
        contentModifier = contentModifier,
        elevation = elevation,
        shape = shape,
        onClick = onClick,
        progressContent = {
            HorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(GenesisTheme.spacing.threeQuarters),
                percentage = progress,
                animationDuration = animationDuration,
                animationDelay = animationDelay,
                backgroundColor = progressBackgroundColor,
                progressColor = progressColor,
            )
            bottomTextContent?.invoke(this)
        },
    )
}

/**
 * Keeps the old progress API without enabled. It passes enabled = true explicitly so the call
 * resolves to the overload that accepts it, not back to this function.
 */
@Deprecated("Use the overloaded version of ProgressCard with 'enabled' parameter instead.", ReplaceWith("ProgressCard(modifier, contentModifier, enabled, elevation, shape, animationDuration, animationDelay, progress, progressBackgroundColor, progressColor, onClick, bottomTextContent, textContent)", "life.league.genesis.commons.compose.component.card.ProgressCard"))
@Composable
fun ProgressCard(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    animationDuration: Int = 0,
    animationDelay: Int = 0,
    progress: Float = 0F,
    progressBackgroundColor: Color = GenesisTheme.colors.success.backgroundSubdued,
    progressColor: Color = GenesisTheme.colors.success.borderDefault,
    onClick: () -> Unit = {},
    bottomTextContent: @Composable (ColumnScope.() -> Unit)? = null,
    textContent: @Composable ColumnScope.() -> Unit,
) {
    ProgressCard(
        enabled = true,
        modifier = modifier,
        contentModifier = contentModifier,
        elevation = elevation,
        shape = shape,
        onClick = onClick,
        textContent = textContent,
        progress = progress,
        animationDuration = animationDuration,
        animationDelay = animationDelay,
        progressBackgroundColor = progressBackgroundColor,
        progressColor = progressColor,
        bottomTextContent = bottomTextContent,
    )
}

/**
 * Rendered once for each theme the ThemePreviewProvider supplies, with each theme passed into
 * GenesisTheme.
 */
@Preview(group = "Card", name = "Progress card")
@ExcludeFromGeneratedCoverageReport
@Composable
fun ProgressCardPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}
