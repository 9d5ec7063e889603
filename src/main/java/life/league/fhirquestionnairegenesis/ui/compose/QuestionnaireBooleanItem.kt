/*
 * Renders a yes/no questionnaire question as a single-select choice group under a heading title,
 * with an error message when validation fails. QuestionnaireBooleanItem builds the two options and
 * hands them to SetGenesisChoiceBoolean. SetGenesisChoiceBoolean seeds the selection from the
 * stored answer through getSelectedOptions. On each pick, getQuestionnaireResponse writes a
 * boolean answer into the same response item, which then goes to the callback. The options list
 * must keep "yes" at index 0 and "no" at index 1, because getSelectedOptions picks by those
 * positions.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.ValueBoolean
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.ValidationResult
import life.league.fhirquestionnairegenesis.R
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.commons.GenesisSelectionMode
import life.league.genesis.core.component.input.choice.group.GenesisChoiceGroup
import life.league.genesis.core.component.input.choice.group.params.GenesisChoiceOption
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import themecolors.textColor

@Composable
fun QuestionnaireBooleanItem(
    item: QuestionnaireItemComponent,
    validationResult: ValidationResult,
    response: QuestionnaireResponseItemComponent,
    callback: (QuestionnaireResponseItemComponent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = false) {
            // Collection semantics for accessibility come from item.answerOption, not from the
            // yes/no list built below.
            columnCollectionInfo(item.answerOption)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A question with no text still renders a title, just with empty text.
        val title = item.text ?: ""
        GenesisText(
            modifier = Modifier
                .testTag("boolean item title")
                .semantics(mergeDescendants = false) {
                    heading()
                },
            text = title,
            style = GenesisTheme.typography.label.copy(color = GenesisTheme.textColor())
        )
        HalfVerticalSpacer()
        // Only an Invalid result counts as an error. It switches both options to ERROR status and
        // adds ErrorText below the group; any other result leaves them NEUTRAL.
        val isError = validationResult is Invalid

        /**
         * Options for GenesisChoiceGroup, defined in advance: ["yes", "no"].
         */
        val yesNo = listOf(
            GenesisChoiceOption(labelText = stringResource(R.string.questionnaire_affirmative_selection), inputStatus = isError.getGenesisChoiceStatus()),
            GenesisChoiceOption(labelText = stringResource(R.string.questionnaire_negative_selection), inputStatus = isError.getGenesisChoiceStatus())
        )
        // Order matters here: getSelectedOptions maps true to the first item and false to the
        // second.
        val listItem = ImmutableGenesisChoiceOptionList(yesNo)
        SetGenesisChoiceBoolean(list = listItem, response = response, callback = callback)
        if (isError) {
            ErrorText()
        }
    }
}

@Composable
private fun SetGenesisChoiceBoolean(
    list: ImmutableGenesisChoiceOptionList,
    response: QuestionnaireResponseItemComponent,
    callback: (QuestionnaireResponseItemComponent) -> Unit
) {
    // The same resource is the label of the first option, so comparing a selected label against it
    // identifies "yes".
    val yesString = stringResource(R.string.questionnaire_affirmative_selection)


    val selectedOption: MutableState<List<GenesisChoiceOption>> = getSelectedOptions(response, list)

    // Report a previously persisted selection back through the callback.
    if (!selectedOption.value.isEmpty()) {
        callback(response)
    }

    GenesisChoiceGroup(
        options = list.items,
        selectedOptions = selectedOption,
        selectionMode = GenesisSelectionMode.SINGLE_SELECT
    ) { _, optionList ->
        callback(
            if(optionList[0].labelText == yesString) {
                getQuestionnaireResponse(true, response)
            } else {
                getQuestionnaireResponse(false, response)
            }
        )
    }
}

/**
 * Maps the error flag to an input status: true gives ERROR, false gives NEUTRAL.
 */
private fun Boolean.getGenesisChoiceStatus() =
    if (this) GenesisInputStatus.ERROR else GenesisInputStatus.NEUTRAL

private fun getQuestionnaireResponse(
    value: Boolean,
    response: QuestionnaireResponseItemComponent
): QuestionnaireResponseItemComponent {
    // This mutates the caller's response in place and returns that same object. Any earlier
    // answers are replaced by exactly one ValueBoolean answer.
    with(response) {
        answer = listOf(
            QuestionnaireResponseItemAnswerComponent(
                value = ValueBoolean(value)
            )
        )
    }
    return response
}

@Composable
private fun getSelectedOptions(
    response: QuestionnaireResponseItemComponent, list: ImmutableGenesisChoiceOptionList
): MutableState<List<GenesisChoiceOption>> {
    // Only the first answer is read. If there is no answer, or its value is not a ValueBoolean,
    // the selection starts empty. For example, a stored ValueBoolean(false) preselects items[1],
    // the "no" option.
    return when ((response.answer.firstOrNull()?.value as? ValueBoolean)?.value) {
        true -> {
            // rememberSaveable keeps the selected option across recompositions and saved-state
            // restoration, so a stored answer only decides the initial selection.
            rememberSaveable { mutableStateOf(listOf(list.items.first())) }
        }
        false -> {
            rememberSaveable { mutableStateOf(listOf(list.items[1])) }
        }
        else -> rememberSaveable { mutableStateOf(emptyList()) }
    }
}
