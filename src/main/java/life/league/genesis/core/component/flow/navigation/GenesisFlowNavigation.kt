/*
 * Renders a flow navigation bar. The bar holds an optional leading button, a centre slot with
 * either a text label or a progress bar, and an optional trailing button, on a themed background
 * with an optional divider above or below. Both public overloads only forward to one private base
 * composable, and they differ only in whether a label or progress bar properties fill the centre
 * slot. The base reads its available width through BoxWithConstraints and caps each button's width
 * so the centre slot keeps room. It passes each button's properties to a helper that picks a
 * toolbar or standard button, and the progress properties to a helper that picks one of two
 * progress bar forms.
 */
package life.league.genesis.core.component.flow.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationDividerPosition
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize
import life.league.genesis.core.component.flow.navigation.params.color
import life.league.genesis.core.component.flow.navigation.params.flowNavigationContainerWidth
import life.league.genesis.core.component.flow.navigation.params.isToolbarButton
import life.league.genesis.core.component.flow.navigation.params.toGenesisButtonSize
import life.league.genesis.core.component.flow.navigation.params.toNavigationBarSpacing
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The GenesisNavigationBar is composed in a linear arrangement: leading button,
 * label, trailing button. The label is centred horizontally between
 * the buttons.
 *
 * Use [GenesisFlowNavigation] to add dividers, and configure the navigation bar.
 *
 * @param label the text displayed in the navigation bar.
 * @param backgroundColor the background color of the navigation bar.
 * @param modifier optional [Modifier] for this component.
 * @param trailingButtonProperties trailing button properties.
 * @param leadingButtonProperties leading button properties.
 * @param dividerPosition position of the divider on the Flow Navigation component.
 */
@Composable
fun GenesisFlowNavigation(
    label: String,
    backgroundColor: GenesisFlowNavigationBackground,
    size: GenesisFlowNavigationSize,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    trailingButtonProperties: GenesisFlowNavigationCTAProperties? = null,
    leadingButtonProperties: GenesisFlowNavigationCTAProperties? = null,
    dividerPosition: GenesisFlowNavigationDividerPosition = GenesisFlowNavigationDividerPosition.None,
    containerWidthProperties: GenesisFlowNavigationContainerWidthProperties = GenesisFlowNavigationContainerWidthProperties.Fill,
) = BaseGenesisNavigationBar(
    label = label,
    backgroundColor = backgroundColor,
    size = size,
    modifier = modifier,
    accessibilityLabel = accessibilityLabel,
    trailingButtonProperties = trailingButtonProperties,
    leadingButtonProperties = leadingButtonProperties,
    dividerPosition = dividerPosition,
    contentWidth = containerWidthProperties,
)

/**
 * The GenesisNavigationBar is composed in a linear arrangement: leading button,
 * progress bar, trailing button. The progress bar is centred horizontally between
 * the buttons.
 *
 * Use [GenesisFlowNavigation] to add dividers, and configure the navigation bar.
 *
 * @param backgroundColor the background color of the navigation bar.
 * @param progressBarProperties Flow Progress Bar properties.
 * @param modifier optional [Modifier] for this component.
 * @param trailingButtonProperties trailing button properties.
 * @param leadingButtonProperties leading button properties.
 * @param dividerPosition position of the divider on the Flow Navigation component.
 */
@Composable
fun GenesisFlowNavigation(
    backgroundColor: GenesisFlowNavigationBackground,
    size: GenesisFlowNavigationSize,
    progressBarProperties: GenesisFlowNavigationProgressBarProperties,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    trailingButtonProperties: GenesisFlowNavigationCTAProperties? = null,
    leadingButtonProperties: GenesisFlowNavigationCTAProperties? = null,
    dividerPosition: GenesisFlowNavigationDividerPosition = GenesisFlowNavigationDividerPosition.None,
    containerWidthProperties: GenesisFlowNavigationContainerWidthProperties = GenesisFlowNavigationContainerWidthProperties.Fill,
) = BaseGenesisNavigationBar(
    progressBarProperties = progressBarProperties,
    backgroundColor = backgroundColor,
    size = size,
    modifier = modifier,
    accessibilityLabel = accessibilityLabel,
    trailingButtonProperties = trailingButtonProperties,
    leadingButtonProperties = leadingButtonProperties,
    dividerPosition = dividerPosition,
    contentWidth = containerWidthProperties,
)

/**
 * Shared layout behind both public overloads; label and progressBarProperties are both nullable
 * here, and each public entry point fills exactly one of them, so the centre column normally shows
 * a single item.
 */
