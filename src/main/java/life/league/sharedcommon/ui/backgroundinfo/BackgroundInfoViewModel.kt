/*
 * Runs a background-information form: it loads users with their stored answers, tracks which user
 * and question are open, collects new answers and submits them. All state is one MutableStateFlow
 * holding Loading, Loaded or Error, and each change reads and rewrites it. The screen reads it
 * through state and sends BackgroundInfoEvent values to onEvent. The answer and navigation
 * handlers change it only while it is Loaded. New answers build up in newUserSelections, apart
 * from the stored usersWithSelections. Submitting sends them, optionally copied to dependents, and
 * then reloads, which replaces every field with server data.
 */
package life.league.sharedcommon.ui.backgroundinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoUiState.Error
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoUiState.Loaded
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoUiState.Loading
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.CopyInfoForDependents
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.IsOptionalAnswerBoxEmpty
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.LoadBackgroundInfo
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.OnFormAnswerSelected
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.OnFormMultiAnswerSelected
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.OnQuestionSelected
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.SubmitUserSelections
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.Uninitialized
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent.UserSelected
import life.league.sharedcommon.ui.backgroundinfo.model.AnswerOption
import life.league.sharedcommon.ui.backgroundinfo.model.UserSelection
import life.league.sharedcommon.ui.backgroundinfo.model.UserSelectionAnswer
import life.league.sharedcommon.ui.backgroundinfo.model.UserWithPin
import life.league.sharedcommon.ui.backgroundinfo.usecase.GetUsersAndBackgroundInfoUseCase
import life.league.sharedcommon.ui.backgroundinfo.usecase.UpdateDependentUserSelectionsUseCase
import life.league.sharedcommon.ui.backgroundinfo.usecase.UpdateUserBackgroundInfoUseCase
import life.league.genesis.commons.extension.isNotNullOrEmpty

/**
 * Hilt supplies the three use cases: one fetches users and stored answers, one sends answers, and
 * one spreads the subscriber's answers to dependents before sending.
 */
