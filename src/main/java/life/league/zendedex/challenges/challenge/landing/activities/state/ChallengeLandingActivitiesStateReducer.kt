/*
 * Turns each view action for a challenge's activities tab into a new view state without changing
 * the old one. Whole-screen actions replace screenState with Loading, Failed or a freshly built
 * Loaded list of sections. Per-section actions go through updateSectionContent, which only acts on
 * a screen that is already Loaded. That helper copies the section list, then sends the missed
 * section to handleMissedSection so it can be added or dropped, and sends the others to
 * updateSection, which replaces the entry in place. A loading or upcoming action must therefore
 * arrive before any section data, or the section update is discarded.
 */
package life.league.zendedex.challenges.challenge.landing.activities.state

import androidx.annotation.IntRange
import androidx.annotation.StringRes
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.zendedex.R.string.challenge_activities_tab_section_completed_empty_state_desc
import life.league.zendedex.R.string.challenge_activities_tab_section_completed_empty_state_title
import life.league.zendedex.R.string.challenge_activities_tab_section_completed_title
import life.league.zendedex.R.string.challenge_activities_tab_section_error_title
import life.league.zendedex.R.string.challenge_activities_tab_section_missed_empty_state_desc
import life.league.zendedex.R.string.challenge_activities_tab_section_missed_empty_state_title
import life.league.zendedex.R.string.challenge_activities_tab_section_missed_title
import life.league.zendedex.R.string.challenge_activities_tab_section_up_next_empty_state_desc
import life.league.zendedex.R.string.challenge_activities_tab_section_up_next_empty_state_title
import life.league.zendedex.R.string.challenge_activities_tab_section_up_next_ended_desc
import life.league.zendedex.R.string.challenge_activities_tab_section_up_next_ended_title
import life.league.zendedex.R.string.challenge_activities_tab_section_up_next_title
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSection
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem.EmptyStateItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem.ErrorStateItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem.LoadingStateItem
import life.league.zendedex.challenges.challenge.landing.activities.ChallengesActivityType.COMPLETED
import life.league.zendedex.challenges.challenge.landing.activities.ChallengesActivityType.MISSED
import life.league.zendedex.challenges.challenge.landing.activities.ChallengesActivityType.UPCOMING
import life.league.zendedex.challenges.challenge.landing.activities.mapper.toActivityItems
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.LoadTabData
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.ShowCompletedSectionData
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.ShowCompletedSectionError
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.ShowMissedSectionData
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.ShowMissedSectionError
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.ShowScreenError
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.ShowSectionsLoadingState
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.ShowUpNextSectionClosedState
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.ShowUpNextSectionData
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.ShowUpNextSectionError
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction.ShowUpcomingState

/**
 * Reduces activities tab actions into view state. Sections are keyed 0 (up next), 1 (completed) and 2 (missed).
 */
