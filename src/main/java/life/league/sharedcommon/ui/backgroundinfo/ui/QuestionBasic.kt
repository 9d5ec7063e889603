/*
 * Builds seven Compose form questions about a user's background, each by the same recipe: load the
 * localized question text, fix a question code, turn the user's saved selections into AnswerOption
 * values that carry only ids, list the fixed answer options in order, and pass all of it to
 * FormQuestion with the caller's event callback. No state is kept here, and every call rebuilds
 * its lists from the arguments. The caller marks one question as active by passing that question's
 * code as currentQuestionSelected. The questions differ only in their codes and options, in
 * whether saved free-text other values are carried over, and in the tooltip or multi-select flags
 * they set.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import life.league.sharedcommon.R
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel
import life.league.sharedcommon.ui.backgroundinfo.model.AnswerOption
import life.league.sharedcommon.ui.backgroundinfo.model.UserSelection

/**
 * Asks sex assigned at birth as a single-choice question with four fixed options, no tooltip, and
 * saved selections mapped without their otherValue.
 */
@Composable
fun QuestionBirthSex(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null
) {
    val question = stringResource(R.string.highmark_bg_info_question_birth_sex)
    // The code serves both as questionId and as the value compared with currentQuestionSelected,
    // so both uses must be the same string. All seven codes in this file differ, so passing "SEX
    // ASSIGNED AT BIRTH" makes isSelected true here and false in every other question.
    val questionCode = "SEX ASSIGNED AT BIRTH"
    // currentQuestionSelected defaults to null, and null never equals the code, so a question is
    // marked selected only when the caller names it.
    val isSelected = currentQuestionSelected == questionCode
    // Each saved selection becomes an AnswerOption with empty answerText, so only answerId links
    // it to one of the options below. An empty list yields no pre-selected answers.
    val selections = currentUserSelections.map { AnswerOption(answerText = "", answerId = it.answer.value) }
    // The list order is the order handed to FormQuestion. Each answerId is a fixed code separate
    // from its localized text, so changing a translation leaves the ids alone. The shared
    // choose-not-to-answer text gets a different id in every question, each naming its question.
    val options = persistentListOf(
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_male),
            answerId = "MALE"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_female),
            answerId = "FEMALE"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_unknown),
            answerId = "UNKNOWN"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_choose_not_to_answer),
            answerId = "CHOOSE NOT TO DISCLOSE (SEX ASSIGNED AT BIRTH)"
        ),
    )

    // No tooltip or multi-select arguments are passed, so FormQuestion's own parameter defaults
    // apply to them.
    FormQuestion(
        questionText = question,
        questionId = questionCode,
        answers = options,
        preSelectedAnswers = selections,
        onEvent = onEvent,
        isQuestionSelected = isSelected
    )
}

/**
 * Ethnicity question with a tooltip and single selection. Unlike the birth-sex question, it keeps
 * any free text a saved answer holds.
 */
@Composable
fun QuestionEthnicBackground(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null
) {
    val question = stringResource(R.string.highmark_bg_info_question_info_ethnic)
    // Each saved answer's otherValue is copied into otherAnswerText, so earlier free text comes
    // back into FormQuestion next to its answer id.
    val selections = currentUserSelections.map {
        AnswerOption(answerText = "", answerId = it.answer.value, otherAnswerText = it.answer.otherValue)
    }
    // The generic unknown string from the birth-sex question is reused here with the id "UNKNOWN
    // OR FORM LEFT BLANK(ETHNICITY)". The same visible label therefore stands for different ids in
    // different questions.
    val options = persistentListOf(
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_hispanic_or_latino),
            answerId = "HISPANIC OR LATINO/A"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_not_hispanic_or_latino),
            answerId = "NOT OF HISPANIC, LATINO/A OR SPANISH ORIGIN"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_unknown),
            answerId = "UNKNOWN OR FORM LEFT BLANK(ETHNICITY)"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_choose_not_to_answer),
            answerId = "I CHOOSE NOT TO ANSWER(ETHNICITY)"
        ),
    )

    // The code is declared after the options here, which is harmless because building the options
    // does not read it.
    val questionCode = "ETHNICITY"
    val isSelected = currentQuestionSelected == questionCode
    // enableToolTip is passed together with both tooltip strings. Those strings are looked up on
    // every composition and handed over whatever FormQuestion then does with them.
    FormQuestion(
        questionText = question,
        questionId = questionCode,
        answers = options,
        preSelectedAnswers = selections,
        enableToolTip = true,
        onEvent = onEvent,
        isQuestionSelected = isSelected,
        toolTipTitle = stringResource(R.string.highmark_bg_info_tooltip_ethnicity_title),
        toolTipDescription = stringResource(R.string.highmark_bg_info_tooltip_ethnicity_description)
    )
}

