/*
 * Renders a numeric answer question with an optional unit drop-down, and reports each edit as an
 * integer value plus the chosen unit. The unit options, the selected unit index, both text fields
 * and the feet-and-inches flag are kept in remembered state. That state is handed to
 * ValueQuestionConstrainedContent, which edits it. Every value change runs submitValue, which
 * reads all of that state to build the reported pair. Choosing a different unit clears both text
 * fields.
 */
package life.league.health.profile.assessment.ui.views

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintLayout
import life.league.genesis.commons.widget.DropDown
import life.league.genesis.commons.widget.question.MeasureUnit
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.health.model.profile.InputUnit
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@SuppressLint("PrivateResource")
@Composable
fun ValueQuestionView(
    modifier: Modifier,
    questionDataModel: ValueQuestionDataModel,
    onValueUpdated: (Int?, DropDown.Option?) -> Unit
) {
    val localContext = LocalContext.current
    // The options are built once and keep the talkback text resolved at that time. A missing units
    // list gives an empty list, which later makes submitValue fall back to the model's default
    // unit.
    val valueUnits = remember {
        mutableStateOf(
            questionDataModel.valueAndUnits.units?.availableUnits?.map { option ->
                // Attach the translated talkback text of the unit, if there is one.
                option.copy(
                    customTalkBackText = MeasureUnit.getTalkBackText(option.value)?.let {
                        localContext.resources?.getString(it)
                    }
                )
            } ?: emptyList()
        )
    }
    // Holds the position of the model's selected unit among the options, or 0 when it is absent or
    // not listed.
    val selectedUnit = remember {
        mutableStateOf(getSelectionIndex(valueUnits, questionDataModel.valueAndUnits.selectedUnit?.value))
    }
    val (primaryData, secondaryData) = questionDataModel.getPrimaryAndSecondaryText()
    val primary = remember { mutableStateOf(primaryData) }
    val secondary = remember { mutableStateOf(secondaryData) }
    // Only the unit key "in" turns on two fields, with feet in primary and inches in secondary.
    // After the first composition, onUnitsSelected updates this flag.
    val isFeetInchesSelected = remember {
        mutableStateOf(
            questionDataModel.valueAndUnits.selectedUnit?.value == "in"
        )
    }
    // The unit input is shown only when the available units list is neither null nor empty.
    val isUnitInputVisible = questionDataModel.valueAndUnits.units?.availableUnits.isNullOrEmpty().not()

    val onUnitsSelected = remember { { newUnit: DropDown.Option ->
            val newUnitKey = newUnit.value
            isFeetInchesSelected.value = newUnitKey == "in"
            val newIndex = getSelectionIndex(valueUnits, newUnitKey)
            // The fields are cleared only when the index really changes, so picking the current
            // unit again keeps the typed text. An unknown key maps to index 0 and can therefore
            // still clear them.
            if (selectedUnit.value != newIndex) {
                selectedUnit.value = newIndex
                // Reset input value when unit changes.
                primary.value = ""
                secondary.value = ""
            }
        }
    }
    // The lambda is rebuilt only when the model or the callback changes. Because the state holders
    // it captures are remembered, submitValue reads their current values each time it runs.
    val onValueChange = remember(questionDataModel, onValueUpdated) {
        {
            submitValue(
                isFeetAndInches = isFeetInchesSelected,
                primaryValue = primary,
                secondaryValue = secondary,
                valueUnits = valueUnits,
                selectedUnit = selectedUnit,
                model = questionDataModel,
                function = onValueUpdated
            )
        }
    }

    QuestionContainerView(
        dataModel = questionDataModel.questionContainerDataModel, modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = questionDataModel.answerTitle,
            style = GenesisTheme.typography.headingThree,
            textAlign = TextAlign.Start,
        )
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            // The constrained content gets the state holders themselves, so its edits are seen by
            // onValueChange and onUnitsSelected. onHelpersChanged is given a no-op.
            ValueQuestionConstrainedContent(
                scope = this,
                onHelpersChanged = {},
                isFeetAndInches = isFeetInchesSelected,
                isUnitInputVisible = isUnitInputVisible,
                primaryValue = primary,
                onValueChange = onValueChange,
                questionDataModel = questionDataModel,
                secondaryValue = secondary,
                options = valueUnits,
                selectedOption = selectedUnit,
                onUnitsSelected = onUnitsSelected
            ).Content()
        }
    }
}

/**
 * Returns the position of the option whose value equals selectedUnit, or 0 when nothing matches,
 * including when the list is empty.
 */
private fun getSelectionIndex(
    valueUnits: MutableState<List<DropDown.Option>>,
    selectedUnit: String?
): Int = valueUnits.value
    .indexOfFirst { it.value == selectedUnit }
    .takeIf { it != -1 } ?: 0

private fun submitValue(
    isFeetAndInches: MutableState<Boolean>,
    primaryValue: MutableState<String>,
    secondaryValue: MutableState<String>,
    valueUnits: MutableState<List<DropDown.Option>>,
    selectedUnit: MutableState<Int>,
    model: ValueQuestionDataModel,
    function: (Int?, DropDown.Option?) -> Unit
) {
    // In feet-and-inches mode both fields must parse. For example, 5 and 7 give 5 * 12 + 7 = 67,
    // while an empty inches field makes the value null.
    val value = if (isFeetAndInches.value) {
        val feet = primaryValue.value.convertToInt()
        val inches = secondaryValue.value.convertToInt()
        if (feet != null && inches != null) feet * 12 + inches else null
    } else {
        primaryValue.value.convertToInt()
    }
    // Uses the option at the selected index when any options exist, otherwise the model's default
    // unit, which may itself be null.
    val unit = (if (valueUnits.value.isNotEmpty()) valueUnits.value[selectedUnit.value] else null) ?: model
        .valueAndUnits.units?.defaultUnit
    function.invoke(value, unit)
}

/**
 * Null, empty or non-numeric text, and numbers beyond the Int range, give null instead of
 * throwing.
 */
private fun String?.convertToInt(): Int? = if (isNullOrEmpty()) null else try {
    this.toString().toInt()
} catch (e: NumberFormatException) {
    null
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "ValueQuestionView", showBackground = true, widthDp = 320, heightDp = 640)
@Composable
private fun ValueQuestionViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The preview selects "ft", the third option, so the selected index starts at 2.
        // Feet-and-inches mode stays off, because only "in" turns it on.
        ValueQuestionView(
            questionDataModel = ValueQuestionDataModel(
                questionContainerDataModel = QuestionContainerDataModel(
                    "BMI Question",
                    "Range from 20 to 30"
                ),
                answerTitle = "Enter height",
                valueAndUnits = ValueAndUnits(
                    1,
                    selectedUnit = InputUnit("ft", "ft").toValueUnit(),
                    Units(
                        defaultUnit = InputUnit("cm", "cm").toValueUnit(),
                        availableUnits = listOf(
                            InputUnit("cm", "cm"),
                            InputUnit("in", "in"),
                            InputUnit("ft", "ft"),
                        ).map { it.toValueUnit() }
                    )
                )
            ),
            modifier = Modifier.fillMaxWidth(),
            onValueUpdated = { _, _ -> }
        )
    }
}

/**
 * Builds a drop-down option by passing type and then name to the Option constructor.
 */
fun InputUnit.toValueUnit(): DropDown.Option = DropDown.Option(type, name)
