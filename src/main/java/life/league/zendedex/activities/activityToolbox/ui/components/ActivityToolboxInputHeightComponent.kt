/*
 * Builds a Compose card for entering a height: a segmented toggle chooses between the units in
 * HEIGHT_UNITS, and below it either one centimetre field or paired feet and inch fields appear,
 * depending on which InputData variant is passed in. Every edit goes up through the single
 * onInputChange callback as an OnUnitChanged or OnValueChanged answer. The card never switches
 * units or values on its own, so the caller must pass back an updated unit and answer. The field
 * composables keep their own remembered text, which LaunchedEffect resyncs whenever the incoming
 * answer changes, so typed text shows at once while the parent's answer still wins.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent.InputAnswer
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent.InputAnswer.OnUnitChanged
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent.InputAnswer.OnValueChanged
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent.InputData
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent.MeasureUnit
import life.league.zendedex.activities.activityToolbox.ui.components.common.GenesisSegmentedButton
import life.league.zendedex.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Segment labels and the tap-index lookup both come from this list, so their order must match:
 * index 0 is INCHES and index 1 is CM, and UNKNOWN is never offered.
 */
private val HEIGHT_UNITS = listOf(MeasureUnit.INCHES, MeasureUnit.CM)

@Composable
fun ActivityToolboxInputHeightComponent(
    unit: MeasureUnit,
    answer: InputData,
    placeholder: String,
    onInputChange: (InputAnswer) -> Unit,
    modifier: Modifier = Modifier,
    isInputEnabled: Boolean = true,
    errorMessage: String? = null
) {
    Column {
        GenesisCard(
            modifier = modifier.background(color = GenesisTheme.colors.surface.backgroundSecondary)
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = GenesisTheme.spacing.one,
                        vertical = GenesisTheme.spacing.oneAndHalf
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // indexOf returns -1 for a unit outside HEIGHT_UNITS, such as UNKNOWN. remember
                // keyed on onInputChange keeps the same lambda instance across recompositions
                // until the callback itself changes.
                GenesisSegmentedButton(
                    items = HEIGHT_UNITS.map { it.toStringResourceLabel() },
                    selectedIndex = HEIGHT_UNITS.indexOf(element = unit),
                    onItemSelection = remember(onInputChange) {
                        {
                            // it is the tapped segment index, so it is always within HEIGHT_UNITS
                            // as long as items is built from the same list.
                            onInputChange(OnUnitChanged(newUnit = HEIGHT_UNITS[it]))
                        }
                    },
                )

                OneVerticalSpacer()

                // Which fields appear depends on the answer's variant, not on unit. A unit tap
                // only reports OnUnitChanged, so the toggle and the fields can disagree until the
                // parent supplies a matching answer.
                when (answer) {
                    is InputData.Cm -> {
                        InputHeightCmComponent(
                            cm = answer,
                            isInputEnabled = isInputEnabled,
                            placeholder = placeholder,
                            onValueChange = remember(onInputChange) {
                                {
                                    onInputChange(OnValueChanged(value = it))
                                }
                            }
                        )
                    }
                    is InputData.FtAndInch -> {
                        // Unlike the centimetre branch, this one takes no placeholder, so the
                        // placeholder argument has no effect while feet and inches are shown.
                        InputHeightInchComponent(
                            inch = answer,
                            isInputEnabled = isInputEnabled,
                            onValueChange = remember(onInputChange) {
                                {
                                    onInputChange(OnValueChanged(value = it))
                                }
                            }
                        )
                    }
                }

                // The error line needs both conditions, so a disabled card hides any errorMessage
                // it is given.
                if (isInputEnabled && errorMessage != null) {
                    OneVerticalSpacer()
                    InputErrorMessage(errorMessage = errorMessage)
                }

                HalfVerticalSpacer()
            }
        }
        // This spacing sits below the card, outside its background.
        TwoVerticalSpacer()
    }
}

