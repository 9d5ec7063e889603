/*
 * Renders one questionnaire choice question as a heading plus a drop-down, radio-button group or
 * checkbox group, picked by the item's item-control code. The public entry point wraps the stored
 * response and the item's answer options into a state object and passes it to a private renderer.
 * Each renderer reports picks through its onSelect lambda. The entry point turns each pick into a
 * copy of the response with a new answer list and passes it to callback, so a parent that stores
 * that copy feeds it back on the next composition.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.Value
import life.league.fhirquestionnaire.model.itemControlCode
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaire.model.toValue
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.ValidationResult
import life.league.fhirquestionnairegenesis.R
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.input.radio.GenesisRadioField
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Holds no selection of its own: what is shown comes from response, and changes reach the caller
 * only as a copied response through callback.
 */
@Composable
public fun QuestionnaireChoiceItem(
    item: QuestionnaireItemComponent,
    validationResult: ValidationResult,
    response: QuestionnaireResponse.QuestionnaireResponseItemComponent,
    callback: (QuestionnaireResponse.QuestionnaireResponseItemComponent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HalfVerticalSpacer()
        GenesisText(
            text = item.text.orEmpty(),
            style = TextStyle(
                color = GenesisTheme.colors.textPrimary
            ),
            modifier = Modifier
                .testTag("choice item title")
                .semantics(mergeDescendants = false) {
                    // Marks the question text as a heading for accessibility services, so they can
                    // navigate by question.
                    heading()
                }
        )
        HalfVerticalSpacer()
        // Codes other than the three listed match no branch, so only the title and spacing are
        // drawn with no input.
        when (item.extension.itemControlCode) {
            "drop-down" -> {
                // A single-choice control: only the first stored answer is shown, and a pick
                // replaces the whole answer list with one element.
                ChoiceDropdown(
                    placeholder = item.text,
                    state = ChoiceSingleSelectState(
                        answer = response.answer.firstOrNull(),
                        answers = item.answerOption,
                        validationResult = validationResult
                    ),
                    onSelect = { callback(response.copy(answer = listOf(it))) }
                )
            }
            "check-box" -> {
                // The checkbox group hands back the full new answer list, which replaces the
                // response's answers as is.
                ChoiceCheckboxGroup(
                    state = ChoiceMultiselectState(
                        selectedAnswers = response.answer,
                        answers = item.answerOption,
                        validationResult = validationResult
                    ),
                    onSelect = { callback(response.copy(answer = it)) }
                )
            }
            "radio-button" -> {
                // Same single-answer rule as the drop-down: a click stores a one-element list
                // holding the clicked option's value.
                ChoiceRadioButtonGroup(
                    state = ChoiceSingleSelectState(
                        answer = response.answer.firstOrNull(),
                        answers = item.answerOption,
                        validationResult = validationResult
                    ),
                    onSelect = { callback(response.copy(answer = listOf(it))) }
                )
            }
        }
        Spacer(
            modifier = Modifier.height(
                GenesisTheme.spacing.two.minus(GenesisTheme.spacing.threeQuarters)
            )
        )
    }
}

/**
 * The dropdown's options come from answerOption values converted with toValue; options whose value
 * is null or converts to null are dropped, so the list may be shorter than answerOption.
 */
@Composable
private fun ChoiceDropdown(
    placeholder: String?,
    state: ChoiceSingleSelectState,
    onSelect: (QuestionnaireResponseItemAnswerComponent) -> Unit,
    modifier: Modifier = Modifier
) {
    val dropDownPlaceholder =
        stringResource(R.string.questionnaire_dropdown_placeholder_text)
    val errorText = stringResource(R.string.questionnaire_error_make_selection_text)
    GenesisSelectInput(
        value = state.answer?.value,
        optionsGroup = listOf(
            GenesisSelectGroup(
                title = null,
                options = state.answers.mapNotNull { it.value?.toValue }
            )
        ),
        modifier = modifier
            .testTag("coding item dropdown")
            .semantics(mergeDescendants = false) {
                // The question text, when present, becomes the field's content description; with
                // null text the description is left unset.
                placeholder?.let { contentDescription = placeholder }
                if (state.validationResult is Invalid) {
                    error(errorText)
                }
            },
        label = dropDownPlaceholder,
        displayText = Value::getDisplayString,
        status = if (state.validationResult is Invalid) {
            GenesisInputStatus.ERROR
        } else {
            GenesisInputStatus.NEUTRAL
        },
        onSelect = { onSelect.invoke(QuestionnaireResponseItemAnswerComponent(it)) }
    )
    // Besides the semantic error set above, an Invalid result also shows the visible error text
    // under the field.
    if (state.validationResult is Invalid) {
        ErrorText()
    }
}

