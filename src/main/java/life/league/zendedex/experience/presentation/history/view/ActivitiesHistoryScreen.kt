/*
 * Renders a history of health activities: a top app bar whose navigation action calls the close
 * callback, above a body that asks HealthActivitiesListView for activities with the given
 * statuses. While loading, a centred progress bar shows. Once V2 data arrives, the list is grouped
 * by the caller's groupingCriteria, headed by a "since" line built from the oldest group date, and
 * laid out lazily as one dated section per group. An empty list shows a rounded message card
 * instead, and V3 data renders nothing. Grouping and the lazy-list content are remembered, so they
 * are rebuilt only when their inputs change.
 */
@file:SuppressLint("UsingMaterialAndMaterial3Libraries")

package life.league.zendedex.experience.presentation.history.view

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import app.theme.ThemeSecondaryColorProvider
import java.text.SimpleDateFormat
import java.util.Date
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivities
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.view.HealthActivitiesListView
import life.league.zendedex.experience.presentation.extension.getOldestDate
import life.league.zendedex.experience.presentation.extension.groupForHistoryList
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.ThemeColors
import themecolor.ThemeColorResolver
import thememodifier.ThemeBackgroundModifier

/**
 * Body below the app bar. It chooses between loading, empty and grouped-list content based on what
 * HealthActivitiesListView delivers to its content lambda.
 */
@Composable
private fun ActivitiesHistoryBody(
    @StringRes emptyActivitiesString: Int,
    statuses: List<HealthActivity.Status>,
    groupingCriteria: (HealthActivityUiModel) -> Date?,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The statuses list is passed straight through, so which activities appear depends entirely on
    // that view's filtering. This body only decides how they are shown.
    HealthActivitiesListView(
        statuses = statuses,
        modifier = modifier,
        loading = {
            // The Kotlin form of the compiled loading lambda (ComposableSingletons): a full-size
            // box with the progress bar centred.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                GenesisIntermittentProgressBar(modifier = Modifier.align(Alignment.Center))
            }
        }
    ) { healthActivities ->
        when (healthActivities) {
            is HealthActivities.V2HealthActivities -> {
                val healthActivitiesList = healthActivities.healthActivitiesList
                // The grouping is keyed on the list alone. A new groupingCriteria lambda with an
                // unchanged list keeps the previously grouped map until the list itself changes.
                val groupedHealthActivities =
                    remember(healthActivitiesList) {
                        healthActivitiesList.groupForHistoryList(
                            groupingCriteria = groupingCriteria
                        )
                    }
                // The locale is read from the current context, so the month and year header
                // follows the device or app locale rather than a fixed one.
                val locale = LocaleUtils.getCurrentLocale(LocalContext.current)
                // "LLLL" is the standalone full month name, so the header reads as a month name
                // followed by a four-digit year in the current locale.
                val formatter = SimpleDateFormat("LLLL yyyy", locale)

                // Emptiness is tested on the raw list, not the grouped map. The header, and its
                // getOldestDate call on the map keys, are reached only when at least one activity
                // exists.
                if (healthActivitiesList.isNotEmpty()) {
                    Column(
                        modifier =
                        Modifier,
                        Arrangement.Top,
                        Alignment.Start
                    ) {
                        // Spacing order is two units above the "since" line and one unit between
                        // it and the list.
                        TwoVerticalSpacer()
                        GenesisText(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                            text = stringResource(
                                R.string.experience_displaying_activities_since,
                                formatter.format(
                                    groupedHealthActivities.keys.getOldestDate()
                                )
                            ),
                            textStyle = TextStyle(color = ThemeColors.textColor(GenesisTheme))
                        )
                        OneVerticalSpacer()
                        // The same remembered map feeds both the header date and the sections, so
                        // the header and the list always describe the same grouping.
                        ActivitiesHistoryList(groupedHealthActivities, onHealthActivityClicked)
                    }
                } else {
                    // The caller supplies the empty-state text, so each screen using this body can
                    // word its own empty message.
                    EmptyActivitiesHistory(message = emptyActivitiesString)
                }
            }

            is HealthActivities.V3HealthActivities -> Unit
        }
    }
}

