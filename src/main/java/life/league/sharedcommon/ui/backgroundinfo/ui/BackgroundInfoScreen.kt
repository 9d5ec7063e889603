/*
 * Renders a form where the user picks a family member from a dropdown, answers a fixed list of
 * expandable demographic questions, and submits. BackgroundInfoScreen reads a Loaded state and
 * sends every user action up through onEvent as a BackgroundInfoEvent. Answer selections are not
 * stored in these composables, so a radio or checkbox only changes once the caller supplies new
 * state. FormQuestion keeps local UI state only (tooltip open, copy-to-dependents box), and
 * FormAnswers matches each option against the preselected list by answerId. Each question expands
 * when its id equals the state's current question id.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui

import helpers.ScrollModifierHelper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoUiState
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.CopyInfoForDependents
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.OnFormAnswerSelected
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.OnFormMultiAnswerSelected
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.OnQuestionSelected
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.SubmitUserSelections
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.UserSelected
import life.league.sharedcommon.ui.backgroundinfo.model.AnswerOption
import life.league.sharedcommon.ui.backgroundinfo.model.UserSelection
import life.league.sharedcommon.ui.backgroundinfo.model.UserWithPin

/**
 * Age cut-off for the school grade question: it shows only for users strictly older than this, so
 * a user aged 17 does not see it and a user aged 18 does.
 */
private const val AGE_17 = 17
/**
 * Row weight for question text. The text is the only weighted child in its row, so it fills
 * whatever width the unweighted chevron button leaves; the number itself does not set a fixed
 * share.
 */
private const val POINT_SEVEN = .7f
/**
 * Row weight for answer text, which likewise fills the width left beside the unweighted checkbox
 * or radio button.
 */
private const val POINT_FIVE = .5f

/**
 * Lays out a fixed app bar at the top, a scrolling middle section and a submit button at the
 * bottom, all driven by one Loaded state. Member changes, question toggles, answers and submit all
 * go to the caller through onEvent.
 */
@Composable
fun BackgroundInfoScreen(
    state: BackgroundInfoUiState.Loaded,
    onEvent: (BackgroundInfoEvent) -> Unit,
    primaryButtonText: String,
    onBackClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        GenesisTopAppBar(
            title = stringResource(id = R.string.highmark_bg_info_title),
            modifier = Modifier.fillMaxWidth(),
            onLeftActionClick = onBackClicked
        )
        // weight(1f) makes this column take all the height left between the app bar and the submit
        // button, so only the member picker and questions scroll while the button stays visible.
        Column(
            modifier = ScrollModifierHelper.themed(GenesisTheme, Modifier.fillMaxWidth().weight(1f))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleSection()
            // indexOf compares with equals and returns -1 when selectedUser is not in users;
            // MemberSelectionSection then gets null from getOrNull and shows no selected value.
            MemberSelectionSection(
                users = state.users,
                selectedUserIndex = state.users.indexOf(state.selectedUser),
                isDropDownEnabled = state.isDropDownEnabled,
                onMemberChanged = {
                    onEvent(UserSelected(it))
                }
            )
            BackgroundInfoQuestions(
                onEvent = onEvent,
                currentQuestionSelected = state.currentQuestionId,
                currentUser = state.selectedUser,
                currentQuestionSelections = state.currentQuestionSelections
            )
        }
        // Enablement comes entirely from state.isPrimaryButtonEnabled; the click only sends
        // SubmitUserSelections and does not check the answers itself.
        SubmitButton(
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = {
                onEvent(SubmitUserSelections)
            },
            isEnabled = state.isPrimaryButtonEnabled
        )
        // The success modal stays in the layout for as long as the state flag is true; nothing in
        // this composable clears the flag.
        if (state.showSuccessModal) {
            FormSubmittedSuccessModal()
        }
    }
}

/**
 * Shows a question header with a chevron toggle, and below it the answers only while
 * isQuestionSelected is true. Whether a question is open is decided by the caller's state, not
 * here, so tapping the chevron only reports this question's id.
 */