@Composable
private fun BaseGenesisNavigationBar(
    backgroundColor: GenesisFlowNavigationBackground,
    dividerPosition: GenesisFlowNavigationDividerPosition,
    size: GenesisFlowNavigationSize,
    contentWidth: GenesisFlowNavigationContainerWidthProperties,
    modifier: Modifier = Modifier,
    trailingButtonProperties: GenesisFlowNavigationCTAProperties? = null,
    leadingButtonProperties: GenesisFlowNavigationCTAProperties? = null,
    progressBarProperties: GenesisFlowNavigationProgressBarProperties? = null,
    label: String? = null,
    accessibilityLabel: String? = null,
) {
    // Vertical padding depends on the bar size, so a larger size gives a taller bar without
    // changing the horizontal layout.
    val verticalSpacing = size.toNavigationBarSpacing()
    // Shadows the enum parameter with the resolved colour, so every later use of backgroundColor
    // in this function means the colour value.
    val backgroundColor = backgroundColor.color()
    // The test tag, accessibility label and background sit on the outer column, so they cover the
    // dividers as well as the button row.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .setTestTagId("GenesisFlowNavigation")
            .accessibilityLabel(accessibilityLabel)
            .background(backgroundColor)
    ) {
       // Top and Bottom are checked separately, so None, or any other value, draws no divider.
       if (dividerPosition == GenesisFlowNavigationDividerPosition.Top) {
           GenesisDivider()
       }

        // BoxWithConstraints supplies maxWidth to its content; the padding modifier comes before
        // fillMaxWidth, so maxWidth is the width left inside the horizontal padding.
        BoxWithConstraints(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.half, vertical = verticalSpacing)
                .fillMaxWidth(),
        ) {
            // Each side gets half of the width that remains after reserving CONTAINER_MIN_WIDTH
            // for the centre, for example (360dp - 64dp) / 2 = 148dp; a width of 40dp gives a
            // negative remainder that is clamped, so each button is capped at 0dp.
            val buttonMaxWidth = ((maxWidth - CONTAINER_MIN_WIDTH).coerceAtLeast(0.dp)) / 2

            // Both caps are at most half of maxWidth minus 64dp, so together the buttons leave at
            // least 64dp for the weighted centre box.
            val leadingButtonMaxWidth =
                if (leadingButtonProperties != null) buttonMaxWidth else 0.dp
            val trailingButtonMaxWidth =
                if (trailingButtonProperties != null) buttonMaxWidth else 0.dp

            // An invisible button is faded to zero alpha rather than removed, so it keeps its
            // measured width and the centre slot does not shift when visibility toggles.
            val leadingAlpha = if (leadingButtonProperties?.isInvisible == true) 0f else 1f
            val trailingAlpha = if (trailingButtonProperties?.isInvisible == true) 0f else 1f
            // With neither a label nor progress properties, the centre box still takes its
            // weighted space but draws fully transparent, which keeps the buttons pinned to the
            // edges.
            val labelAlpha = if (label != null || progressBarProperties != null) 1f else 0f

            // The Row measures the unweighted button boxes first and then gives all remaining
            // width to the weighted centre box, so that box, not SpaceBetween, decides where the
            // buttons sit.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null leading button adds no box at all, so the centre box starts at the row's
                // start edge.
                leadingButtonProperties?.let {
                    // A focus requester is attached only when the properties carry one; otherwise
                    // an empty Modifier keeps the chain unchanged.
                    Box(
                        modifier = Modifier
                            .then(it.focusRequester?.let { fr -> Modifier.focusRequester(fr) } ?: Modifier)
                            .widthIn(max = leadingButtonMaxWidth)
                            .alpha(leadingAlpha),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Passes the outer leadingButtonProperties, which is the same object as it
                        // inside this let.
                        FlowNavigationButtonLayout(leadingButtonProperties)
                    }
                }

                // weight(1f) makes this box absorb whatever width the buttons leave, and the
                // horizontal padding keeps the label or progress bar from touching either button.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .padding(horizontal = GenesisTheme.spacing.one, vertical = 0.dp)
                        .alpha(labelAlpha),
                    contentAlignment = Alignment.Center,
                ) {
                    // The column's width follows the container width setting, bounded by the same
                    // 64dp minimum used to cap the buttons; the test tag lets UI tests find the
                    // centre container.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .then(Modifier.flowNavigationContainerWidth(contentWidth, CONTAINER_MIN_WIDTH))
                            .testTag("GenesisFlowNavigationContainer")
                    ) {
                        // If both label and progress properties were present, they would stack
                        // vertically, with the label above the progress bar.
                        label?.let { FlowNavigationLabelLayout(it) }
                        progressBarProperties?.let {
                            FlowNavigationProgressBarLayout(it)
                        }
                    }
                }

                // Mirrors the leading button but aligns its content to the end edge, so a narrow
                // button sits flush right within its capped width.
                trailingButtonProperties?.let {
                    Box(
                        modifier = Modifier
                            .then(it.focusRequester?.let { fr -> Modifier.focusRequester(fr) } ?: Modifier)
                            .widthIn(max = trailingButtonMaxWidth)
                            .alpha(trailingAlpha),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        FlowNavigationButtonLayout(trailingButtonProperties)
                    }
                }
            }
        }
        // Drawn after the button row, so the bottom divider sits below the vertical padding.
        if(dividerPosition == GenesisFlowNavigationDividerPosition.Bottom) {
            GenesisDivider()
        }
    }
}