class ChallengeLandingActivitiesStateReducer :
    (ChallengeLandingActivitiesViewState, ChallengeLandingActivitiesViewAction) -> ChallengeLandingActivitiesViewState {

    /**
     * Every branch builds its result through copy, so the state passed in is never modified.
     */
    override fun invoke(
        state: ChallengeLandingActivitiesViewState,
        action: ChallengeLandingActivitiesViewAction
    ): ChallengeLandingActivitiesViewState {
        var currState: ChallengeLandingActivitiesViewState = state
        // Failed is given a null String, so the screen error carries no message. Any action not
        // matched below reaches the else branch and returns the state unchanged.
        when (action) {
            is LoadTabData -> currState = currState.copy(screenState = Loading())
            is ShowScreenError -> currState = currState.copy(screenState = Failed(null as String?))
            is ShowSectionsLoadingState -> currState = currState.copy(screenState = Loaded(data = makeLoadingState()))
            is ShowUpcomingState -> currState = currState.copy(screenState = Loaded(data = makeUpcomingState()))
            is ShowUpNextSectionClosedState -> currState = handleUpNextClosedState(currState)
            is ShowUpNextSectionError -> currState = updateSectionContent(
                currState,
                0,
                content = listOf(ErrorStateItem(challenge_activities_tab_section_error_title))
            )
            is ShowUpNextSectionData -> {
                // Up next shows at most one item, and its empty state has no description. The
                // count is the number of activities shown, so it is 0 or 1 rather than the total.
                val content =
                    action.data.toActivityItems(
                        0,
                        makeUpNextEmptyState(empty_state_desc = null),
                        action.userTimeZone
                    )
                        .take(1)
                // With no activities, minOf(0, 1) gives count 0. showCTA keeps its default of
                // false, so the up next section never gets a CTA from this branch.
                currState = updateSectionContent(
                    currState,
                    0,
                    content = content,
                    count = minOf(action.data.size, 1)
                )
            }

            is ShowCompletedSectionError -> currState =
                updateSectionContent(
                    currState,
                    1,
                    content = listOf(ErrorStateItem(challenge_activities_tab_section_error_title))
                )

            is ShowCompletedSectionData -> {
                // The CTA is wanted only when there are more activities than the three mapped
                // below, so 3 gives false and 4 gives true.
                val showCTA = action.data.size > 3
                // Only the first three activities go to the mapper, together with section key 1
                // and the completed empty state.
                val content =
                    action.data.take(3).toActivityItems(
                        1,
                        makeCompletedEmptyState(),
                        action.userTimeZone
                    )
                // count keeps the full total. For example, 7 completed activities give count 7,
                // the mapped first three and a CTA.
                currState =
                    updateSectionContent(
                        currState,
                        1,
                        content = content,
                        count = action.data.size,
                        showCTA = showCTA
                    )
            }

            is ShowMissedSectionError -> currState =
                updateSectionContent(
                    currState,
                    2,
                    content = listOf(ErrorStateItem(challenge_activities_tab_section_error_title))
                )

            is ShowMissedSectionData -> {
                // This uses the same threshold as the completed section: the CTA is wanted only
                // for four or more missed activities.
                val showCTA = action.data.size > 3
                // Only the first three activities go to the mapper, together with section key 2
                // and the missed empty state.
                val content =
                    action.data.take(3).toActivityItems(
                        2,
                        makeMissedEmptyState(),
                        action.userTimeZone
                    )
                // Because the key is 2, updateSectionContent routes this through
                // handleMissedSection, which may insert or remove the missed section instead of
                // only replacing it.
                currState =
                    updateSectionContent(
                        currState,
                        2,
                        content = content,
                        count = action.data.size,
                        showCTA = showCTA
                    )
            }
            else -> Unit
        }
        return currState
    }

    /**
     * Keeps a missed section in the list only while its content has no EmptyStateItem. Empty
     * content removes an existing missed section, and other content adds or updates it. Empty
     * content with no missed section leaves the state as it was.
     */
    private fun handleMissedSection(
        currState: ChallengeLandingActivitiesViewState,
        mutableSections: MutableList<ActivitiesSection>,
        content: List<ActivitiesSectionItem>,
        count: Int,
        showCTA: Boolean
    ): ChallengeLandingActivitiesViewState {
        var currState1 = currState
        // Only EmptyStateItem entries count as nothing to show. Error or loading content still
        // keeps or creates the section.
        val sectionHasEmptyState =
            content.any { it is EmptyStateItem }
        // A third entry in the list is taken to be the missed section, since sections are kept in
        // key order.
        val missedSectionExist = mutableSections.getOrNull(2)
        if (sectionHasEmptyState && missedSectionExist != null) {
            // After removal, the list holds only the up next and completed sections, the same
            // shape that makeUpcomingState builds.
            mutableSections.removeAt(2)
            currState1 = currState1.copy(screenState = Loaded(data = mutableSections.toList()))
        } else {
            if (!sectionHasEmptyState) {
                if (missedSectionExist == null) {
                    // The new section takes the real count, and it shows a CTA only when one was
                    // requested and count is above zero, which is the same rule updateSection
                    // applies.
                    val sec = makeMissedSection(
                        count = count,
                        content = content
                    ).copy(showCTA = showCTA && count > 0)
                    // Inserting at index 2 places the section after up next and completed. This
                    // needs both of those entries to be present already, as both screen-level
                    // builders provide.
                    mutableSections.add(2, sec)
                    currState1 = currState1.copy(screenState = Loaded(data = mutableSections.toList()))
                } else {
                    // The section already exists, so it is replaced in place like any other
                    // section.
                    currState1 = updateSection(
                        currState1,
                        mutableSections,
                        SectionUpdate(2, content, count, showCTA)
                    )
                }
            }
        }
        return currState1
    }

    /**
     * Up next content becomes the ended empty state. The default arguments reset count to 0 and
     * turn the CTA off.
     */
    private fun handleUpNextClosedState(state: ChallengeLandingActivitiesViewState) = updateSectionContent(
        state,
        0,
        content = listOf(EmptyStateItem(challenge_activities_tab_section_up_next_ended_title, challenge_activities_tab_section_up_next_ended_desc))
    )

    private fun makeCompletedEmptyState() = EmptyStateItem(
        title = challenge_activities_tab_section_completed_empty_state_title,
        description = challenge_activities_tab_section_completed_empty_state_desc
    )

    /**
     * With the default count of 0, count > 3 is false. Section updates later set showCTA again
     * through copy.
     */
    private fun makeCompletedSection(count: Int = 0, content: List<ActivitiesSectionItem>) = ActivitiesSection(
        title = challenge_activities_tab_section_completed_title,
        count = count,
        showCTA = count > 3,
        type = COMPLETED,
        content = content
    )

    /**
     * Three placeholder sections in key order 0, 1 and 2, each with a single LoadingStateItem and
     * count 0.
     */
    private fun makeLoadingState() = listOf(
        makeUpNextSection(content = listOf(LoadingStateItem)),
        makeCompletedSection(content = listOf(LoadingStateItem)),
        makeMissedSection(content = listOf(LoadingStateItem))
    )

    private fun makeMissedEmptyState() = EmptyStateItem(
        challenge_activities_tab_section_missed_empty_state_title,
        challenge_activities_tab_section_missed_empty_state_desc
    )

    /**
     * showCTA here is false at the default count. handleMissedSection replaces it through copy
     * when it builds a real section.
     */
    private fun makeMissedSection(count: Int = 0, content: List<ActivitiesSectionItem>) = ActivitiesSection(
        title = challenge_activities_tab_section_missed_title,
        count = count,
        type = MISSED,
        content = content,
        showCTA = count > 3
    )

    /**
     * The description defaults to the up next description string. Passing null, as the up next
     * data branch does, leaves the empty state with a title only.
     */
    private fun makeUpNextEmptyState(@StringRes empty_state_desc: Int? = challenge_activities_tab_section_up_next_empty_state_desc) = EmptyStateItem(
        title = challenge_activities_tab_section_up_next_empty_state_title,
        description = empty_state_desc
    )

    private fun makeUpNextSection(count: Int = 0, content: List<ActivitiesSectionItem>) = ActivitiesSection(
        title = challenge_activities_tab_section_up_next_title,
        count = count,
        type = UPCOMING,
        content = content,
        showCTA = false
    )

    /**
     * Only two sections are built here. The missed section stays absent until handleMissedSection
     * inserts it for content that is not empty.
     */
    private fun makeUpcomingState() = listOf(
        makeUpNextSection(content = listOf(makeUpNextEmptyState())),
        makeCompletedSection(content = listOf(makeCompletedEmptyState()))
    )

    // Mutates the given list in place before publishing a copy of it
    private fun updateSection(
        currState: ChallengeLandingActivitiesViewState,
        mutableSections: MutableList<ActivitiesSection>,
        update: SectionUpdate
    ): ChallengeLandingActivitiesViewState {
        // A key past the end of the list returns the state untouched instead of throwing.
        val section = mutableSections.getOrNull(update.sectionKey) ?: return currState
        // showCTA is forced off whenever count is 0, for example for error content, which uses the
        // default count.
        val upDateSec = section.copy(count = update.count, content = update.content, showCTA = update.showCTA && update.count > 0)
        mutableSections[update.sectionKey] = upDateSec
        // toList publishes a separate read-only list, so later edits to mutableSections cannot
        // reach the published state.
        return currState.copy(screenState = Loaded(data = mutableSections.toList()))
    }

    /**
     * Entry point for every per-section update. Error and closed-state calls rely on the defaults
     * of count 0 and showCTA false.
     */
    private fun updateSectionContent(
        currState: ChallengeLandingActivitiesViewState,
        @IntRange(from = 0L, to = 2L) sectionKey: Int,
        content: List<ActivitiesSectionItem>,
        count: Int = 0,
        showCTA: Boolean = false
    ): ChallengeLandingActivitiesViewState {
        var activitiesViewState = currState
        // Only a Loaded screen has sections to edit. While the screen is Loading or Failed, the
        // update is dropped and the state is returned as it is. toMutableList works on a copy, so
        // the current state's list stays unchanged.
        val mutableSections = (activitiesViewState.screenState as? Loaded)?.data?.toMutableList() ?: return activitiesViewState
        // Key 2 needs add and remove logic, while keys 0 and 1 are always present in both built
        // lists and only need replacing.
        activitiesViewState = if (sectionKey == 2) {
            handleMissedSection(activitiesViewState, mutableSections, content, count, showCTA)
        } else {
            updateSection(activitiesViewState, mutableSections, SectionUpdate(sectionKey, content, count, showCTA))
        }
        return activitiesViewState
    }
}
