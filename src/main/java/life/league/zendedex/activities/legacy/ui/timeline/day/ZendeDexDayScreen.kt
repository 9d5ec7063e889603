/*
 * Draws the day from two state flows. The day's State chooses between a spinner, an error text and
 * the loaded list; suggested groups show only while their own state is Loaded. The loaded list is
 * one LazyColumn built through itemsSection and journeyItems, which skip empty sections and put an
 * eyebrow header before each section's tag banners. The challenge block and the
 * completed-and-missed block each open with a divider only when they have something to show. The
 * carousel closes the list even when the day has no sections.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.TimeZone
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroup
import life.league.zendedex.activities.legacy.models.UpcomingChallengeSection
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSection
import life.league.zendedex.activities.legacy.ui.component.NoActivitiesEmptyStateCard
import life.league.zendedex.activities.legacy.ui.component.SuggestedActivitiesCarousel

/*
 * The journey's day page, written from its callers (ZendeDexDayFragment, the day's view data and
 * the list pieces in ZendeDexDayScreenSingletons): the day's front-of-the-line activities, its
 * programs' and challenges' sections, upcoming challenges, then the completed and missed ones, and
 * on today's page the suggested activity groups.
 */

/** The day's list is one screen for accessibility services (ZendeDexDaySemanticsFunction). */
internal fun applyScreenSemantics(receiver: SemanticsPropertyReceiver) {
    // Tests find the list by this tag; the LazyColumn sets it through its semantics modifier.
    receiver.testTag = "zendeDexDayScreen"
}

/**
 * Only the day's state chooses the layout; a loading or failed suggestion list reads as empty, so
 * it never holds up or hides the day.
 */
@Composable
fun ZendeDexDayScreen(
    dayData: StateFlow<State<ZendeDexDayViewData>>,
    suggestedActivities: StateFlow<State<List<SuggestedActivityGroup>>>,
    itemClicked: (ZendeDexItem) -> Unit,
    challengesCardClick: (String) -> Unit,
    onSuggestedActivityClick: (SuggestedActivityGroup, String, Int) -> Unit,
    journeyManagerIsEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Both flows are collected only while the lifecycle is at least started, and each change
    // recomposes the screen.
    val day by dayData.collectAsStateWithLifecycle()
    val suggested by suggestedActivities.collectAsStateWithLifecycle()

    // Any other state, such as Uninitialized, draws nothing.
    when (val state = day) {
        is Loaded -> ZendeDexDayLoaded(
            data = state.data,
            suggested = (suggested as? Loaded)?.data.orEmpty(),
            itemClicked = itemClicked,
            challengesCardClick = challengesCardClick,
            onSuggestedActivityClick = onSuggestedActivityClick,
            journeyManagerIsEnabled = journeyManagerIsEnabled,
            modifier = modifier,
        )

        is Loading -> Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = GenesisTheme.colors.highlight.icon)
        }

        is Failed -> Box(modifier.padding(GenesisTheme.spacing.oneAndHalf), contentAlignment = Alignment.Center) {
            // A blank message from the failed state falls back to the generic journey error text.
            Text(
                text = state.getErrorMessage(LocalContext.current)
                    .ifBlank { stringResource(R.string.zendedex_health_journey_error) },
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyOne,
            )
        }

        else -> Unit
    }
}

/**
 * Builds the list in one pass: an empty day adds only the empty state and the carousel; otherwise
 * each block is added only when something in it is non-empty, so no divider or header shows over
 * nothing.
 */