/**
 * Gender identity question with a tooltip and single selection. Saved selections keep their
 * otherValue, and an other option is among the seven choices.
 */
@Composable
fun QuestionGenderIdentity(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null
) {
    val question = stringResource(R.string.highmark_bg_info_question_gender_identity)
    val selections = currentUserSelections.map {
        AnswerOption(answerText = "", answerId = it.answer.value, otherAnswerText = it.answer.otherValue)
    }
    // other is built on its own and then placed sixth in the list, just before the opt-out. Its id
    // names the question, which keeps it apart from the other options in the pronoun and
    // orientation questions.
    val other = AnswerOption(
        answerText = stringResource(R.string.highmark_bg_info_answer_other),
        answerId = "OTHER (GENDER IDENTITY)"
    )
    // "MALE" and "FEMALE" are also ids in the birth-sex question, so an answer id alone does not
    // tell which question it came from. The questionId passed alongside it does.
    val options = persistentListOf(
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_male),
            answerId = "MALE"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_female),
            answerId = "FEMALE"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_trans_male),
            answerId = "TRANSGENDER MTF"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_trans_female),
            answerId = "TRANSGENDER FTM"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_non_binary),
            answerId = "GENDERQUEER"
        ),
        other,
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_choose_not_to_answer),
            answerId = "CHOOSE NOT TO DISCLOSE (GENDER IDENTITY)"
        )
    )
    val questionCode = "GENDER IDENTITY"
    val isSelected = currentQuestionSelected == questionCode
    // Uses the gender-identity tooltip title and description, which are looked up here just like
    // the ethnicity ones.
    FormQuestion(
        questionText = question,
        questionId = questionCode,
        answers = options,
        preSelectedAnswers = selections,
        enableToolTip = true,
        onEvent = onEvent,
        isQuestionSelected = isSelected,
        toolTipTitle = stringResource(R.string.highmark_bg_info_tooltip_gender_identity_title),
        toolTipDescription = stringResource(R.string.highmark_bg_info_tooltip_gender_identity_description)

    )
}

/**
 * Education question with single selection and no tooltip. Saved selections still copy otherValue
 * into otherAnswerText, as the ethnicity and gender identity questions do.
 */
@Composable
fun QuestionHighestSchoolGrade(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null
) {
    val question = stringResource(R.string.highmark_bg_info_question_highest_school_grade)
    val questionCode = "EDUCATION COMPLETION LEVEL"
    val isSelected = currentQuestionSelected == questionCode
    val selections = currentUserSelections.map {
        AnswerOption(answerText = "", answerId = it.answer.value, otherAnswerText = it.answer.otherValue)
    }
    // The levels run from the lowest completion to the highest, with the opt-out last. A new level
    // keeps that order only if it is inserted at the right place by hand.
    val options = persistentListOf(
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_grade_8_or_less),
            answerId = "8TH GRADE OR LESS"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_some_high_school_but_did_not_graduate),
            answerId = "SOME HIGH SCHOOL, BUT DID NOT GRADUATE"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_high_school_graduate_or_ged),
            answerId = "HIGH SCHOOL GRADUATE OR GED"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_some_college_or_two_year_degree),
            answerId = "SOME COLLEGE OR 2-YEAR DEGREE"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_four_year_college_graduate),
            answerId = "4-YEAR COLLEGE GRADUATE"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_more_than_four_year_college_degree),
            answerId = "MORE THAN 4-YEAR COLLEGE DEGREE"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_choose_not_to_answer),
            answerId = "CHOOSE NOT TO ANSWER (EDUCATION COMPLETION LEVEL)"
        ),
    )

    // Passes the same argument set as the birth-sex question, so tooltip and multi-select again
    // fall back to FormQuestion's defaults.
    FormQuestion(
        questionText = question,
        questionId = questionCode,
        answers = options,
        preSelectedAnswers = selections,
        onEvent = onEvent,
        isQuestionSelected = isSelected
    )
}

/**
 * Pronouns question with single selection and no tooltip. Saved selections are mapped by id only,
 * so any otherValue on a saved answer is not passed on from here.
 */
