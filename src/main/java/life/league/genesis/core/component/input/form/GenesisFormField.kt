package life.league.genesis.core.component.input.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.status.message.GenesisStatusMessage
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Content description of the enclosing form field, made available to the main content.
 */
internal val LocalContentDescription = compositionLocalOf<String?> { null }

/**
 * Form field without a visible label. The [accessibilityLabel] is added to the content
 * description provided to the [mainContent].
 *
 * @param accessibilityLabel Accessibility label for the main content.
 * @param modifier [Modifier] for styling the entire form field container
 * @param annotatedHintText Hint displayed above the main content. Takes precedence over [hintText].
 * @param hintText Hint displayed above the main content.
 * @param inputStatus Status message displayed below the main content, if provided.
 * @param showOptionalFlag Whether the 'optional' indicator is added to the content description.
 * @param tooltipIndicator Optional composable displayed in the top row.
 * @param mainContent The primary form field content (text field, selector, etc.)
 */
@Composable
public fun GenesisFormField(
    accessibilityLabel: String,
    modifier: Modifier = Modifier,
    annotatedHintText: AnnotatedString? = null,
    hintText: String? = null,
    inputStatus: GenesisStatusMessageStyle? = null,
    showOptionalFlag: Boolean = false,
    tooltipIndicator: (@Composable () -> Unit)? = null,
    mainContent: @Composable () -> Unit,
) = GenesisFormField(
    modifier = modifier,
    accessibilityLabel = accessibilityLabel,
    showOptionalFlag = showOptionalFlag,
    labelText = null,
    hintText = hintText,
    annotatedHintText = annotatedHintText,
    inputStatus = inputStatus,
    tooltipIndicator = tooltipIndicator,
    mainContent = mainContent,
)

/**
 * Form field with a text label displayed above the content.
 *
 * @param labelText Text label for the form field.
 * @param modifier [Modifier] for styling the entire form field container
 * @param hintText Hint displayed between the label and the main content.
 * @param annotatedHintText Hint displayed between the label and the main content. Takes precedence over [hintText].
 * @param inputStatus Status message displayed below the main content, if provided.
 * @param showOptionalFlag Whether the label shows the 'optional' indicator.
 * @param tooltipIndicator Optional composable displayed next to the label.
 * @param mainContent The primary form field content (text field, selector, etc.)
 */
@Composable
public fun GenesisFormField(
    labelText: String,
    modifier: Modifier = Modifier,
    hintText: String? = null,
    annotatedHintText: AnnotatedString? = null,
    inputStatus: GenesisStatusMessageStyle? = null,
    showOptionalFlag: Boolean = false,
    tooltipIndicator: (@Composable () -> Unit)? = null,
    mainContent: @Composable () -> Unit,
) = GenesisFormField(
    modifier = modifier,
    accessibilityLabel = null,
    showOptionalFlag = showOptionalFlag,
    labelText = labelText,
    hintText = hintText,
    annotatedHintText = annotatedHintText,
    inputStatus = inputStatus,
    tooltipIndicator = tooltipIndicator,
    mainContent = mainContent,
)

/**
 * Builds the content description from the label, optional indicator, hint and status text
 * and lays out the label, hint and status message around the main content.
 */
@Composable
private fun GenesisFormField(
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    showOptionalFlag: Boolean = false,
    labelText: String? = null,
    hintText: String? = null,
    annotatedHintText: AnnotatedString? = null,
    inputStatus: GenesisStatusMessageStyle? = null,
    tooltipIndicator: (@Composable () -> Unit)? = null,
    mainContent: @Composable () -> Unit,
) {
    // Only resolved when the flag is set, so the description gets no optional entry otherwise.
    val optionalText = if (showOptionalFlag) {
        stringResource(R.string.genesis_core_input_label_optional_indicator)
    } else {
        null
    }

    // The order here is the reading order: label, optional indicator, hint, status. An empty
    // annotated hint still yields "" rather than null, so it hides a plain hintText from the
    // description as well.
    val generatedDescription = generateContentDescription(
        labelText,
        optionalText,
        annotatedHintText?.toString() ?: hintText,
        inputStatus?.text,
    )

    // This must wrap the call below. The base overload reads LocalContentDescription.current and
    // appends accessibilityLabel to it. For example, hint "Work address" with accessibilityLabel
    // "Email" reaches the main content as "Work address, Email".
    CompositionLocalProvider(
        LocalContentDescription provides generatedDescription,
    ) {
        GenesisFormField(
            mainContent = mainContent,
            modifier = modifier.debugWithGenesisCoreInspector("GenesisFormField"),
            accessibilityLabel = accessibilityLabel,
            label = {
                labelText?.let {
                    // The label draws the optional indicator itself. The same flag also puts that
                    // text into the content description.
                    GenesisInputLabel(it, showOptional = showOptionalFlag)
                }
            },
            tooltipIndicator = tooltipIndicator,
            hint = {
                // The annotated hint wins over the plain one, even when it is empty
                annotatedHintText?.let {
                    // Since let returns Unit for any non-null annotated hint, the elvis branch for
                    // hintText never runs. An empty annotated hint therefore shows no hint at all.
                    if (it.isNotEmpty()) {
                        GenesisInputHint(it)
                    }
                } ?: hintText?.let {
                    if (it.isNotEmpty()) {
                        GenesisInputHint(it)
                    }
                }
            },
            statusMessage = {
                inputStatus?.let {
                    GenesisStatusMessage(it)
                }
            },
            showStatus = inputStatus != null,
        )
    }
}