/**
 * Maps the navigation CTA properties onto one of two button composables, and both receive the same
 * click, loading, enabled and icon settings.
 */
@Composable
private fun FlowNavigationButtonLayout(properties: GenesisFlowNavigationCTAProperties) {
    // The toolbar variant takes no size and no text alignment, so properties.size and
    // properties.textAlign only take effect in the standard button branch.
    if (properties.isToolbarButton) {
        GenesisToolbarButton(
            text = properties.label,
            style = properties.style,
            leadingIcon = properties.icon,
            loadingContent = properties.loadingContent,
            enabled = properties.enabled,
            isLoading = properties.loading,
            truncate = properties.truncateLabel,
            indicator = properties.indicator,
            iconOnly = properties.iconOnly,
            onClick = properties.onClick,
        )
    } else {
        // The bar's own size enum is converted to a button size here, so the standard button's
        // dimensions follow the properties' size value.
        GenesisButton(
            text = properties.label,
            style = properties.style,
            size = properties.size.toGenesisButtonSize(),
            leadingIcon = properties.icon,
            loadingContent = properties.loadingContent,
            enabled = properties.enabled,
            isLoading = properties.loading,
            truncate = properties.truncateLabel,
            textAlign = properties.textAlign,
            indicator = properties.indicator,
            iconOnly = properties.iconOnly,
            onClick = properties.onClick,
        )
    }
}

/**
 * Centre label, drawn in the small emphasised style and centred within the width given by the
 * container column.
 */
@Composable
private fun FlowNavigationLabelLayout(label: String) {
    GenesisText(
        text = label,
        style = GenesisTextStyle.SMALL_EMPHASIZED,
        textAlign = TextAlign.Center,
    )
}

/**
 * Chooses the progress bar form by which value is set: a non-null fillProgressValue takes
 * priority, and only when it is null is the percentage used.
 */
@Composable
private fun FlowNavigationProgressBarLayout(properties: GenesisFlowNavigationProgressBarProperties) {
    // Inside this let the code reads properties.fillProgressValue again rather than it; both refer
    // to the same non-null value.
    properties.fillProgressValue?.let {
        // The label, accessibility label, label position, indicator, size, fill and stop indicator
        // settings are identical in both branches; only the progress value argument differs.
        GenesisProgressBar(
            fillProgressValue = properties.fillProgressValue,
            labelProperties = GenesisProgressBarLabelProperties(
                label = properties.primaryLabel,
                a11yLabel = properties.accessibilityLabel,
                labelPosition = properties.labelPosition,
            ),
            valueIndicatorProperties = properties.valueIndicatorProperties,
            size = properties.size,
            fill = properties.fillColor,
            showEndedIndicator = properties.stopIndicator,
        )
    } ?: GenesisProgressBar(
        number = properties.fillProgressPercentage ?: 0,
        labelProperties = GenesisProgressBarLabelProperties(
            label = properties.primaryLabel,
            a11yLabel = properties.accessibilityLabel,
            labelPosition = properties.labelPosition,
        ),
        valueIndicatorProperties = properties.valueIndicatorProperties,
        size = properties.size,
        fill = properties.fillColor,
        showEndedIndicator = properties.stopIndicator,
    )
}

/**
 * Renders the label variant once for each theme supplied by ThemePreviewProvider and is left out
 * of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "GenesisNavigationBar", name = "GenesisNavigationBarAll")
fun PreviewGenesisNavigationBar(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Takes the first declared enum entry for background and size, so reordering those enums
    // changes what this preview shows.
    GenesisFlowNavigation(
        label = "Label",
        backgroundColor = GenesisFlowNavigationBackground.entries.first(),
        size = GenesisFlowNavigationSize.entries.first(),
    )
}

/**
 * Smallest width reserved for the centre slot; it is used both to cap the buttons and to bound the
 * centre container's width.
 */
private val CONTAINER_MIN_WIDTH = 64.dp