@Composable
fun FormQuestion(
    questionText: String, questionId: String,
    answers: List<AnswerOption>, preSelectedAnswers: List<AnswerOption>,
    enableMultipleSelections: Boolean = false,
    enableToolTip: Boolean = false,
    onEvent: (BackgroundInfoEvent) -> Unit = {},
    isQuestionSelected: Boolean = false,
    toolTipTitle: String = "",
    toolTipDescription: String = "",
    isPrimaryUser: Boolean = false
) {
    // Local tooltip visibility. It is remembered across recompositions but starts false whenever
    // this FormQuestion enters composition.
    var modalExpanded: Boolean by remember { mutableStateOf(false) }
    // Local value for the copy checkbox, which is not read from the UI state. It persists while
    // this FormQuestion stays in composition, including while the question is collapsed, because
    // the remember sits above the isQuestionSelected branch.
    var copyInfoForDependentsChecked: Boolean by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.half,
                    top = 0.dp,
                    end = GenesisTheme.spacing.half,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the tooltip variant can open the modal. Both branches use the same padding and
            // weight, so the row layout is the same either way.
            if (enableToolTip) {
                HighmarkTextWithTooltip(
                    text = questionText,
                    modifier = Modifier
                        .padding(GenesisTheme.spacing.half)
                        .weight(POINT_SEVEN),
                    onToolTipClick = {
                        modalExpanded = true
                    }
                )
            } else {
                GenesisText(
                    text = questionText,
                    modifier = Modifier
                        .padding(GenesisTheme.spacing.half)
                        .weight(POINT_SEVEN)
                )
            }

            // The icon points up while the question is open. The click sends OnQuestionSelected
            // with this questionId, and the caller decides through currentQuestionId whether that
            // opens this question or closes it.
            GenesisButton(
                style = GenesisButtonStyle.SECONDARY_QUIET,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.half,
                    top = 0.dp,
                    end = GenesisTheme.spacing.half,
                    bottom = 0.dp
                ),
                leadingIcon = if (isQuestionSelected) {
                    GenesisTheme.icons.`interface`.chevronUp
                } else {
                    GenesisTheme.icons.`interface`.chevronDown
                },
                text = "chevron",
                iconOnly = true,
                onClick = { onEvent(OnQuestionSelected(questionId)) }
            )
            // The tooltip modal is placed inside the header row, and its dismiss callback resets
            // the flag so the next tooltip click can open it again.
            if (modalExpanded) {
                ToolTipModal(toolTipTitle, toolTipDescription) {
                    modalExpanded = false
                }
            }
        }
        if (isQuestionSelected) {
            FormAnswers(answers, preSelectedAnswers, enableMultipleSelections, onEvent)

            // The copy-to-dependents checkbox is offered only for the primary user, and only while
            // the question is expanded.
            if(isPrimaryUser) {
                GenesisCheckbox(
                    modifier = ScrollModifierHelper.themed(GenesisTheme, Modifier.fillMaxWidth()),
                    checked = copyInfoForDependentsChecked,
                    onCheckedChange = {
                        copyInfoForDependentsChecked = !copyInfoForDependentsChecked
                        onEvent(CopyInfoForDependents(copyInfoForDependentsChecked))
                    },
                    label = stringResource(R.string.highmark_bg_info_same_info_checkbox)
                )
            }
        }
        GenesisDivider()
    }
}

/**
 * Shows one answer row with its text and either a checkbox or a radio button. A tap reports only
 * this answer's id, wrapped in an AnswerOption whose text is empty, so whoever handles the event
 * must match the answer by id.
 */