/**
 * Radio-button form of a single choice; each option is one GenesisRadioField and a click reports
 * that option's converted value.
 */
@Composable
private fun ChoiceRadioButtonGroup(
    state: ChoiceSingleSelectState,
    onSelect: (QuestionnaireResponseItemAnswerComponent) -> Unit
) {
    val errorText = stringResource(R.string.questionnaire_error_make_selection_text)
    Column(
        modifier = Modifier
            .testTag("choice item radio group")
            .semantics(mergeDescendants = false) {
                // Gives accessibility services the collection size from the option list, paired
                // with each option's index below.
                columnCollectionInfo(state.answers)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An option's initialSelected flag counts only while no answer is stored; once one exists,
        // an option is selected when its display string equals the answer's. For example, a stored
        // answer with display string "Yes" selects every option that shows "Yes", whatever
        // initialSelected says.
        state.answers.forEachIndexed { index, answerOption ->
            val selected = if (state.answer == null) answerOption.initialSelected ?: false
            else answerOption.value?.getDisplayString() == state.answer?.value?.getDisplayString()
            GenesisRadioField(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // While Invalid, every option carries the group's error text, so the message
                    // is reachable from whichever option has focus.
                    if (state.validationResult is Invalid) error(errorText)
                    columnCollectionItemInfo(index = index)
                },
                selected = selected,
                onClick = { onSelect.invoke(QuestionnaireResponseItemAnswerComponent(answerOption.value?.toValue)) },
                text = answerOption.value?.getDisplayString().orEmpty(),
                isError = state.validationResult is Invalid
            )
            // Dividers go only between options: three options give two dividers, and a single
            // option gives none.
            if (index < state.answers.lastIndex) {
                HorizontalDivider()
            }
        }
        if (state.validationResult is Invalid) {
            ErrorText()
        }
    }
}

/**
 * Multi-select form; each checkbox change rebuilds the full answer list from state.selectedAnswers
 * and passes it to onSelect.
 */
@Composable
private fun ChoiceCheckboxGroup(
    state: ChoiceMultiselectState,
    onSelect: (List<QuestionnaireResponseItemAnswerComponent>) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .testTag("coding item multiselect")
            .semantics(mergeDescendants = false) {
                columnCollectionInfo(state.answers)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Options are matched against stored answers by the value from toValue, not by display
        // string as in the radio group.
        state.answers.forEachIndexed { index, questionnaireItemAnswerOptionComponent ->
            val answerOptionValue = questionnaireItemAnswerOptionComponent.value?.toValue
            // initialSelected decides the checked state only while selectedAnswers is empty; once
            // any answer is stored, only matching values are checked.
            val checked = if (state.selectedAnswers.isNotEmpty()) {
                state.selectedAnswers.any { it.value == answerOptionValue }
            } else {
                questionnaireItemAnswerOptionComponent.initialSelected ?: false
            }
            GenesisCheckbox(
                checked = checked,
                label = questionnaireItemAnswerOptionComponent.value?.getDisplayString().orEmpty(),
                modifier = Modifier
                    .testTag(
                        QuestionnaireCodingItemTestTags.multiSelectOption(
                            questionnaireItemAnswerOptionComponent.value?.getDisplayString().orEmpty()
                        )
                    )
                    .semantics(mergeDescendants = false) {
                        columnCollectionItemInfo(index = index)
                    },
                onCheckedChange = {
                    onSelect.invoke(
                        if (it) {
                            // Checking appends one answer for this option to the stored list: with
                            // A and B selected, checking C gives A, B, C.
                            state.selectedAnswers + listOf(
                                QuestionnaireResponseItemAnswerComponent(
                                    answerOptionValue
                                )
                            )
                        } else {
                            // Unchecking removes every stored answer whose value equals this
                            // option's: with A, B and C selected, unchecking B leaves A and C.
                            state.selectedAnswers.filter { it.value != answerOptionValue }
                        }
                    )
                }
            )
        }
        // The error text appears once under the whole group; unlike the radio group, the
        // checkboxes themselves get no error semantics.
        if (state.validationResult is Invalid) {
            ErrorText()
        }
        // Reports the current selection on every composition
        onSelect.invoke(state.selectedAnswers)
    }
}