/**
 * Renders the card once per theme supplied by ThemePreviewProvider, with 5 ft 3 in entered. The
 * placeholder passed here is not used because the answer is FtAndInch.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
internal fun ActivityToolboxInputHeightComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        ActivityToolboxInputHeightComponent(
            unit = MeasureUnit.INCHES,
            answer = InputData.FtAndInch("5", "3"),
            placeholder = "Input weight here",
            isInputEnabled = true,
            onInputChange = {},
        )
    }
}

/**
 * Same as the previous preview plus an error message, which appears because isInputEnabled is
 * true.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
internal fun ActivityToolboxInputHeightComponentWithErrorPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        ActivityToolboxInputHeightComponent(
            unit = MeasureUnit.INCHES,
            answer = InputData.FtAndInch("5", "3"),
            placeholder = "Input weight here",
            isInputEnabled = true,
            errorMessage = "Error Message Here",
            onInputChange = {},
        )
    }
}

/**
 * Centimetre entry: a single integer field whose text is reported upward wrapped as InputData.Cm.
 */
@Composable
private fun InputHeightCmComponent(
    cm: InputData.Cm,
    isInputEnabled: Boolean,
    placeholder: String,
    onValueChange: (InputData.Cm) -> Unit
) {
    // remember has no key, so cm.value is only read here on first composition. After that, only
    // the LaunchedEffect below carries outside changes, for example a parent reset from "170" to
    // "", into this state.
    val value = remember { mutableStateOf(cm.value) }
    // Keep the local text in sync when the answer changes from outside
    LaunchedEffect(cm.value) {
        value.value = cm.value
    }

    ActivityToolboxIntegerInputComponent(
        suffix = stringResource(R.string.health_journey_activity_toolbox_height_unit_cm),
        answer = value.value,
        onValueChange = remember(onValueChange, isInputEnabled) {
            cmChange@{
                // When input is disabled, typed text is dropped: the local state keeps its old
                // value and the parent hears nothing.
                if (!isInputEnabled) return@cmChange
                value.value = it
                onValueChange(InputData.Cm(value = it))
            }
        },
        showErrors = false,
        hint = placeholder
    )
}

@Composable
private fun InputHeightInchComponent(
    inch: InputData.FtAndInch,
    isInputEnabled: Boolean,
    onValueChange: (InputData.FtAndInch) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Feet and inches are held in separate states so that an edit to one field can be paired
        // with the current text of the other.
        val feet = remember { mutableStateOf(inch.ft) }
        val inches = remember { mutableStateOf(inch.inch) }

        // Keep the local text in sync when the answer changes from outside
        LaunchedEffect(inch.ft, inch.inch) {
            // The effect restarts when either part of the answer changes and rewrites both, so a
            // parent change to ft alone also resets any unsent local inch text to the parent's
            // inch value.
            feet.value = inch.ft
            inches.value = inch.inch
        }

        // Both fields use weight(1f), so they split the row width equally around the spacer.
        ActivityToolboxIntegerInputComponent(
            suffix = stringResource(R.string.health_journey_activity_toolbox_height_unit_ft),
            answer = feet.value,
            onValueChange = remember(onValueChange, isInputEnabled) {
                feetChange@{
                    if (!isInputEnabled) return@feetChange
                    feet.value = it
                    // The emitted answer pairs the new feet text with inches.value as read at call
                    // time. For example, typing "6" while the inch field shows "3" sends
                    // FtAndInch(ft = "6", inch = "3").
                    onValueChange(
                        InputData.FtAndInch(
                            ft = it,
                            inch = inches.value
                        )
                    )
                }
            },
            showErrors = false,
            modifier = Modifier.weight(1f)
        )

        OneHorizontalSpacer()

        ActivityToolboxIntegerInputComponent(
            suffix = stringResource(R.string.health_journey_activity_toolbox_height_unit_inch),
            answer = inches.value,
            onValueChange = remember(onValueChange, isInputEnabled) {
                inchChange@{
                    if (!isInputEnabled) return@inchChange
                    inches.value = it
                    // This mirrors the feet handler, reading feet.value at call time, so the
                    // parent always gets both parts even though only the inch text changed.
                    onValueChange(
                        InputData.FtAndInch(
                            ft = feet.value,
                            inch = it
                        )
                    )
                }
            },
            showErrors = false,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Turns a unit into its segment label. INCHES uses the feet string resource, and UNKNOWN maps to
 * an empty label, though it never reaches the toggle because HEIGHT_UNITS leaves it out.
 */
@Composable
private fun MeasureUnit.toStringResourceLabel(): String =
    when (this) {
        MeasureUnit.UNKNOWN -> ""
        MeasureUnit.INCHES -> stringResource(R.string.health_journey_activity_toolbox_height_unit_ft)
        MeasureUnit.CM -> stringResource(R.string.health_journey_activity_toolbox_height_unit_cm)
    }
