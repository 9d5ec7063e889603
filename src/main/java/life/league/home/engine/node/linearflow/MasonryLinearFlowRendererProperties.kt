/*
 * Converts a linear flow's properties and navigator settings into Genesis flow-navigation
 * parameters. The step helpers read steps and currentStepIndex: calculateProgress turns the
 * current step into a whole percentage, formatProgressBarLabel fills in the step placeholders, and
 * the first, second and last checks compare step ids. Each string setting maps to a Genesis enum
 * through a when expression, which falls back to a fixed default on null or unrecognised input. A
 * navigator button gets its style by first becoming a MasonryButtonRendererProperties.
 * toGenesisFlowNavigationProgressBarProperties gathers the formatted labels, position mappings,
 * size and progress into one progress-bar object.
 */
package life.league.home.engine.node.linearflow

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import kotlin.ranges.coerceIn
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavButtonSize
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.engine.node.button.MasonryButtonRendererProperties
import life.league.home.engine.node.button.toGenesisButtonIndicator
import life.league.home.engine.node.button.toGenesisButtonStyle
import life.league.home.engine.node.button.toTextAlign
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * currentStepIndex is treated as zero-based, since both calculateProgress and
 * formatProgressBarLabel add one to it. When navigator is null, every navigator-driven mapping
 * below returns its default.
 */
data class MasonryLinearFlowRendererProperties(
    val heading: String? = null,
    val headingLevel: String? = null,
    val isForm: Boolean = false,
    val currentStepIndex: Int,
    val steps: List<MasonryEngineNode>,
    val navigator: MasonryLinearFlowNavigator? = null
) : MasonryEngineNodeProperties

@VisibleForTesting
internal fun MasonryLinearFlowRendererProperties.calculateProgress(): Int {
    // Returning 0 for empty steps also keeps coerceIn from being called with the range 0..-1,
    // which would throw IllegalArgumentException.
    return if (steps.isEmpty()) {
        0
    } else {
        // Clamping keeps the percentage between 1/size and 100; with 4 steps, index 7 becomes 3
        // and gives 100, and -2 becomes 0 and gives 25. The result is truncated, so index 1 of 3
        // steps gives 2/3*100 = 66.67, which becomes 66.
        val safeCurrentStepIndex = currentStepIndex.coerceIn(0, steps.size - 1)
        ((safeCurrentStepIndex + 1).toFloat() / steps.size * 100).toInt()
    }
}

internal fun MasonryLinearFlowRendererProperties.formatProgressBarLabel(
    value: String?,
): String? {
    // A null or blank template, or an empty steps list, yields null. That null passes straight
    // into the primary label and the leading and trailing values.
    if (value.isNullOrBlank() || steps.isEmpty()) return null

    // This index is not clamped, unlike in calculateProgress, so the number shown follows
    // currentStepIndex directly.
    val currentStep = currentStepIndex + 1
    val lastStep = steps.size

    // Substitute the step placeholders in the label
    var label: String = value
    for ((placeholder, replacement) in mapOf(
        "{currentStep}" to currentStep.toString(),
        "{lastStep}" to lastStep.toString()
    )) {
        // replace swaps every case-sensitive occurrence and leaves text without placeholders
        // unchanged. For example, index 1 with 4 steps turns "Step {currentStep} of {lastStep}"
        // into "Step 2 of 4".
        label = label.replace(placeholder, replacement)
    }
    return label
}

/**
 * When steps is empty, firstOrNull gives null, so a null id returns true. A null id also returns
 * true when the first step's id is null.
 */
internal fun MasonryLinearFlowRendererProperties.isFirstStep(
    id: String?,
) = steps.firstOrNull()?.id == id

internal fun MasonryLinearFlowRendererProperties.isLastStep(
    id: String?,
) = steps.lastOrNull()?.id == id

/**
 * With fewer than two steps, getOrNull(1) is null, so a null id returns true.
 */
internal fun MasonryLinearFlowRendererProperties.isSecondStep(
    id: String?,
) = steps.getOrNull(1)?.id == id

/**
 * Only the exact lowercase "top" counts; a null navigator or any other position gives false.
 */
internal val MasonryLinearFlowNavigator?.isTopPositioned: Boolean
    get() = this?.position == "top"

/**
 * A null button, or a converted style that comes back null, falls back to PRIMARY.
 */
internal fun MasonryLinearFlowNavigatorButton?.toGenesisButtonStyle(): GenesisButtonStyle {
    return if (this != null) {
        this.toMasonryButtonRendererProperties().toGenesisButtonStyle() ?: GenesisButtonStyle.PRIMARY
    } else {
        GenesisButtonStyle.PRIMARY
    }
}

fun String?.toGenesisFlowNavButtonSize(): GenesisFlowNavButtonSize {
    // Lowercasing makes this match case-insensitive, so "Medium" gives Medium; the other mappers
    // in this file compare exact strings. Null or unknown values give Large.
    return when (this?.lowercase()) {
        "large" -> GenesisFlowNavButtonSize.Large
        "medium" -> GenesisFlowNavButtonSize.Medium
        "small" -> GenesisFlowNavButtonSize.Small
        "toolbar" -> GenesisFlowNavButtonSize.Toolbar
        else -> GenesisFlowNavButtonSize.Large
    }
}

