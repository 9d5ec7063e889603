/*
 * Shows a card with a segmented kilogram/pound selector above a decimal input whose suffix is the
 * selected unit's label. The selected unit and the typed text are kept in remembered state, and
 * each change goes back to the caller through onInputChange, as OnUnitChanged or OnValueChanged.
 * The field's text comes from the caller's answer, and an error state appears whenever
 * errorMessage is non-null. Two previews render the component in a normal state and in an error
 * state.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent
import life.league.zendedex.activities.activityToolbox.ui.components.common.GenesisSegmentedButton
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The order of this list fixes the segment positions: index 0 is KG and index 1 is LBS. UNKNOWN is
 * left out, so it has no segment, and indexOf(UNKNOWN) gives -1.
 */
private val WEIGHT_UNITS = listOf(
    InputWeightComponent.MeasureUnit.KG,
    InputWeightComponent.MeasureUnit.LBS,
)

/**
 * UI component responsible for displaying activity toolbox input weight component.
 *
 * @param unit Initially selected weight unit.
 * @param answer Current input value.
 * @param onInputChange Action to be performed on input value changes.
 * @param modifier single layout modifier.
 */
@Composable
fun ActivityToolboxInputWeightComponent(
    unit: InputWeightComponent.MeasureUnit,
    answer: String,
    onInputChange: (InputWeightComponent.InputAnswer) -> Unit,
    modifier: Modifier = Modifier,
    isInputEnabled: Boolean = true,
    placeholder: String? = "",
    errorMessage: String? = null,
) {
    Column {
        GenesisCard(modifier = modifier.background(GenesisTheme.colors.surface.backgroundPrimary)) {
            Column(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.oneAndHalf),
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // remember has no key, so only the first unit passed in seeds the selection. Later
                // changes to the unit parameter do not reset it while this stays in composition.
                var selectedUnit by remember { mutableStateOf(unit) }
                var textFieldValue by remember { mutableStateOf(answer) }
                // The label list and the selected index both come from WEIGHT_UNITS, so they stay
                // aligned; for example, a starting unit of LBS selects index 1. The selection is
                // updated before the callback, so tapping index 0 reports OnUnitChanged(KG).
                GenesisSegmentedButton(
                    items = WEIGHT_UNITS.map { it.toStringResourceLabel() },
                    selectedIndex = WEIGHT_UNITS.indexOf(selectedUnit),
                    onItemSelection = { index ->
                        selectedUnit = WEIGHT_UNITS[index]
                        onInputChange(InputWeightComponent.InputAnswer.OnUnitChanged(selectedUnit))
                    },
                )
                // The text shown comes from the caller's answer, not from local state. The error
                // display turns on only when errorMessage is non-null, and a null placeholder
                // becomes an empty hint.
                ActivityToolboxDecimalInputComponent(
                    suffix = selectedUnit.toStringResourceLabel(),
                    answer = answer,
                    onValueChange = valueChange@{
                        // When input is disabled, edits are dropped: neither the local text nor
                        // the caller is updated.
                        if (!isInputEnabled) return@valueChange
                        textFieldValue = it
                        onInputChange(InputWeightComponent.InputAnswer.OnValueChanged(textFieldValue))
                    },
                    showErrors = errorMessage != null,
                    hint = placeholder.orEmpty(),
                    errorMessage = errorMessage,
                )
            }
        }
        // Adds fixed vertical space below the card, outside its background.
        TwoVerticalSpacer()
    }
}

/**
 * This must be a composable because stringResource reads resources through the composition.
 * UNKNOWN maps to an empty label.
 */
@Composable
private fun InputWeightComponent.MeasureUnit.toStringResourceLabel(): String {
    return when (this) {
        InputWeightComponent.MeasureUnit.UNKNOWN -> ""
        InputWeightComponent.MeasureUnit.KG -> stringResource(id = R.string.health_journey_activity_toolbox_weight_unit_kg)
        InputWeightComponent.MeasureUnit.LBS -> stringResource(id = R.string.health_journey_activity_toolbox_weight_unit_lbs)
    }
}

/**
 * @see ActivityToolboxInputWeightComponent
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ActivityToolboxInputWeightComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // Shows the normal state: KG selected, a valid answer, and no error message.
    ActivityToolboxInputWeightComponent(
        unit = InputWeightComponent.MeasureUnit.KG,
        answer = "50",
        onInputChange = {},
        placeholder = "Weight in kilograms",
    )
}

/**
 * @see ActivityToolboxInputWeightComponent
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ActivityToolboxInputWeightComponentWithErrorPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // Passes a non-numeric answer together with an error message, so the preview shows the field's
    // error state.
    ActivityToolboxInputWeightComponent(
        unit = InputWeightComponent.MeasureUnit.KG,
        answer = "50jgk",
        onInputChange = {},
        placeholder = "Weight in kilograms",
        errorMessage = "Enter only numbers",
    )
}