@Composable
fun QuestionPreferredPronouns(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null
) {
    val question = stringResource(R.string.highmark_bg_info_question_preferred_pronouns)

    val questionCode = "PRONOUNS"
    val isSelected = currentQuestionSelected == questionCode
    val selections = currentUserSelections.map { AnswerOption(answerText = "", answerId = it.answer.value) }
    // other is placed fourth, after the three fixed pronoun pairs and before the opt-out, which
    // makes five options in all.
    val other = AnswerOption(
        answerText = stringResource(R.string.highmark_bg_info_answer_other),
        answerId = "OTHER (PRONOUNS)"
    )
    val options = persistentListOf(
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_he_him_his),
            answerId = "HE/HIM"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_she_her_hers),
            answerId = "SHE/HER"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_they_them_theirs),
            answerId = "THEY/THEM"
        ),
        other,
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_choose_not_to_answer),
            answerId = "CHOOSE NOT TO DISCLOSE (PRONOUNS)"
        ),
    )

    FormQuestion(
        questionText = question,
        questionId = questionCode,
        answers = options,
        preSelectedAnswers = selections,
        onEvent = onEvent,
        isQuestionSelected = isSelected
    )
}

/**
 * Race is the only question here that sets enableMultipleSelections. currentUserSelections may
 * hold several entries, and each becomes its own pre-selected option; for example, saved ASIAN and
 * WHITE answers yield two entries, both with empty text.
 */
@Composable
fun QuestionRace(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null
) {
    val question = stringResource(R.string.highmark_bg_info_question_race)
    // Saved free text is carried over, so a saved OTHER answer brings its otherValue back with it.
    val selections = currentUserSelections.map {
        AnswerOption(answerText = "", answerId = it.answer.value, otherAnswerText = it.answer.otherValue)
    }
    // The id is the bare "OTHER", without the question name in parentheses that the gender
    // identity, pronoun and orientation other ids include.
    val other = AnswerOption(
        answerText = stringResource(R.string.highmark_bg_info_answer_other),
        answerId = "OTHER"
    )
    // The five race categories come first, then other, then the opt-out with its race-specific id,
    // for seven options in total.
    val options = persistentListOf(
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_american_indian_or_alaska_native),
            answerId = "AMERICAN INDIAN OR ALASKA NATIVE"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_asian),
            answerId = "ASIAN"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_black_african_american),
            answerId = "BLACK OR AFRICAN AMERICAN"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_native_hawaiian_other_pacific_islander),
            answerId = "NATIVE HAWAIIAN OR OTHER PACIFIC ISLANDER"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_white),
            answerId = "WHITE"
        ),
        other,
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_choose_not_to_answer),
            answerId = "I CHOOSE NOT TO ANSWER(RACE)"
        ),
    )
    val questionCode = "RACE"
    val isSelected = currentQuestionSelected == questionCode
    FormQuestion(
        questionText = question,
        questionId = questionCode,
        answers = options,
        preSelectedAnswers = selections,
        enableMultipleSelections = true,
        onEvent = onEvent,
        isQuestionSelected = isSelected
    )
}

/**
 * Sexual orientation question with single selection and no tooltip, offering six options: three
 * named orientations, other, don't know, and the opt-out.
 */
@Composable
fun QuestionSexualOrientation(
    currentUserSelections: List<UserSelection>,
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String? = null
) {
    val question = stringResource(R.string.highmark_bg_info_question_sexual_orientation)
    val questionCode = "SEXUAL ORIENTATION"
    val isSelected = currentQuestionSelected == questionCode
    // As in the pronouns question, selections are rebuilt from the answer id alone, and otherValue
    // is not copied across.
    val selections = currentUserSelections.map { AnswerOption(answerText = "", answerId = it.answer.value) }
    val options = persistentListOf(
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_straight_or_heterosexual),
            answerId = "STRAIGHT OR HETEROSEXUAL"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_lesbian_gay_homosexual),
            answerId = "LESBIAN, GAY OR HOMOSEXUAL"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_bisexual),
            answerId = "BISEXUAL"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_other),
            answerId = "OTHER (SEXUAL ORIENTATION)"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_do_not_know),
            answerId = "DON'T KNOW (SEXUAL ORIENTATION)"
        ),
        AnswerOption(
            answerText = stringResource(R.string.highmark_bg_info_answer_choose_not_to_answer),
            answerId = "CHOOSE NOT TO DISCLOSE (SEXUAL ORIENTATION)"
        ),
    )
    // Uses the plain argument set, so this question shares the defaults of the birth-sex,
    // education and pronoun questions.
    FormQuestion(
        questionText = question,
        questionId = questionCode,
        answers = options,
        preSelectedAnswers = selections,
        onEvent = onEvent,
        isQuestionSelected = isSelected
    )
}