/**
 * Builds one section per map key in the map's iteration order: a header item, one card per
 * activity, then a spacer item. For example, two keys holding three and one activities produce 2
 * headers, 4 cards and 2 spacers, 8 items in all.
 */
@Composable
private fun ActivitiesHistoryList(
    groupedHealthActivity: Map<Date?, List<HealthActivityUiModel>>,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val locale = LocaleUtils.getCurrentLocale(LocalContext.current)
    // The LazyListScope builder is remembered on the map, locale and click callback. The
    // LazyColumn gets the same lambda instance across recompositions until one of those changes.
    val lazyListContent: LazyListScope.() -> Unit =
        remember(groupedHealthActivity, locale, onHealthActivityClicked) {
            {
                // Keys may be null, since the map type allows Date? for activities the grouping
                // could not date. A null key is passed as is to the date formatter.
                groupedHealthActivity.keys.forEach { activityDate ->
                    item {
                        GenesisText(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                            text = DateUtils.formatDatePolicyFullMonth(
                                locale = locale,
                                date = activityDate
                            ),
                            style = GenesisTextStyle.EYEBROW,
                            textStyle = TextStyle(
                                color = ThemeColorResolver.resolve(GenesisTheme)
                            )
                        )
                    }
                    // orEmpty yields an empty card run if a key maps to nothing, so the header and
                    // spacer still render for that key.
                    items(groupedHealthActivity[activityDate].orEmpty()) { activity ->
                        HealthActivityCard(
                            healthActivity = activity,
                            modifier = Modifier.padding(
                                horizontal = GenesisTheme.spacing.oneAndHalf,
                                vertical = GenesisTheme.spacing.half
                            ),
                            onCardClicked = onHealthActivityClicked
                        )
                    }
                    // The trailing spacer separates this section from the next section's header.
                    item { TwoVerticalSpacer() }
                }
            }
        }
    // Only the caller's modifier is applied here; the body does not forward one.
    LazyColumn(
        modifier = modifier,
        content = lazyListContent
    )
}

/**
 * Public entry point. Title, empty text, statuses, grouping rule and callbacks all come from the
 * caller, so one screen serves several kinds of activity history.
 */
@Composable
fun ActivitiesHistoryScreen(
    @StringRes titleString: Int,
    @StringRes emptyActivitiesString: Int,
    statuses: List<HealthActivity.Status>,
    groupingCriteria: (HealthActivityUiModel) -> Date?,
    onCloseButtonClicked: () -> Unit,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        // The navigation icon's click goes straight to onCloseButtonClicked; the screen keeps no
        // state of its own.
        GenesisTopAppBar(
            title = {
                GenesisText(
                    text = stringResource(titleString),
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
            },
            navigationOnClick = onCloseButtonClicked
        )
        // The body gets no modifier from here. The screen's modifier sizes only the outer Column.
        ActivitiesHistoryBody(
            emptyActivitiesString = emptyActivitiesString,
            statuses = statuses,
            groupingCriteria = groupingCriteria,
            onHealthActivityClicked = onHealthActivityClicked
        )
    }
}

@Composable
internal fun EmptyActivitiesHistory(
    @StringRes message: Int,
    modifier: Modifier = Modifier
) {
    // Padding is set on the start, top and end only, so the card sits flush with whatever follows
    // below it.
    Surface(
        modifier = modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            top = GenesisTheme.spacing.two,
            end = GenesisTheme.spacing.oneAndHalf
        ),
        shape = GenesisTheme.shapes.large,
        color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme)
    ) {
        // The text fills the card width through ThemeBackgroundModifier and is centred. The theme
        // background is drawn across the whole card rather than only behind the glyphs.
        GenesisText(
            text = stringResource(message),
            modifier = ThemeBackgroundModifier.background(
                GenesisTheme,
                Modifier.fillMaxWidth()
            ),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle()
                .copy(color = ThemeColorResolver.resolve(GenesisTheme)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows the empty-state card with the activities hub empty-list string inside GenesisTheme. It is
 * excluded from generated coverage reports.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewEmptyActivitiesHistoryCard() {
    GenesisTheme {
        EmptyActivitiesHistory(
            message =
            R.string.experience_activities_hub_empty_list
        )
    }
}