internal fun MasonryLinearFlowRendererProperties.toGenesisFlowNavigationBackground(): GenesisFlowNavigationBackground {
    // A null navigator, a missing colour or an unknown value gives Primary.
    return when (navigator?.backgroundColor) {
        "primary" -> GenesisFlowNavigationBackground.Primary
        "secondary" -> GenesisFlowNavigationBackground.Secondary
        "transparent" -> GenesisFlowNavigationBackground.Transparent
        else -> GenesisFlowNavigationBackground.Primary
    }
}

@Composable
internal fun MasonryLinearFlowNavigatorButton.toGenesisFlowNavigationCTAProperties(
    onClick: () -> Unit,
    loading: Boolean = false,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    requester: FocusRequester? = null,
    hidden: Boolean = false,
): GenesisFlowNavigationCTAProperties {
    // A null label becomes an empty string, hideLabel drives iconOnly and hidden drives
    // isInvisible. Style comes from the nullable-receiver toGenesisButtonStyle above.
    return GenesisFlowNavigationCTAProperties(
        label = label ?: "",
        style = toGenesisButtonStyle(),
        size = size.toGenesisFlowNavButtonSize(),
        icon = icon.toGenesisIcon(),
        enabled = enabled,
        loading = loading,
        textAlign = textAlign.toTextAlign(),
        indicator = indicator.toGenesisButtonIndicator(),
        iconOnly = hideLabel,
        onClick = onClick,
        focusRequester = requester,
        isInvisible = hidden,
    )
}

internal fun MasonryLinearFlowRendererProperties.toGenesisFlowNavigationProgressBarProperties(): GenesisFlowNavigationProgressBarProperties {
    // The label and both values go through formatProgressBarLabel, so their placeholders are
    // filled in. The value indicator takes leading, trailing and position by argument order. With
    // a null navigator, every text is null, positions and size take their defaults and
    // stopIndicator is false, but the fill percentage is still computed from steps.
    return GenesisFlowNavigationProgressBarProperties(
        primaryLabel = formatProgressBarLabel(navigator?.progressBar?.label),
        labelPosition = navigator?.progressBar.toGenesisProgressLabelPosition(),
        valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
            formatProgressBarLabel(navigator?.progressBar?.leadingValue),
            formatProgressBarLabel(navigator?.progressBar?.trailingValue),
            navigator?.progressBar.toGenesisProgressValueIndicatorPosition(),
        ),
        fillProgressPercentage = calculateProgress(),
        size = navigator?.progressBar.toGenesisProgressBarSize(),
        stopIndicator = navigator?.progressBar?.stopIndicator ?: false,
    )
}

internal fun MasonryLinearFlowRendererProperties.toGenesisFlowNavigationSize(): GenesisFlowNavigationSize {
    // Any value other than "compact", including null, gives Standard.
    return when (navigator?.size) {
        "compact" -> GenesisFlowNavigationSize.Compact
        "standard" -> GenesisFlowNavigationSize.Standard
        else -> GenesisFlowNavigationSize.Standard
    }
}

internal fun MasonryLinearFlowNavigatorProgressBar?.toGenesisProgressBarSize(): GenesisProgressBarSize {
    // Bar size is read from height; null or unknown values give Medium.
    return when (this?.height) {
        "small" -> GenesisProgressBarSize.Small
        "medium" -> GenesisProgressBarSize.Medium
        "large" -> GenesisProgressBarSize.Large
        else -> GenesisProgressBarSize.Medium
    }
}

internal fun MasonryLinearFlowNavigatorProgressBar?.toGenesisProgressLabelPosition(): GenesisProgressLabelPosition {
    // Only these four exact-case values are recognised; anything else gives TopCenter.
    return when (this?.labelPosition) {
        "topCenter" -> GenesisProgressLabelPosition.TopCenter
        "bottomCenter" -> GenesisProgressLabelPosition.BottomCenter
        "topLeading" -> GenesisProgressLabelPosition.TopLeading
        "bottomLeading" -> GenesisProgressLabelPosition.BottomLeading
        else -> GenesisProgressLabelPosition.TopCenter
    }
}

internal fun MasonryLinearFlowNavigatorProgressBar?.toGenesisProgressValueIndicatorPosition(): GenesisProgressValueIndicatorPosition {
    // Anything other than "bottom", including null, gives Top.
    return when (this?.valuePosition) {
        "top" -> GenesisProgressValueIndicatorPosition.Top
        "bottom" -> GenesisProgressValueIndicatorPosition.Bottom
        else -> GenesisProgressValueIndicatorPosition.Top
    }
}

@VisibleForTesting
internal fun MasonryLinearFlowNavigatorButton.toMasonryButtonRendererProperties(): MasonryButtonRendererProperties {
    // Copies the button fields one-to-one and defaults only label, using an empty string when it
    // is null. toGenesisButtonStyle above relies on this to derive the style.
    return MasonryButtonRendererProperties(
        label = label ?: "",
        size = size,
        indicator = indicator,
        priority = priority,
        quiet = quiet,
        destructive = destructive,
        textAlign = textAlign,
        icon = icon,
        fillWidth = fillWidth,
        hideLabel = hideLabel,
        disabled = disabled,
    )
}