/**
 * Base form field layout: label row, hint, main content and an animated status message.
 *
 * @param mainContent The primary form field content (text field, selector, etc.)
 * @param modifier [Modifier] for styling the entire form field container
 * @param accessibilityLabel Appended to the content description provided to the [mainContent].
 * @param label Composable displayed at the top, next to the [tooltipIndicator].
 * @param tooltipIndicator Optional composable displayed after the label.
 * @param hint Composable displayed between the label and the main content.
 * @param statusMessage Composable displayed below the main content while [showStatus] is true.
 * @param showStatus Whether the [statusMessage] is visible.
 */
@Composable
public fun GenesisFormField(
    mainContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    label: (@Composable () -> Unit)? = null,
    tooltipIndicator: (@Composable () -> Unit)? = null,
    hint: (@Composable () -> Unit)? = null,
    statusMessage: (@Composable () -> Unit)? = null,
    showStatus: Boolean = false,
) {
    Column(
        modifier = modifier.setTestTagId("GenesisFormField"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top section with label and tooltip
        if (label != null) {
            // The label and its spacer are both skipped when there is no label, so the hint or
            // content starts at the top with no gap.
            TopLabel(
                label = label,
                tooltip = tooltipIndicator,
            )
            QuarterVerticalSpacer()
        }

        // Only null suppresses the hint spacing. A hint lambda that draws nothing still leaves the
        // quarter spacer, as happens in the private overload when both hints are null or empty.
        if (hint != null) {
            hint()
            QuarterVerticalSpacer()
        }

        // Main content
        CompositionLocalProvider(
            LocalContentDescription provides generateContentDescription(
                LocalContentDescription.current,
                accessibilityLabel,
            ),
        ) {
            // Only the main content sees the combined description. When the base overload is
            // called directly with no enclosing provider, the current value is the null default,
            // and the result is just accessibilityLabel, or null.
            mainContent()
        }

        // Bottom section with status message
        if (statusMessage != null) {
            // The spacer sits outside AnimatedVisibility, so the gap stays even while showStatus
            // is false. The private overload always passes a statusMessage lambda, so its fields
            // always reserve this gap.
            QuarterVerticalSpacer()
            // The message animates in and out when showStatus changes. In the private overload
            // inputStatus is already null when it hides, so the exiting slot renders nothing.
            AnimatedVisibility(
                visible = showStatus,
            ) {
                statusMessage()
            }
        }
    }
}

/**
 * Draws the Top Row of the component. It has a label and a tooltip.
 *
 * @param label Main Label of the component. This is required.
 * @param tooltip An optional composable that is at the end of the label.
 */
@Composable
private fun TopLabel(
    label: @Composable () -> Unit,
    tooltip: (@Composable () -> Unit)?,
) {
    // The tooltip follows the label in the same row and is centred vertically against it. With a
    // null tooltip only the label is drawn.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        label()
        tooltip?.invoke()
    }
}

/**
 * Generates contextual content descriptions for form fields by combining non-null strings.
 */
