/*
 * Renders the full achievements screen in Compose. The public entry asks a view model to load
 * achievements, then switches on the observed load state to show a progress bar, a list of
 * category sections, or an error panel with a retry button. Each loaded category goes into a lazy
 * list, where it shows either an empty-state card or an achievement section; a badge click logs
 * analytics before opening badge details. The nullable navigation controller and tracker are
 * passed down unchanged, and when the controller is null the empty-state call to action navigates
 * nowhere.
 */
package life.league.rewards.achievements.presentation.viewallachievements

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import themebackground.secondaryBackgroundColor
import pillbutton.borderWidth
import themecolors.borderColor
import genesismodifier.sectionPadding
import app.datetime.backgroundPrimaryColor
import app.datetime.paddingOne
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionView
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.Category
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.achievements.presentation.badgedetail.showBadgeDetails
import life.league.rewards.achievements.presentation.components.AchievementSection
import life.league.rewards.achievements.presentation.tooltip.openToolTip
import life.league.rewards.analytics.trackViewAchievementDetails
import life.league.rewards.core.navigation.InternalRewardsNavigator

/**
 * Draws one list row per category, in list order, with a half spacer above each row's content.
 */
@Composable
private fun DrawSections(
    userAchievements: List<Category>,
    navController: NavController?,
    analyticsTracker: AnalyticsTracker?
) {
    // Dividers go only between rows: with three categories, indexes 0 and 1 get a divider below
    // them and index 2 does not.
    LazyColumn(
        content = {
            itemsIndexed(
                items = userAchievements,
                itemContent = { index, item ->
                    HalfVerticalSpacer()
                    Row(
                        modifier = Modifier.background(
                            GenesisTheme.backgroundPrimaryColor()
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Read inside the row so that the empty section and the click lambdas
                        // capture the context from this composition.
                        val context = LocalContext.current
                        // A category flagged for its empty state gets the empty-state card;
                        // otherwise its full achievement list and tooltip go to the shared section
                        // component.
                        if (item.shouldShowEmptyState) {
                            EmptyAchievementsSection(item.name, item, navController, context)
                        } else {
                            AchievementSection(
                                titleText = item.name,
                                achievements = item.allAchievements,
                                analyticsTracker = analyticsTracker,
                                onAchievementClick = { badge ->
                                    analyticsTracker?.apply {
                                        // Tracking happens before navigation. A null tracker skips
                                        // tracking, but badge details still open.
                                        trackViewAchievementDetails(
                                            achievementId = badge.id,
                                            achievementName = badge.name
                                        )
                                    }
                                    showBadgeDetails(context, badge, navController)
                                },
                                modifier = Modifier.padding(
                                    start = GenesisTheme.spacing.oneAndHalf,
                                    top = GenesisTheme.spacing.two,
                                    end = GenesisTheme.spacing.half,
                                    bottom = GenesisTheme.spacing.oneAndHalf
                                ),
                                toolTip = item.toolTip,
                                navController = navController
                            )
                        }
                    }

                    if (index < userAchievements.lastIndex)
                        HorizontalDivider(Modifier.height(GenesisTheme.spacing.half))
                }
            )
        }
    )
}

/**
 * Fills the shared empty-section view from the category's optional empty state, using an empty
 * string for any missing title, description or call-to-action text. The navigator defaults to the
 * one from the achievements component. The info icon is shown only when the category has a
 * tooltip, and tapping it opens that tooltip with the given context.
 */
@Composable
internal fun EmptyAchievementsSection(
    title: String,
    category: Category,
    controller: NavController?,
    context: Context,
    navigator: InternalRewardsNavigator = achievementsComponent.provideNavigator(),
) {
    GenesisEmptySectionView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.two
            ),
        header = title,
        title = category.emptyState?.title ?: "",
        description = category.emptyState?.description ?: "",
        ctaText = category.emptyState?.cta?.title ?: "",
        ctaAction = {
            controller?.let {
                // Runs only when a controller exists. A missing call-to-action URL becomes an
                // empty destination, and the call-to-action title, which may be null, is passed as
                // the module category.
                navigator.navigateToCtaDestination(
                    navController = it,
                    destination = category.emptyState?.cta?.url ?: "",
                    moduleCategory = category.emptyState?.cta?.title
                )
            }
        },
        showIcon = category.toolTip != null,
        iconAction = {
            category.toolTip?.apply {
                openToolTip(context, this)
            }
        }
    )
}

/**
 * Shows a bordered, centered error panel with an image, a heading, a description and a full-width
 * secondary button; the button calls onRetry directly.
 */
@Composable
private fun ErrorAchievementsSection(onRetry: () -> Unit) {
    Column(
        modifier = GenesisTheme.sectionPadding(Modifier)
            .border(
                width = GenesisTheme.borderWidth(),
                color = GenesisTheme.borderColor(),
                shape = RoundedCornerShape(GenesisTheme.spacing.quarter)
            )
            .background(GenesisTheme.secondaryBackgroundColor())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TwoVerticalSpacer()
        Image(
            painter = painterResource(R.drawable.ic_rewards_no_data_empty_state),
            contentDescription = null
        )
        OneVerticalSpacer()
        GenesisHeadingText(
            text = stringResource(R.string.rewards_achievements_error_title),
            style = GenesisHeadingTextStyle.MEDIUM
        )
        HalfVerticalSpacer()
        GenesisText(
            text = stringResource(R.string.rewards_achievements_error_description),
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        OneVerticalSpacer()
        GenesisButton(
            modifier = GenesisTheme.paddingOne(
                Modifier
                    .fillMaxWidth()
            ),
            style = ButtonStyle.Secondary,
            onClick = onRetry,
        ) {
            // Unlike the heading and description, which come from string resources, the button
            // label is a literal.
            GenesisText(text = "Retry")
        }
    }
}

/**
 * Drives the screen from the view model's achievements state. The model parameter defaults to a
 * lifecycle-scoped view model built by the component's factory, and callers may pass their own
 * model instead.
 */
@Composable
fun InternalViewAllAchievementsContent(
    controller: NavController?,
    tracker: AnalyticsTracker?,
    model: ViewAllAchievementsViewModel = viewModel(factory = achievementsComponent.viewModelFactory),
    onLoaded: (() -> Unit)? = null,
) {
    // Keyed on Unit, so loading starts once when this enters composition, not on each
    // recomposition. It runs again only if the composable leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        model.loadAchievements()
    }

    // Collection follows the lifecycle, so state updates are received only while the owner is
    // active. Reading the value makes this function recompose on every new state.
    val state = model.achievements.collectAsStateWithLifecycle().value
    // Any state other than Loading, Loaded or Failed renders nothing.
    when (state) {
        is Loading -> GenesisCenteredIntermittentProgressBar()
        is Loaded -> {
            DrawSections(state.data.achievementCategories, controller, tracker)
            // Called in the composable body, so it runs on every recomposition while the state is
            // Loaded, not just the first time.
            onLoaded?.invoke()
        }
        is Failed -> {
            // Retrying calls the same load as the initial effect, and the screen then follows
            // whatever states the view model emits.
            ErrorAchievementsSection(onRetry = { model.loadAchievements() })
        }

        else -> {

        }
    }
}

/**
 * Public entry point that always uses the default view model and forwards only the controller,
 * tracker and loaded callback.
 */
@Composable
fun ViewAllAchievementsContent(
    controller: NavController?,
    tracker: AnalyticsTracker?,
    onLoaded: (() -> Unit)? = null,
) {
    InternalViewAllAchievementsContent(controller, tracker, onLoaded = onLoaded)
}