@HiltViewModel
class BackgroundInfoViewModel @Inject constructor(
    private val getUsersAndBackgroundInfoUseCase: GetUsersAndBackgroundInfoUseCase,
    private val updateUserBackgroundInfoUseCase: UpdateUserBackgroundInfoUseCase,
    private val updateDependentUserSelectionsUseCase: UpdateDependentUserSelectionsUseCase,
) : ViewModel() {

    /**
     * The single source of truth. Every handler below writes only here, through update, so each
     * change is applied to the latest value rather than a stale copy.
     */
    private val _state = MutableStateFlow<BackgroundInfoUiState>(Loading)
    /**
     * Built on first access. From then on it mirrors _state in viewModelScope, starting at once
     * because of Eagerly. It shows Loading until the first value is collected.
     */
    val state: StateFlow<BackgroundInfoUiState> by lazy {
        _state.stateIn(
            viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = Loading
        )
    }

    /**
     * Loading starts at construction, so the first Loaded or Error arrives without any event from
     * the screen.
     */
    init {
        loadUserInfoAndSelections()
    }

    /**
     * The returned Job covers only the dispatch. Each handler starts its own coroutine on
     * viewModelScope, so joining this Job does not wait for that handler's state change.
     */
    fun onEvent(event: BackgroundInfoEvent): Job = viewModelScope.launch {
        when (event) {
            is UserSelected -> onUserSelected(event.user)
            is OnQuestionSelected -> updateCurrentQuestion(event.questionId)
            is OnFormAnswerSelected -> onRadioButtonClicked(event.answerOption)
            is OnFormMultiAnswerSelected -> onCheckboxClicked(event.answerOption)
            is IsOptionalAnswerBoxEmpty -> disableSubmissionIfAnswerBoxEmpty(event.isEmpty)
            is CopyInfoForDependents -> onCopyInfoForDependentsChecked(event.isChecked)
            is SubmitUserSelections -> submitUserSelections()
            is LoadBackgroundInfo -> {
                // Set before the reload is started, so any Loaded or Error on screen is dropped at
                // once and the spinner shows while the fetch runs.
                _state.value = Loading
                loadUserInfoAndSelections()
            }
            is Uninitialized -> Unit
        }
    }

    /**
     * Both controls follow the optional text box. The drop-down also needs more than one user.
     */
    private fun disableSubmissionIfAnswerBoxEmpty(isEmpty: Boolean) = viewModelScope.launch {
        _state.update { state ->
            if (state is Loaded) {
                // With 3 users, isEmpty false enables both controls. isEmpty true disables both.
                // With 1 user the drop-down stays off either way.
                state.copy(
                    isDropDownEnabled = !isEmpty && state.users.size > 1,
                    isPrimaryButtonEnabled = !isEmpty
                )
            } else state
        }
    }

    /**
     * Opening a question narrows the shown answers to that question. Tapping the open question
     * again closes it.
     */
    private fun updateCurrentQuestion(questionId: String) = viewModelScope.launch {
        _state.update { state ->
            if (state is Loaded) {
                if (state.currentQuestionId == questionId) {
                    // When the question closes, only currentQuestionId changes, and userSelections
                    // keeps what it held.
                    return@update state.copy(currentQuestionId = EMPTY_QUESTION_ID)
                }
                // Filters the shown list, not the stored answers. So if userSelections holds one
                // answer for RACE and ETHNICITY is opened, the list becomes empty.
                val currentAnswers = state.userSelections.filter { selection ->
                    selection.question == questionId
                }
                state.copy(
                    currentQuestionId = questionId,
                    userSelections = currentAnswers
                )
            } else {
                state
            }
        }
    }

    /**
     * Takes one snapshot of the state, sends the answers, applies the result to whatever state
     * exists by then, and finally reloads.
     */
    private fun submitUserSelections() = viewModelScope.launch {
        // Later edits do not reach this submit, because the answers come from this single read of
        // _state.value.
        val submitted = _state.value.let { state ->
            if (state is Loaded) {
                // When copying is on, the use case merges the subscriber's answers into every
                // dependent's entry in newUserSelections. Otherwise only what the user edited is
                // sent.
                val answers = if (state.copySubscriberInfoToDependents) {
                    // The subscriber is taken to be users[0], so users must not be empty here.
                    // first() throws otherwise.
                    val subscriber = state.users.first()
                    // Every user after the first. With a single user this is an empty list.
                    val dependents = state.users.subList(1, state.users.size)
                    // Both lookups fall back to an empty list when the subscriber's pin has no
                    // entry, so a subscriber without new or stored answers still reaches the use
                    // case.
                    val newSubscriberSelections = state.newUserSelections.usersWithSelections[subscriber.pin] ?: emptyList()
                    val existingSubscriberSelections = state.usersWithSelections[subscriber.pin] ?: emptyList()
                    updateDependentUserSelectionsUseCase(
                        dependents,
                        newSubscriberSelections,
                        existingSubscriberSelections,
                        state.newUserSelections
                    )
                } else state.newUserSelections
                // The edits are converted to the response shape before sending. The result is
                // Success or Failure.
                updateUserBackgroundInfoUseCase(answers.toBackgroundInfoResponse())
            } else {
                // When the state is not Loaded nothing is sent, and the null branch below keeps
                // the current state.
                null
            }
        }
        // Success turns off copying and empties newUserSelections. That empty value carries no
        // memberId, but the reload below rebuilds it with one. Failure replaces the state with
        // Error.
        _state.update { current ->
            when (submitted) {
                is Success -> if (current is Loaded) {
                    current.copy(
                        showSuccessModal = true,
                        copySubscriberInfoToDependents = false,
                        newUserSelections = NewUserSelections()
                    )
                } else current
                is Failure -> Error
                null -> current
            }
        }
        // This runs only after the submit and the update above have finished. It then
        // replaces whatever that update produced with a fresh load, so isSubmitted or Error lasts
        // only until the load returns.
        loadUserInfoAndSelections()
    }

    /**
     * Each call fetches independently. If two loads overlap, the one whose update runs last sets
     * the final state.
     */
    private fun loadUserInfoAndSelections() = viewModelScope.launch {
        val users = getUsersAndBackgroundInfoUseCase()
        _state.update {
            // The fetch runs before update and the result ignores the previous state entirely. The
            // first user is selected with their stored selections, or none if profiles has no
            // entry for their pin.
            when (users) {
                is Success -> {
                    // memberId is used twice: it is stored on Loaded and seeded into a fresh
                    // NewUserSelections, so any unsent edits from an earlier Loaded are discarded.
                    val memberId = users.response.presetUserBackgroundInfo.memberId
                    val firstUser = users.response.firstUser
                    val currentUserSelections =
                        users.response.presetUserBackgroundInfo.profiles[firstUser.pin] ?: emptyList()
                    // users comes from userDemographics.allMembers, while selectedUser comes from
                    // firstUser. The drop-down starts enabled only when hasMultipleUsers() is
                    // true.
                    Loaded(
                        memberId = memberId,
                        users = users.response.userDemographics.allMembers,
                        isDropDownEnabled = users.response.hasMultipleUsers(),
                        usersWithSelections = users.response.presetUserBackgroundInfo.profiles ,
                        currentQuestionSelections = currentUserSelections,
                        newUserSelections = NewUserSelections(memberId),
                        selectedUser = firstUser,
                    )
                }
                is Failure -> Error
            }
        }
    }

    /**
     * Switching user shows that user's stored answers and resets the navigation and copy state.
     * newUserSelections is left alone, so unsent edits for other users are kept.
     */
    private fun onUserSelected(pin: UserWithPin) = viewModelScope.launch {
        _state.update { state ->
            if (state is Loaded) {
                // Looked up by pin in the stored answers. A user with no entry starts with no
                // answers shown.
                val selections = state.usersWithSelections[pin.pin] ?: emptyList()
                // The open question is cleared and copying is turned off, so the copy box must be
                // ticked again after any user switch before a submit copies anything.
                state.copy(
                    currentQuestionSelections = selections,
                    selectedUser = pin,
                    currentQuestionId = EMPTY_QUESTION_ID,
                    copySubscriberInfoToDependents = false
                )
            } else {
                state
            }
        }
    }

    /**
     * Handles a multi-answer question. The click is added to the shown list and, unless it is an
     * OTHER answer without text, recorded in newUserSelections with the selection cap.
     */
    private fun onCheckboxClicked(option: AnswerOption) = viewModelScope.launch {
        _state.update { state ->
            if (state is Loaded) {
                val currentQuestion = state.currentQuestionId
                // The answer carries any free text typed for an OTHER option along with its id.
                val answer = UserSelectionAnswer(option.answerId, option.otherAnswerText)
                // The selection is tagged with the selected user's pin and the open question, so a
                // click with no question open is tagged with EMPTY_QUESTION_ID.
                val updatedSelection = UserSelection(
                    state.selectedUser.pin,
                    currentQuestion,
                    answer
                )
                // True when the answer is one of the OTHER keys that take free text.
                val isAddedToOption = otherAnswerListIds.contains(updatedSelection.answer?.value)
                val isOtherAnswerIdEntered = option.otherAnswerText.isNotNullOrEmpty()
                // The count comes from the shown userSelections. With
                // MAX_SELECTIONS_LIMIT of 2, [A] plus C gives [A, C], while [A, B] plus C drops
                // both and gives [C].
                val selections = if (state.userSelections.size >= MAX_SELECTIONS_LIMIT) {
                    listOf(updatedSelection)
                } else {
                    state.userSelections + updatedSelection
                }

                // Same as !isAddedToOption || isOtherAnswerIdEntered. For example, OTHER with no
                // text only updates the shown list, OTHER with text "x" is also recorded, and
                // ASIAN is always recorded.
                if (!isAddedToOption || (isAddedToOption && isOtherAnswerIdEntered)) {
                    state.copy(
                        userSelections = selections,
                        newUserSelections = state.newUserSelections.addOrUpdateUserSelection(
                            state.selectedUser.pin,
                            updatedSelection,
                            MAX_SELECTIONS_LIMIT
                        )
                    )
                } else {
                    // An OTHER answer still waiting for text is shown as picked but not queued for
                    // submission.
                    state.copy(userSelections = selections)
                }
            } else {
                state
            }
        }
    }

    /**
     * Handles a single-answer question. The click replaces the shown list, and the same OTHER-text
     * rule decides whether it is recorded.
     */
    private fun onRadioButtonClicked(option: AnswerOption) = viewModelScope.launch {
        _state.update { state ->
            if (state is Loaded) {
                val currentQuestion = state.currentQuestionId
                val answer = UserSelectionAnswer(option.answerId, option.otherAnswerText)
                val updatedSelection = UserSelection(
                    state.selectedUser.pin,
                    currentQuestion,
                    answer
                )
                val isAddedToOption = otherAnswerListIds.contains(updatedSelection.answer?.value)
                val isOtherAnswerIdEntered = option.otherAnswerText.isNotNullOrEmpty()

                if (!isAddedToOption || (isAddedToOption && isOtherAnswerIdEntered)) {
                    // Exactly one selection is shown. No cap is passed to addOrUpdateUserSelection
                    // here, unlike the checkbox path.
                    state.copy(
                        userSelections = listOf(updatedSelection),
                        newUserSelections = state.newUserSelections.addOrUpdateUserSelection(
                            state.selectedUser.pin,
                            updatedSelection
                        )
                    )
                } else {
                    state.copy(userSelections = listOf(updatedSelection))
                }
            } else {
                state
            }
        }
    }

    /**
     * Only stores the flag. submitUserSelections reads it, and both onUserSelected and a
     * successful submit clear it.
     */
    private fun onCopyInfoForDependentsChecked(isChecked: Boolean) = viewModelScope.launch {
        _state.update { state ->
            if (state is Loaded) {
                state.copy(copySubscriberInfoToDependents = isChecked)
            } else {
                state
            }
        }
    }

    companion object {
        /**
         * Passed to addOrUpdateUserSelection, and also checked against the shown list, for
         * multi-answer questions.
         */
        const val MAX_SELECTIONS_LIMIT = 2
        const val ONE = 1
        /**
         * Stored in currentQuestionId to mean no question is open. It is set when the open
         * question is tapped again or the user changes.
         */
        const val EMPTY_QUESTION_ID = ""

        /**
         * Answer keys written as upper-case text. The five OTHER variants feed otherAnswerListIds.
         */
        const val KEY_ANSWER_4_YEAR_COLLEGE_GRADUATE = "4-YEAR COLLEGE GRADUATE"
        const val KEY_ANSWER_8TH_GRADE_OR_LESS = "8TH GRADE OR LESS"
        const val KEY_ANSWER_AMERICAN_INDIAN_OR_ALASKA_NATIVE = "AMERICAN INDIAN OR ALASKA NATIVE"
        const val KEY_ANSWER_AMERICAN_SIGN_LANGUAGE = "AMERICAN SIGN LANGUAGE"
        const val KEY_ANSWER_ASIAN = "ASIAN"
        const val KEY_ANSWER_BISEXUAL = "BISEXUAL"
        const val KEY_ANSWER_BLACK_OR_AFRICAN_AMERICAN = "BLACK OR AFRICAN AMERICAN"
        const val KEY_ANSWER_CHOOSE_NOT_TO_ANSWER = "CHOOSE NOT TO ANSWER"
        const val KEY_ANSWER_CHOOSE_NOT_TO_ANSWER_BIRTH_SEX = "CHOOSE NOT TO DISCLOSE (SEX ASSIGNED AT BIRTH)"
        const val KEY_ANSWER_CHOOSE_NOT_TO_ANSWER_EDUCATION_LEVEL = "CHOOSE NOT TO ANSWER (EDUCATION COMPLETION LEVEL)"
        const val KEY_ANSWER_CHOOSE_NOT_TO_ANSWER_ETHNICITY = "I CHOOSE NOT TO ANSWER(ETHNICITY)"
        const val KEY_ANSWER_CHOOSE_NOT_TO_ANSWER_GENDER_IDENTITY = "CHOOSE NOT TO DISCLOSE (GENDER IDENTITY)"
        const val KEY_ANSWER_CHOOSE_NOT_TO_ANSWER_LANGUAGE = "CHOOSE NOT TO ANSWER (LANGUAGE)"
        const val KEY_ANSWER_CHOOSE_NOT_TO_ANSWER_PRONOUNS = "CHOOSE NOT TO DISCLOSE (PRONOUNS)"
        const val KEY_ANSWER_CHOOSE_NOT_TO_ANSWER_RACE = "I CHOOSE NOT TO ANSWER(RACE)"
        const val KEY_ANSWER_CHOOSE_NOT_TO_ANSWER_SEXUAL_ORIENTATION = "CHOOSE NOT TO DISCLOSE (SEXUAL ORIENTATION)"
        const val KEY_ANSWER_CHOOSE_NOT_TO_ANSWER_SPOKEN_ENGLISH = "CHOOSE NOT TO ANSWER (ENGLISH PROFICIENCY)"
        const val KEY_ANSWER_DON_T_KNOW_SEXUAL_ORIENTATION = "DON'T KNOW (SEXUAL ORIENTATION)"
        const val KEY_ANSWER_ENGLISH = "ENGLISH"
        const val KEY_ANSWER_FEMALE = "FEMALE"
        const val KEY_ANSWER_GENDERQUEER = "GENDERQUEER"
        const val KEY_ANSWER_HE_HIM = "HE/HIM"
        const val KEY_ANSWER_HIGH_SCHOOL_GRADUATE_OR_GED = "HIGH SCHOOL GRADUATE OR GED"
        const val KEY_ANSWER_HISPANIC_OR_LATINO = "HISPANIC OR LATINO/A"
        const val KEY_ANSWER_LESBIAN_GAY_OR_HOMOSEXUAL = "LESBIAN, GAY OR HOMOSEXUAL"
        const val KEY_ANSWER_MALE = "MALE"
        const val KEY_ANSWER_MORE_THAN_4_YEAR_COLLEGE_DEGREE = "MORE THAN 4-YEAR COLLEGE DEGREE"
        const val KEY_ANSWER_NATIVE_HAWAIIAN_OR_OTHER_PACIFIC_ISLANDER = "NATIVE HAWAIIAN OR OTHER PACIFIC ISLANDER"
        const val KEY_ANSWER_NOT_AT_ALL = "NOT AT ALL"
        const val KEY_ANSWER_NOT_HISPANIC_OR_LATINO = "NOT OF HISPANIC, LATINO/A OR SPANISH ORIGIN"
        const val KEY_ANSWER_NOT_WELL = "NOT WELL"
        const val KEY_ANSWER_OTHER = "OTHER"
        const val KEY_ANSWER_OTHER_GENDER_IDENTITY = "OTHER (GENDER IDENTITY)"
        const val KEY_ANSWER_OTHER_LANGUAGE = "OTHER (LANGUAGE)"
        const val KEY_ANSWER_OTHER_PRONOUNS = "OTHER (PRONOUNS)"
        const val KEY_ANSWER_OTHER_SEXUAL_ORIENTATION = "OTHER (SEXUAL ORIENTATION)"
        const val KEY_ANSWER_SHE_HER = "SHE/HER"
        const val KEY_ANSWER_SOME_COLLEGE_OR_2_YEAR_DEGREE = "SOME COLLEGE OR 2-YEAR DEGREE"
        const val KEY_ANSWER_SOME_HIGH_SCHOOL_BUT_DID_NOT_GRADUATE = "SOME HIGH SCHOOL, BUT DID NOT GRADUATE"
        const val KEY_ANSWER_SPANISH = "SPANISH"
        const val KEY_ANSWER_STRAIGHT_OR_HETEROSEXUAL = "STRAIGHT OR HETEROSEXUAL"
        const val KEY_ANSWER_THEY_THEM = "THEY/THEM"
        const val KEY_ANSWER_TRANSGENDER_FEMALE = "TRANSGENDER FTM"
        const val KEY_ANSWER_TRANSGENDER_MALE = "TRANSGENDER MTF"
        const val KEY_ANSWER_UNKNOWN_BIRTH_SEX = "UNKNOWN"
        const val KEY_ANSWER_UNKNOWN_ETHNICITY = "UNKNOWN OR FORM LEFT BLANK(ETHNICITY)"
        const val KEY_ANSWER_VERY_WELL = "VERY_WELL"
        const val KEY_ANSWER_WELL = "WELL"
        const val KEY_ANSWER_WHITE = "WHITE"
        /**
         * Question keys. The open question is held in currentQuestionId and matched against
         * selection.question.
         */
        const val KEY_QUESTION_BIRTH_SEX = "SEX ASSIGNED AT BIRTH"
        const val KEY_QUESTION_EDUCATION_LEVEL = "EDUCATION COMPLETION LEVEL"
        const val KEY_QUESTION_ETHNICITY = "ETHNICITY"
        const val KEY_QUESTION_GENDER_IDENTITY = "GENDER IDENTITY"
        const val KEY_QUESTION_LANGUAGE_SPOKEN_AT_HOME = "LANGUAGE SPOKEN AT HOME"
        const val KEY_QUESTION_PREFERRED_SPOKEN_LANGUAGE = "PREFERRED SPOKEN LANGUAGE"
        const val KEY_QUESTION_PREFERRED_WRITTEN_LANGUAGE = "PREFERRED WRITTEN LANGUAGE"
        const val KEY_QUESTION_PRONOUNS = "PRONOUNS"
        const val KEY_QUESTION_RACE = "RACE"
        const val KEY_QUESTION_SEXUAL_ORIENTATION = "SEXUAL ORIENTATION"
        const val KEY_QUESTION_SPOKEN_ENGLISH_PROFICIENCY = "SPOKEN ENGLISH LANGUAGE PROFICIENCY"

        /**
         * Groups the six question keys for race, ethnicity and language.
         */
        val RACE_ETHNICITY_LANGUAGE_QUESTION_IDS = listOf(
            KEY_QUESTION_RACE,
            KEY_QUESTION_ETHNICITY,
            KEY_QUESTION_LANGUAGE_SPOKEN_AT_HOME,
            KEY_QUESTION_SPOKEN_ENGLISH_PROFICIENCY,
            KEY_QUESTION_PREFERRED_WRITTEN_LANGUAGE,
            KEY_QUESTION_PREFERRED_SPOKEN_LANGUAGE
        )
        /**
         * A set, for quick lookup. An answer whose value is in it is recorded in newUserSelections
         * only after its free text is non-empty.
         */
        val otherAnswerListIds = setOf(
            KEY_ANSWER_OTHER,
            KEY_ANSWER_OTHER_LANGUAGE,
            KEY_ANSWER_OTHER_SEXUAL_ORIENTATION,
            KEY_ANSWER_OTHER_PRONOUNS,
            KEY_ANSWER_OTHER_GENDER_IDENTITY
        )
    }

    /**
     * Sealed, so the when in onEvent covers every case. A new subtype needs its own branch there
     * before the code compiles.
     */
    sealed interface BackgroundInfoEvent {

        /**
         * onEvent does nothing for this event.
         */
        data object Uninitialized : BackgroundInfoEvent
        /**
         * Sets the flag that decides whether the next submit copies the subscriber's answers to
         * dependents.
         */
        data class CopyInfoForDependents(val isChecked: Boolean) : BackgroundInfoEvent

        /**
         * Resets the state to Loading and then fetches again.
         */
        data object LoadBackgroundInfo : BackgroundInfoEvent

        /**
         * Sends the current edits, then reloads whatever the result.
         */
        data object SubmitUserSelections : BackgroundInfoEvent

        /**
         * Enables or disables the drop-down and primary button from the optional text box.
         */
        data class IsOptionalAnswerBoxEmpty(val isEmpty: Boolean) : BackgroundInfoEvent

        /**
         * Carries the whole UserWithPin, and selectedUser is set to it.
         */
        data class UserSelected(val user: UserWithPin) : BackgroundInfoEvent

        /**
         * Selecting the question that is already open closes it.
         */
        data class OnQuestionSelected(val questionId: String) : BackgroundInfoEvent

        /**
         * Single-answer click: replaces the shown answer.
         */
        data class OnFormAnswerSelected(val answerOption: AnswerOption) : BackgroundInfoEvent

        /**
         * Multi-answer click: adds to the shown answers, up to MAX_SELECTIONS_LIMIT.
         */
        data class OnFormMultiAnswerSelected(val answerOption: AnswerOption) : BackgroundInfoEvent
    }
}