private fun generateContentDescription(vararg strings: String?): String? {
    // Nulls are dropped and the rest are joined with ", ", so ("Name", null, "Pick one") gives
    // "Name, Pick one". If every entry is null the joined text is empty and null is returned.
    // Empty strings are not dropped, so ("", "Pick one") gives ", Pick one".
    return strings.filterNotNull().joinToString().takeIf { it.isNotEmpty() }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Form", name = "Genesis Form Field - label")
@Composable
fun PreviewGenesisFormFieldLabel(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisFormField(
            labelText = "This Label",
        ) {
            TextField()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Form", name = "Genesis Form Field - label_optional")
@Composable
fun PreviewGenesisFormFieldLabelOptional(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisFormField(
            labelText = "This Label",
            showOptionalFlag = true,
        ) {
            TextField()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Form", name = "Genesis Form Field - label_optional_tooltip")
@Composable
fun PreviewGenesisFormFieldLabelOptionalTooltip(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisFormField(
            labelText = "This Label",
            showOptionalFlag = true,
            tooltipIndicator = { ToolbarButtonMock() },
        ) {
            TextField()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Form", name = "Genesis Form Field - label_optional_tooltip_hint")
@Composable
fun PreviewGenesisFormFieldLabelOptionalTooltipHint(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisFormField(
            labelText = "This Label",
            hintText = "Helpful information for the user",
            showOptionalFlag = true,
            tooltipIndicator = { ToolbarButtonMock() },
        ) {
            TextField()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Form", name = "Genesis Form Field - All statuses")
@Composable
fun PreviewGenesisFormField(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // This renders one field per input status, stacked, so every status can be compared in
            // a single preview.
            GenesisInputStatus.entries.forEach { status ->
                GenesisFormField(
                    labelText = "Form Field",
                    hintText = "Example help text for ${status.name} state.",
                ) {
                    TextField(status)
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Form", name = "Genesis Form Field - Base component")
@Composable
fun PreviewGenesisFormFieldBaseComponent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Base component with label and hint slots
            GenesisFormField(
                mainContent = { TextField() },
                label = { GenesisInputLabel("Basic Form Field") },
                hint = { GenesisInputHint("Helpful information for the user") },
            )

            // Base component with a tooltip next to the label
            GenesisFormField(
                mainContent = { TextField() },
                label = { GenesisInputLabel("Form Field 2") },
                tooltipIndicator = { ToolbarButtonMock() },
            )
        }
    }
}

/**
 * Example of a radio group Form Field. This component is not Genesis Compliant.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Form", name = "Genesis Form Field - Radio Group")
@Composable
fun PreviewGenesisFormFieldRadioGroup(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTheme(theme) {
            GenesisFormField(
                labelText = "Radio Group",
            ) {
                RadioGroup()
            }
        }
    }
}

/**
 * Sample radio group used in the previews.
 */
@Composable
private fun RadioGroup() {
    // sample data
    val dropDownItems = listOf("Option 1", "Option 2", "Option 3")
    // The remembered selection starts at the first item and survives recomposition.
    var selectedOption by remember {
        mutableStateOf(dropDownItems[0])
    }
    // Remembering the setter keeps one lambda instance across recompositions for both click
    // handlers below.
    val setSelectedOption: (String) -> Unit = remember {
        { text -> selectedOption = text }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        dropDownItems.forEach { text ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (text == selectedOption),
                        onClick = { setSelectedOption(text) },
                    ),
            ) {
                // Both the row and the button call the same setter, so tapping the text or the
                // button selects the same option.
                RadioButton(
                    selected = (text == selectedOption),
                    onClick = { setSelectedOption(text) },
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 8.dp),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = Color.Gray,
                        unselectedColor = Color.Gray,
                    ),
                )
                GenesisInputLabel(text)
            }

            // The spacer goes between rows only, not after the last one: with three items, spacers
            // follow indices 0 and 1. indexOf finds the first match, so duplicate labels would
            // place spacers by their first position.
            if (dropDownItems.indexOf(text) < dropDownItems.size - 1) {
                OneVerticalSpacer()
            }
        }
    }
}

/**
 * used to emulate an input field for examples on this component.
 */
@Composable
private fun TextField(
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
) {
    // The value is fixed and changes are ignored, so typing in the previews never alters the shown
    // text.
    GenesisTextInput(
        value = "Field Value",
        onValueChange = { },
        status = status,
    )
}

/**
 * Tooltip button used in the previews, shifted slightly to the left.
 */
@Composable
private fun ToolbarButtonMock() {
    GenesisToolbarButton(
        "tooltip icon",
        style = GenesisButtonStyle.TERTIARY_QUIET,
        modifier = Modifier.absoluteOffset(x = (-5).dp),
        leadingIcon = GenesisTheme.icons.`interface`.questionCircle,
        enabled = true,
        onClick = { },
    )
}
