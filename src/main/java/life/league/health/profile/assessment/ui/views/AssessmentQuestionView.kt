/*
 * Renders one health-profile assessment question as a Compose view chosen by its type, and turns
 * the user's edits back into an Answers value passed to onAnswerUpdated. The header text,
 * description, learn-more link and caption go into one QuestionContainerDataModel that every
 * branch shares. Each branch seeds its view from question.userAnswers. On change it builds a new
 * Answers with only the field for its own type set. Types without a branch draw nothing and only
 * log an error.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.health.R
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Answers
import life.league.health.model.profile.Question

/**
 * Log tag for both error paths below: a selection that matches no option, and a question type with
 * no branch.
 */
private const val TAG = "AssessmentQuestionView"

@Composable
fun AssessmentQuestionView(
    modifier: Modifier = Modifier,
    question: Question,
    onAnswerUpdated: (Question, Answers) -> Unit
) {
    // Only the DROPDOWN and INPUT_NUMBER branches read this, so the other types never map unit
    // options. The result is null when the question has no inputAnswer or that answer has no
    // defaultUnit, even if unitOptions is non-empty.
    val units by
        lazy {
            question.inputAnswer?.let {
                val defaultUnit = it.defaultUnit
                if (defaultUnit != null) {
                    Units(
                        defaultUnit = defaultUnit.toValueUnit(),
                        availableUnits =
                        it.unitOptions.map {
                            it.toValueUnit()
                        }.toList()
                    )
                } else {
                    null
                }
            }
        }
    // A missing caption becomes an empty string rather than null.
    val model =
        QuestionContainerDataModel(
            headerText = question.text,
            descriptionText = question.description,
            linkText = question.learnMoreTitle,
            captionText = question.inputAnswer?.answerCaption ?: "",
            linkDescription = question.learnMoreContent
        )
    when (question.type) {
        Question.Type.DROPDOWN -> {
            // With no stored dropdown answer the first option (index 0) is preselected. Otherwise
            // the index is the position of the first stored answer's id among the options.
            // indexOfFirst yields -1 when that id is absent.
            val index =
                if (question.userAnswers?.dropDownAnswers.isNullOrEmpty()) {
                    0
                } else {
                    val id = question.userAnswers?.dropDownAnswers?.firstOrNull()?.id
                    question.dropDownAnswers.indexOfFirst { it.id == id }
                }
            DropDownQuestionView(
                modifier =
                modifier,
                questionModel =
                DropDownQuestionDataModel(
                    questionContainerDataModel = model,
                    answerTitle = question.answerTitle,
                    optionsList =
                    question.dropDownAnswers.map {
                        DropDownOptionDataModel(
                            id = it.id,
                            text = it.text,
                            value = it.value
                        )
                    },
                    units = units
                ),
                selectedIndex = index,
                onSelectionChange = { option ->
                    val updatedAnswers =
                        question.dropDownAnswers.filter {
                            // Keeps every option whose id equals the chosen one, normally a single
                            // entry. If nothing matches, an empty list is reported.
                            option.id == it.id
                        }
                    onAnswerUpdated(question, Answers(dropDownAnswers = updatedAnswers))
                }
            )
        }
        Question.Type.MULTIPLE_CHOICE -> {
            StackSelectionView(
                modifier = modifier,
                questionDataModel =
                StackSelectionViewDataModel(
                    questionContainerDataModel = model,
                    options =
                    question.multipleChoiceAnswers.map {
                        Option(
                            text = it.text,
                            value = it.id,
                            description = it.description,
                            exclusive = false,
                            allowTextEntry = false
                        ).apply {
                            // The comparison with true turns a null result, such as no
                            // userAnswers, into false, so only options whose id appears among the
                            // stored answers start selected.
                            selected = question.userAnswers?.multipleChoiceAnswers?.any { answer ->
                                answer.id == it.id
                            } == true
                        }
                    }.toList()
                ),
                selection = StackSelection.MODE_SINGLE_SELECT,
                onStackSelectionChange = { response ->
                    val updatedAnswers =
                        question.multipleChoiceAnswers.filter {
                            // This maps the view's response back to the question's own option
                            // objects by id. An empty response gives an empty list, which clears
                            // the answer. The result follows the order of
                            // question.multipleChoiceAnswers, not the response order.
                            if (response.isEmpty()) {
                                false
                            } else {
                                var match = false
                                for (r in response) {
                                    if (r.value == it.id) {
                                        match = true
                                        break
                                    }
                                }
                                match
                            }
                        }
                    onAnswerUpdated(question, Answers(multipleChoiceAnswers = updatedAnswers))
                }
            )
        }
        Question.Type.MULTIPLE_SELECTION -> {
            StackSelectionView(
                modifier = modifier,
                questionDataModel =
                StackSelectionViewDataModel(
                    questionContainerDataModel = model,
                    options =
                    question.multipleSelectionAnswers.map {
                        // Unlike the single-choice branch, these flags come from the option
                        // itself. doesClearOtherOptions marks it exclusive, and isInputType lets
                        // the user type text for it.
                        Option(
                            text = it.text,
                            value = it.id,
                            description = it.description,
                            exclusive = it.doesClearOtherOptions,
                            allowTextEntry = it.isInputType
                        ).apply {
                            selected = question.userAnswers?.multipleSelectionAnswers?.any { answer ->
                                answer.id == it.id
                            } == true
                        }
                    }.toList()
                ),
                selection = StackSelection.MODE_MULTI_SELECT,
                onStackSelectionChange = selectOption@{ response ->
                    val updatedAnswers =
                        response.map { res ->
                            question.multipleSelectionAnswers
                                .firstOrNull {
                                    // Each response entry is resolved to the first option with the
                                    // same id, so the result keeps the response order.
                                    res.value == it.id
                                }?.run {
                                    // For a text-entry option, the typed text is written onto a
                                    // copy() rather than onto the option held in the question's
                                    // list. For example, response value "other" with text
                                    // "cycling" yields a copy of the "other" option whose value is
                                    // "cycling".
                                    if (isInputType) {
                                        copy().apply { value = res.textEntry }
                                    } else {
                                        this
                                    }
                                } ?: run {
                                // If any response value has no matching option, this logs the
                                // whole option list.
                                HealthProfileLogger.e(
                                    TAG,
                                    "Error selecting option ${res.value}, list out of sync: ${question.multipleSelectionAnswers} "
                                )
                                // Returning from the labelled lambda abandons the whole change, so
                                // onAnswerUpdated is not called even if other entries matched.
                                return@selectOption
                            }
                        }

                    onAnswerUpdated(question, Answers(multipleSelectionAnswers = updatedAnswers.toMutableList()))
                }
            )
        }
        Question.Type.INPUT_STRING -> {
            // The placeholder comes from a string resource, and any stored value is shown through
            // toString(). On change, a copy of the question's inputAnswer gets the new text. If
            // the question has no inputAnswer, the reported Answers carries a null inputAnswer.
            TextQuestionView(
                data =
                TextQuestionDataModel(
                    questionContainerDataModel = model,
                    answerTitle = question.answerTitle,
                    placeholderText = stringResource(R.string.hp_select_dots),
                    previousAnswer = question.userAnswers?.inputAnswer?.value?.toString() ?: ""
                ),
                onChange = {
                    val updatedAnswers = question.inputAnswer?.copy()?.apply { value = it }
                    onAnswerUpdated(question, Answers(inputAnswer = updatedAnswers))
                }
            )
        }
        Question.Type.INPUT_NUMBER -> {
            ValueQuestionView(
                modifier = modifier,
                questionDataModel =
                ValueQuestionDataModel(
                    questionContainerDataModel = model,
                    answerTitle = question.answerTitle,
                    placeholderText = question.inputAnswer?.placeholderText ?: "",
                    valueAndUnits =
                    ValueAndUnits(
                        value = question.userAnswers?.inputAnswer?.value?.toString()?.toDouble()?.toInt(),
                        selectedUnit = units?.availableUnits?.firstOrNull {
                            // The unit shown as selected is the available unit whose value equals
                            // the stored valueUnitType. It is null when units is null or no unit
                            // matches.
                            it.value == question.userAnswers?.inputAnswer?.valueUnitType
                        },
                        units = units
                    )
                ),
                onValueUpdated = { value, unit ->
                    val updatedAnswers =
                        question.inputAnswer?.copy()?.apply {
                            // The question's inputAnswer template is copied before editing, so the
                            // question itself keeps its old value. A null unit sets valueUnitType
                            // to null.
                            this.value = value
                            valueUnitType = unit?.value
                        }
                    onAnswerUpdated(question, Answers(inputAnswer = updatedAnswers))
                }
            )
        }
        else -> HealthProfileLogger.e(
            TAG,
            "AssessmentQuestionView: unknown question type $question"
        )
    }
}