@Composable
private fun ZendeDexDayLoaded(
    data: ZendeDexDayViewData,
    suggested: List<SuggestedActivityGroup>,
    itemClicked: (ZendeDexItem) -> Unit,
    challengesCardClick: (String) -> Unit,
    onSuggestedActivityClick: (SuggestedActivityGroup, String, Int) -> Unit,
    journeyManagerIsEnabled: Boolean,
    modifier: Modifier,
) {
    val sections = data.sections
    // The list keeps its place across page swipes and recreation.
    val listState = rememberLazyListState()

    // Read here in composition, because the LazyColumn builder below is not a composable scope.
    val suggestedTitle = stringResource(R.string.zendedex_suggested_activities_title)
    val suggestedDescription = stringResource(R.string.zendedex_suggested_activities_description)

    LazyColumn(
        modifier = modifier.semantics { applyScreenSemantics(this) },
        state = listState,
    ) {
        if (sections.isEmpty()) {
            item(key = "empty") {
                // For example, with the journey manager off and programs available this is false,
                // so the add-a-program card shows instead.
                DayEmptyState(
                    // A member whose journey a care manager runs, or who can add no program,
                    // waits for activities; the others are asked to add a program.
                    waitForActivities = journeyManagerIsEnabled || !data.programsAvailable,
                    modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
                )
            }
        } else {
            // Front-of-the-line items lead and get no spacer above them.
            itemsSection(sections.fotlItems, data.userTimeZone, itemClicked)
            // Empty program sections are dropped here rather than left to itemsSection, so that no
            // lone half spacer is added for them.
            sections.programSections.filterNot { it.isEmpty() }.forEach { section ->
                item(content = halfVerticalSpacerItem)
                itemsSection(section, data.userTimeZone, itemClicked)
            }

            // Filtered once and reused both for the block check and for the no-challenges banner.
            val challengeSections = sections.challengeSections.filterNot { it.isEmpty() }
            val upcoming = sections.upcomingChallengeCampaignSections.orEmpty()
            val active = sections.activeChallengeCampaignSections.orEmpty()
            // For example, one active campaign with no sections today and nothing upcoming gives
            // the divider followed by the no-challenges banner.
            if (challengeSections.isNotEmpty() || upcoming.isNotEmpty() || active.isNotEmpty()) {
                item(content = sectionDividerItem)
                challengeSections.forEach { section ->
                    itemsSection(section, data.userTimeZone, itemClicked) {
                        // A challenge section's header always gets a click handler; with no
                        // campaign id the tap does nothing.
                        section.campaignInfo?.id?.let(challengesCardClick)
                    }
                }
                // In a challenge with nothing to do today.
                if (challengeSections.isEmpty() && active.isNotEmpty()) {
                    item(content = noChallengesForTodayItem)
                }
                // The prefix keeps an upcoming challenge's key apart from the list's other fixed
                // keys, such as "empty" and "suggested".
                items(upcoming, key = { "upcoming-${it.id}" }) { challenge ->
                    UpcomingChallengeCard(challenge) { challengesCardClick(challenge.id) }
                }
            }

            // Completed and missed items share one divider, shown if either has items; completed
            // items come first.
            if (!sections.completedItems.isEmpty() || !sections.missedItems.isEmpty()) {
                item(content = sectionDividerItem)
                itemsSection(sections.completedItems, data.userTimeZone, itemClicked)
                itemsSection(sections.missedItems, data.userTimeZone, itemClicked)
            }
        }

        // Added outside the sections check, so the carousel also shows on an empty day, below the
        // empty state.
        if (suggested.isNotEmpty()) {
            item(key = "suggested") {
                SuggestedActivitiesCarousel(
                    title = suggestedTitle,
                    description = suggestedDescription,
                    activityItems = suggested,
                    onSuggestedGroupClick = onSuggestedActivityClick,
                )
            }
        }
    }
}

/** A section's header (eyebrow; tappable when the caller gives onHeaderClick) and its items. */
private fun LazyListScope.itemsSection(
    section: ZendeDexItemsSection,
    userTimeZone: TimeZone,
    itemClicked: (ZendeDexItem) -> Unit,
    onHeaderClick: (() -> Unit)? = null,
) {
    // An empty section adds neither a header nor rows.
    if (section.isEmpty()) return
    // The header is its own list item and scrolls with the rows; a section with neither header
    // text nor a string resource adds an item that draws nothing.
    item {
        // Header text from the data wins over the string resource.
        val header = section.header ?: section.headerStringRes?.let { stringResource(it) }
        header?.let {
            GenesisText(
                text = it.uppercase(),
                style = GenesisTextStyle.EYEBROW,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .padding(top = GenesisTheme.spacing.oneAndHalf, bottom = GenesisTheme.spacing.half)
                    .then(if (onHeaderClick != null) Modifier.clickable(onClick = onHeaderClick) else Modifier),
            )
        }
    }
    journeyItems(section.items, userTimeZone, itemClicked)
}

/** The journey's activities, one tag banner each (the day's sections, a suggested group's list). */
fun LazyListScope.journeyItems(
    list: List<ZendeDexItem>,
    zone: TimeZone,
    onItemClick: (ZendeDexItem) -> Unit,
) {
    // Rows are not keyed, so the list tracks them by position.
    items(list) { item ->
        JourneyItemTagBanner(
            item = item,
            userTimeZone = zone,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.quarter),
            onClick = { onItemClick(item) },
        )
    }
}

@Composable
private fun UpcomingChallengeCard(challenge: UpcomingChallengeSection, onClick: () -> Unit) {
    // The start date is formatted for the locale taken from the current context.
    val locale = LocaleUtils.getCurrentLocale(LocalContext.current)
    GenesisCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.half),
        onClick = onClick,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter)) {
            GenesisText(text = challenge.header, style = GenesisTextStyle.BASE_EMPHASIZED)
            GenesisText(
                text = stringResource(
                    R.string.zendedex_challenge_starts_on,
                    DateUtils.formatDateFullMonthDay(locale, challenge.startDate)
                ),
                style = GenesisTextStyle.SMALL,
            )
        }
    }
}

/** Shown in a challenge on a day that holds none of its activities. */
@Composable
internal fun NoChallengesForTodayBanner(modifier: Modifier = Modifier) {
    GenesisText(
        text = stringResource(R.string.zendedex_no_challenges_today),
        style = GenesisTextStyle.SMALL,
        modifier = modifier.padding(GenesisTheme.spacing.oneAndHalf),
    )
}

@Composable
private fun DayEmptyState(waitForActivities: Boolean, modifier: Modifier = Modifier) {
    // Members who are not waiting get the shared no-activities card in place of the illustration
    // and the check-back text.
    if (!waitForActivities) {
        NoActivitiesEmptyStateCard(modifier)
        return
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OneAndHalfVerticalSpacer()
        Image(
            painter = painterResource(R.drawable.health_journey_activity_legacy_il_empty_activities),
            contentDescription = null,
        )
        OneAndHalfVerticalSpacer()
        Text(
            text = stringResource(R.string.health_journey_no_activities),
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.headingFour,
        )
        Text(
            text = stringResource(R.string.health_journey_check_back_later_care_advisor),
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyTwo,
        )
    }
}
