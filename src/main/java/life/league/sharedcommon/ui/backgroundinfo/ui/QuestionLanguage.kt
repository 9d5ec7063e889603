/*
 * Four composables each build one language question for the background info form and pass it to
 * FormQuestion for display. Each one resolves its localized question text and answer labels, and
 * pairs each label with a fixed answer code. It turns the user's stored selections into
 * preselected answers. The question is flagged as selected only when the caller's
 * currentQuestionSelected equals that question's id string. User actions go straight out through
 * onEvent to the view model, so these functions hold no state of their own.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import life.league.sharedcommon.ResourceIds
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel
import life.league.sharedcommon.ui.backgroundinfo.model.AnswerOption
import life.league.sharedcommon.ui.backgroundinfo.model.UserSelection

/**
 * Shows the spoken-comfort language question with five options in a fixed order: English, Spanish,
 * American Sign Language, Other and Choose not to answer.
 */
@Composable
fun QuestionComfortLanguage(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null,
) {
    val questionText = stringResource(ResourceIds.string.highmark_bg_info_question_comfort_language)
    // The literal must equal the questionId passed below. If one is changed without the other, the
    // question is never flagged as selected. The null default always gives false, so a caller that
    // passes nothing gets an unselected question.
    val isEnabled = currentQuestionSelected == "PREFERRED SPOKEN LANGUAGE"
    // Each stored selection becomes an AnswerOption that carries only its value and otherValue,
    // with no label filled in. An empty selection list gives no preselected answers.
    val providedAnswers = currentUserSelections.map { AnswerOption("", it.answer.value, it.answer.otherValue) }
    // The answer codes "OTHER (LANGUAGE)" and "CHOOSE NOT TO ANSWER (LANGUAGE)" are the same
    // strings the written-language question uses. A stored value from either question therefore
    // carries one of these same codes.
    FormQuestion(
        questionText = questionText,
        questionId = "PREFERRED SPOKEN LANGUAGE",
        answers = persistentListOf(
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_english),
                "ENGLISH"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_spanish),
                "SPANISH"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_american_sign_language),
                "AMERICAN SIGN LANGUAGE"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_other),
                "OTHER (LANGUAGE)"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_choose_not_to_answer),
                "CHOOSE NOT TO ANSWER (LANGUAGE)"
            ),
        ),
        preSelectedAnswers = providedAnswers,
        onEvent = onEvent,
        isQuestionSelected = isEnabled,
    )
}

/**
 * Shows the spoken English proficiency question with four levels, ordered from VERY_WELL to NOT AT
 * ALL, plus a proficiency-specific opt-out code.
 */
@Composable
fun QuestionEnglishLanguageProficiency(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null,
) {
    val questionText = stringResource(ResourceIds.string.highmark_bg_info_question_english_proficiency)
    // For example, currentQuestionSelected = "SPOKEN ENGLISH LANGUAGE PROFICIENCY" gives true.
    // "PREFERRED SPOKEN LANGUAGE" or null gives false.
    val isEnabled = currentQuestionSelected == "SPOKEN ENGLISH LANGUAGE PROFICIENCY"
    val providedAnswers = currentUserSelections.map { AnswerOption("", it.answer.value, it.answer.otherValue) }
    FormQuestion(
        questionText = questionText,
        questionId = "SPOKEN ENGLISH LANGUAGE PROFICIENCY",
        answers = persistentListOf(
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_very_well),
                "VERY_WELL"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_well),
                "WELL"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_not_well),
                "NOT WELL"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_not_at_all),
                "NOT AT ALL"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_choose_not_to_answer),
                "CHOOSE NOT TO ANSWER (ENGLISH PROFICIENCY)"
            ),
        ),
        preSelectedAnswers = providedAnswers,
        onEvent = onEvent,
        isQuestionSelected = isEnabled,
    )
}

/**
 * Shows the written language question. It offers four options, leaving out American Sign Language,
 * and is the only question here that forwards isPrimaryUser to FormQuestion.
 */
@Composable
fun QuestionPreferredWrittenLanguage(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null,
    isPrimaryUser: Boolean = false,
) {
    val questionText = stringResource(ResourceIds.string.highmark_bg_info_question_preferred_language)
    val providedAnswers = currentUserSelections.map { AnswerOption("", it.answer.value, it.answer.otherValue) }
    // Uses the same exact-match rule as the other questions, comparing against "PREFERRED WRITTEN
    // LANGUAGE".
    val isEnabled = currentQuestionSelected == "PREFERRED WRITTEN LANGUAGE"
    // isPrimaryUser defaults to false, so callers that omit it get the non-primary behaviour of
    // FormQuestion.
    FormQuestion(
        questionText = questionText,
        questionId = "PREFERRED WRITTEN LANGUAGE",
        answers = persistentListOf(
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_english),
                "ENGLISH"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_spanish),
                "SPANISH"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_other),
                "OTHER (LANGUAGE)"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_choose_not_to_answer),
                "CHOOSE NOT TO ANSWER (LANGUAGE)"
            ),
        ),
        preSelectedAnswers = providedAnswers,
        onEvent = onEvent,
        isQuestionSelected = isEnabled,
        isPrimaryUser = isPrimaryUser
    )
}

/**
 * Shows the question about the language spoken at home. Its question id, "LANGUAGE SPOKEN AT
 * HOME", does not follow the function name.
 */
@Composable
fun QuestionPrimarySpokenLanguage(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null,
) {
    val questionText = stringResource(ResourceIds.string.highmark_bg_info_question_primary_language)
    val isEnabled = currentQuestionSelected == "LANGUAGE SPOKEN AT HOME"
    val providedAnswers = currentUserSelections.map { AnswerOption("", it.answer.value, it.answer.otherValue) }
    // Unlike the comfort and written questions, this one uses the unsuffixed codes "OTHER" and
    // "CHOOSE NOT TO ANSWER". Its stored values therefore differ from theirs even though the
    // visible labels are the same resources.
    FormQuestion(
        questionText = questionText,
        questionId = "LANGUAGE SPOKEN AT HOME",
        answers = persistentListOf(
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_english),
                "ENGLISH"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_spanish),
                "SPANISH"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_american_sign_language),
                "AMERICAN SIGN LANGUAGE"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_other),
                "OTHER"
            ),
            AnswerOption(
                stringResource(ResourceIds.string.highmark_bg_info_answer_choose_not_to_answer),
                "CHOOSE NOT TO ANSWER"
            ),
        ),
        preSelectedAnswers = providedAnswers,
        onEvent = onEvent,
        isQuestionSelected = isEnabled,
    )
}