@Composable
fun FormAnswer(
    text: String, id: String,
    isPreSelected: Boolean = false,
    isCheckbox: Boolean = false,
    onEvent: (BackgroundInfoEvent) -> Unit = {},
    showOtherAnswerField: Boolean = false,
    otherAnswer: String = ""
) {


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.one,
                    top = 0.dp,
                    end = GenesisTheme.spacing.one,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GenesisText(
                text = text,
                modifier = Modifier.weight(POINT_FIVE),
                style = GenesisTextStyle.SMALL
            )
            // isCheckbox chooses the event type: OnFormMultiAnswerSelected for multi-select
            // questions and OnFormAnswerSelected for single-select ones.
            if (isCheckbox) {
                GenesisCheckbox(
                    checked = isPreSelected,
                    label = "",
                    onCheckedChange = { onEvent(OnFormMultiAnswerSelected(AnswerOption("", id))) },
                    modifier = Modifier.padding(top = GenesisTheme.spacing.half)
                )
            } else {
                GenesisRadioButton(
                    label = "",
                    selected = isPreSelected,
                    onClick = { onEvent(OnFormAnswerSelected(AnswerOption("", id))) },
                    modifier = Modifier.padding(
                        top = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.half
                    )
                )
            }
        }
        // The free-text box appears under the row only when the caller asks for it. FormAnswers
        // requests it only for a selected answer whose id is in otherAnswerListIds.
        if (showOtherAnswerField) {
            OptionalAnswerBox(otherAnswer, id, onEvent)
        }
    }
}

/**
 * Turns a question's options into FormAnswer rows, marking each one as selected when
 * preSelectedAnswers holds an entry with the same answerId. Only the id is compared, so the
 * preselected entry's text can differ from the option's text.
 */
@Composable
fun FormAnswers(
    answers: List<AnswerOption>, preSelectedAnswers: List<AnswerOption>,
    enableMultipleSelections: Boolean = false,
    onEvent: (BackgroundInfoEvent) -> Unit = {}
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Example: answers [("asd","123"), ("zxc","456")] with preSelectedAnswers [("asd","123")].
        // Row 123 is found and marked selected, and any otherAnswerText it carries is passed on.
        // Row 456 finds no match and stays unselected.
        answers.forEach { answer ->
            val preSelectedAnswer =
                preSelectedAnswers.firstOrNull { it.answerId == answer.answerId }
            // This is true exactly when a matching entry was found, because a null lookup result
            // never equals a String id.
            val isPreSelected = preSelectedAnswer?.answerId == answer.answerId

            FormAnswer(
                isPreSelected = isPreSelected,
                text = answer.answerText,
                id = answer.answerId,
                isCheckbox = enableMultipleSelections,
                showOtherAnswerField = BackgroundInfoViewModel.otherAnswerListIds.contains(answer.answerId) && isPreSelected,
                onEvent = onEvent,
                otherAnswer = preSelectedAnswer?.otherAnswerText?:""
            )

        }
    }
}

/**
 * Stacks the questions in a fixed order. Each question gets the same selections list, the same
 * event callback and the same current question id, so at most one question whose id matches is
 * expanded at a time.
 */
@Composable
private fun BackgroundInfoQuestions(
    onEvent: (BackgroundInfoEvent) -> Unit,
    currentQuestionSelected: String,
    currentUser: UserWithPin,
    currentQuestionSelections: List<UserSelection> = listOf()
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisDivider()
        QuestionRace(currentQuestionSelections, onEvent, currentQuestionSelected)
        QuestionEthnicBackground(currentQuestionSelections, onEvent, currentQuestionSelected)
        QuestionPrimarySpokenLanguage(currentQuestionSelections, onEvent, currentQuestionSelected)
        QuestionComfortLanguage(currentQuestionSelections, onEvent, currentQuestionSelected)
        QuestionEnglishLanguageProficiency(currentQuestionSelections, onEvent, currentQuestionSelected)
        // This is the only question call here that is given the user's isPrimaryUser flag.
        QuestionPreferredWrittenLanguage(
            currentQuestionSelections,
            onEvent,
            currentQuestionSelected,
            currentUser.isPrimaryUser
        )
        // The school grade question is left out of the layout entirely for users aged 17 or
        // younger (see AGE_17).
        if (currentUser.age > AGE_17) {
            QuestionHighestSchoolGrade(currentQuestionSelections, onEvent, currentQuestionSelected)
        }
        QuestionBirthSex(currentQuestionSelections, onEvent, currentQuestionSelected)
        QuestionGenderIdentity(currentQuestionSelections, onEvent, currentQuestionSelected)
        QuestionPreferredPronouns(currentQuestionSelections, onEvent, currentQuestionSelected)
        QuestionSexualOrientation(currentQuestionSelections, onEvent, currentQuestionSelected)
    }
}

/**
 * Shows a label and a dropdown of users. The dropdown's value comes from selectedUserIndex through
 * getOrNull, so an index of -1 or past the end shows no selection instead of throwing.
 */
@Composable
private fun MemberSelectionSection(
    isDropDownEnabled: Boolean,
    users: List<UserWithPin>,
    onMemberChanged: (UserWithPin) -> Unit,
    selectedUserIndex: Int = 0
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisText(
            text = stringResource(id = R.string.highmark_bg_info_dropdown_title),
            style = GenesisTextStyle.SMALL,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.half,
                top = 0.dp,
                end = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.half
            )
        )
        // In displayText, this is the option being labelled. A null result from MemberNameSelector
        // becomes an empty label.
        GenesisSelectInput(
            value = users.getOrNull(selectedUserIndex),
            options = users,
            onSelect = onMemberChanged,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.half,
                top = 0.dp,
                end = GenesisTheme.spacing.half,
                bottom = 0.dp
            ),
            enabled = isDropDownEnabled,
            displayText = { MemberNameSelector(this).orEmpty() }
        )
    }
}

/**
 * Shows the primary action button with a fixed spacer below it, so the button is not flush with
 * the bottom of the screen.
 */
@Composable
private fun SubmitButton(
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    isEnabled: Boolean = true
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisButton(
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.wrapContentSize(),
            onClick = onPrimaryButtonClick,
            text = primaryButtonText,
            enabled = isEnabled
        )
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.two))
    }
}

/**
 * Applies the theme only and draws nothing else, because no content is given to GenesisTheme.
 */
@Composable
@Preview
private fun BackgroundInfoScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

/**
 * Previews single-choice questions: the first is collapsed and the second is expanded with "asd"
 * preselected. onEvent keeps its no-op default, so taps in the preview change nothing.
 */
@Composable
@Preview
private fun FormRadioQuestionPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {

        val option1 = AnswerOption("asd", "123")
        val option2 = AnswerOption("zxc", "456")
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            FormQuestion(
                questionText = "Is this the real life?",
                questionId = "1",
                isQuestionSelected = false,
                answers = listOf(option1, option2),
                preSelectedAnswers = listOf(option1)
            )
            FormQuestion(
                questionText = "Is this a dream?",
                questionId = "2",
                answers = listOf(option1, option2),
                preSelectedAnswers = listOf(option1),
                isQuestionSelected = true
            )
        }
    }
}

/**
 * Same as the radio preview but with enableMultipleSelections on, so the expanded question shows
 * checkboxes and multi-select events.
 */
@Composable
@Preview
private fun FormCheckBoxQuestionPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {

        val option1 = AnswerOption("asd", "123")
        val option2 = AnswerOption("zxc", "456")
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            FormQuestion(
                questionText = "Is this the real life?",
                questionId = "1",
                isQuestionSelected = false,
                answers = listOf(option1, option2),
                preSelectedAnswers = listOf(option1),
                enableMultipleSelections = true
            )
            FormQuestion(
                questionText = "Is this a dream?",
                questionId = "2",
                answers = listOf(option1, option2),
                preSelectedAnswers = listOf(option1),
                isQuestionSelected = true,
                enableMultipleSelections = true
            )
        }
    }
}
