/*
 * Shows a screen of suggested resources after an assessment module, hosted in a fragment that
 * renders Compose content. On creation the fragment sends GetOutcomes for the navigation argument
 * moduleId to OutcomesSuggestionsViewModel. OutcomesScreen then reads the view model's state and a
 * friction-timer flag, and shows an error view, a loading ("friction") screen or OutcomesView.
 * OutcomesView lays out full-width primary banners, a horizontal carousel of secondary suggestions
 * and two buttons pinned at the bottom, and turns every click into a callback that carries counts
 * from OutcomesScreenDataModel. The fragment handles each callback by recording an analytics event
 * and then reloading, opening a deeplink or popping the back stack.
 */
package life.league.health.outcomes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.init.Assessments
import life.league.health.init.assessmentsViewModel
import life.league.health.outcomes.analytics.trackClose
import life.league.health.outcomes.analytics.trackCloseErrorScreen
import life.league.health.outcomes.analytics.trackOutcomeSelection
import life.league.health.outcomes.analytics.trackReloadErrorScreen
import life.league.health.outcomes.analytics.trackViewAllSuggestions
import life.league.health.outcomes.analytics.ResourceCLickDataModel
import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.ImageBanner
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.commons.compose.component.widget.attrPainterResource
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.health.R
import life.league.health.outcomes.data.OutcomesScreenDataModel
import life.league.health.outcomes.data.Suggestion
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import theme.secondaryBackgroundColor
import themecolors.actionPrimaryColor

/**
 * Fragment that owns the view model, navigation arguments and analytics. Its private handlers are
 * handed to the composables as function references, so the UI code never touches analytics or
 * navigation itself.
 */
class OutcomeSuggestionsFragment : Fragment() {

    /**
     * The same instance receives input in onCreate and onReloadErrorScreen, and is read for
     * rendering by OutcomesScreen, so requests and displayed state go through one object.
     */
    val viewModel by assessmentsViewModel<OutcomesSuggestionsViewModel>()
    /**
     * Navigation arguments supply moduleId for loading, and activityId and campaignId for the
     * analytics resource.
     */
    val args: OutcomeSuggestionsFragmentArgs by navArgs()

    /**
     * Lazy, so the component is read on the first tracked event rather than when the fragment is
     * constructed.
     */
    private val analytics: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }
    /**
     * Built once, on first use, from activityId and campaignId. It is only passed to
     * trackOutcomeSelection when a suggestion is clicked.
     */
    val resource by lazy { ResourceIdentity.getResourceIdentity(args.activityId, args.campaignId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is sent in onCreate rather than onCreateView, so rebuilding only the view
        // redraws the current state instead of starting another load.
        viewModel.handleInput(OutcomeInput.GetOutcomes(args.moduleId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Each callback is a method reference on this fragment, and retry receives the same
        // moduleId the first load used.
        setGenesisContent {
            OutcomesScreen(
                viewModel = viewModel,
                moduleId = args.moduleId,
                itemClick = ::handleItemCLick,
                onReloadErrorScreen = ::onReloadErrorScreen,
                onCloseErrorScreen = ::onCloseErrorScreen,
                onPrimaryButtonClick = ::onPrimaryButtonClick,
                onSecondaryButtonClick = ::onSecondaryButtonClick,
                onOutcomesScreenNavigationClick = ::onOutcomesNavigationClicked
            )
        }
    }

    /**
     * Re-sends the initial request with the moduleId passed back from the error view, which is
     * args.moduleId, and then records the retry.
     */
    private fun onReloadErrorScreen(moduleId: String) {
        viewModel.handleInput(OutcomeInput.GetOutcomes(moduleId))
        analytics.trackReloadErrorScreen()
    }

    /**
     * Tracks before popping. If no nav controller is found, the safe call skips the pop and only
     * the event is recorded.
     */
    private fun onCloseErrorScreen() {
        analytics.trackCloseErrorScreen()
        findNavControllerSafely()?.popBackStack()
    }

    /**
     * actionId is the totalSuggestions count sent by OutcomesView. The event is recorded before
     * the deeplink opens, so it is logged even if navigation does nothing.
     */
    private fun onPrimaryButtonClick(actionId: Int, deeplink: String) {
        analytics.trackViewAllSuggestions(actionId)
        openDeeplink(deeplink)
    }

    /**
     * The secondary button and the top bar's navigation click both go through closeOutcomes, so
     * both report the same close event and leave the screen the same way.
     */
    private fun onSecondaryButtonClick(actionId: Int) {
        closeOutcomes(actionId)
    }

    private fun onOutcomesNavigationClicked(actionId: Int) {
        closeOutcomes(actionId)
    }

    /**
     * Shared close path: records trackClose with the suggestion count, then pops this fragment if
     * a nav controller is available.
     */
    private fun closeOutcomes(actionId: Int) {
        analytics.trackClose(actionId)
        findNavControllerSafely()?.popBackStack()
    }

    /**
     * Reports the clicked suggestion's position data together with the lazily built resource, then
     * opens the suggestion's URL.
     */
    private fun handleItemCLick(content: ResourceCLickDataModel) {
        analytics.trackOutcomeSelection(content, resource)
        openDeeplink(content.url)
    }

    /**
     * When the fragment has no activity (for example after detach), the safe call means the click
     * opens nothing. The nav controller is passed even when it is null.
     */
    private fun openDeeplink(deeplink: String) {
        activity?.navigateToDeeplink(deeplink, true, false, navController = findNavControllerSafely())
    }
}

/**
 * Centered loading view with an animated loader and two centered texts. It is shown both while
 * loading and while data is held back by the friction timer.
 */
@SuppressLint("PrivateResource")
//do not add private modifier
@Composable
fun FrictionScreen(title: String, description: String) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {

        // outcomesLoading is handed to RawRes as a raw resource id. Because let returns the Unit
        // from LottieAnimation, the elvis branch runs only when no asset is configured; a
        // CircularProgressIndicator of the same 120dp size then takes its place, so the layout
        // does not change.
        Assessments.configuration.assessmentSettings.assessmentAssets.outcomesLoading?.let { url ->
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(url)
            )
            // Animate the loader
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever,
            )
            // Progress is passed as a lambda, and IterateForever keeps the loop running for as
            // long as this composable stays in composition.
            LottieAnimation(
                composition,
                { progress },
                Modifier.size(120.dp)
            )
        } ?: CircularProgressIndicator(
            modifier = Modifier.size(120.dp),
            color = GenesisTheme.actionPrimaryColor(),
        )
        // Title and description share side and top padding but have no bottom padding, so the
        // group stays vertically centered as one block.
        Text(
            text = title,
            style = GenesisTheme.typography.headingTwo,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf
            )
        )
        // Description uses the smaller bodyTwo style under the headingTwo title.
        Text(
            text = description,
            style = GenesisTheme.typography.bodyTwo,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf
            )
        )
    }
}

/**
 * Renders the friction screen once for each theme supplied by ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun FrictionScreenPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        FrictionScreen(
            "Personalizing your suggestions",
            "You can refer to relevant  resources offered by Acme® Resources."
        )
    }
}

/**
 * Previews OutcomesView with one primary and three secondary suggestions. Its click callbacks do
 * nothing, and the navigation callback falls back to its default.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun OutcomeScreenPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // Despite its name, this string is used as every suggestion's actionUrl in the preview.
    val suggestionTitle = "Stress Management"
    GenesisTheme(theme) {
        OutcomesView(
            outcomesScreenDataModel = OutcomesScreenDataModel(
                toolbarText = "Suggestions for you",
                profileText = "Here’s some extra support, ",
                title = "Here are a few resources to continue working on managing stress.",
                subtitle = "Other suggestions",
                primaryCtaText = "See all programs",
                secondaryCtaText = "Close",
                primarySuggestions = listOf(
                    Suggestion(
                        title = "test",
                        description = "Enroll in the Stress Management program to learn additional strategies to conquer your stress.",
                        actionUrl = suggestionTitle
                    )
                ),
                secondarySuggestions = listOf(
                    Suggestion(
                        title = "test",
                        description = "Enroll in the Stress Management program to learn additional strategies to conquer your stress.",
                        actionUrl = suggestionTitle
                    ),
                    Suggestion(
                        title = "test",
                        description = "Enroll in the Stress Management program to learn additional strategies to conquer your stress.",
                        actionUrl = suggestionTitle
                    ),
                    Suggestion(
                        title = "test",
                        description = "Enroll in the Stress Management program to learn additional strategies to conquer your stress.",
                        actionUrl = suggestionTitle
                    )
                )
            ),
            {},
            { _: Int, _: String -> },
            {}
        )
    }
}

/**
 * Chooses what to draw from the view model's observable state, forwarding every callback unchanged
 * to the error view or OutcomesView.
 */
@SuppressLint("PrivateResource")
//do not add private modifier
@Composable
fun OutcomesScreen(
    viewModel: OutcomesSuggestionsViewModel,
    moduleId: String,
    itemClick: (ResourceCLickDataModel) -> Unit,
    onReloadErrorScreen: (String) -> Unit,
    onCloseErrorScreen: () -> Unit,
    onPrimaryButtonClick: (Int, String) -> Unit,
    onSecondaryButtonClick: (Int) -> Unit,
    onOutcomesScreenNavigationClick: ((Int) -> Unit) = {}
) {
    // Delegating with Compose's getValue means both values are read during composition, so a
    // change to either one recomposes this screen.
    val state by remember { viewModel.state }
    val frictionScreenTimer by remember { viewModel.frictionScreenTimerRunning }

    // Crossfade animates only when state itself changes. When the timer flag flips while state
    // stays Loaded, the content swaps without a crossfade.
    Crossfade(targetState = state, modifier = Modifier.fillMaxSize()) {
        when (it) {
            is Failed -> {
                // Retry reloads using the moduleId given to this screen, and close goes to the
                // fragment's pop handler. Both events are tracked by the fragment.
                ErrorStateView(
                    stringResource(id = R.string.hp_outcomes_error_text),
                    attrPainterResource(life.league.genesis.commons.R.attr.drawable_offline_error),
                    stringResource(id = R.string.hp_outcomes_error_cta),
                    onRetry = { onReloadErrorScreen(moduleId) },
                    onClose = {
                        onCloseErrorScreen()
                    })
            }
            is Loading -> FrictionScreen(
                stringResource(id = R.string.hp_outcomes_personalizing_sugesstions),
                stringResource(id = R.string.hp_outcomes_helpful_resource)
            )
            is Uninitialized -> {
                /* no-op */
            }
            is Loaded -> {
                // While the timer is running, loaded data is held back and the same friction
                // screen as Loading is shown. For example, if data arrives before the timer ends,
                // the user keeps seeing one loading screen, and the suggestions appear only once
                // frictionScreenTimerRunning becomes false.
                if (!frictionScreenTimer) {
                    OutcomesView(
                        (state as Loaded<OutcomesScreenDataModel>).data, itemClick,
                        onPrimaryButtonClick,
                        onSecondaryButtonClick,
                        onOutcomesScreenNavigationClick
                    )
                } else {
                    FrictionScreen(
                        stringResource(id = R.string.hp_outcomes_personalizing_sugesstions),
                        stringResource(id = R.string.hp_outcomes_helpful_resource)
                    )
                }
            }
        }
    }
}

/**
 * Stateless layout for loaded suggestions: all text comes from outcomesScreenDataModel, and every
 * click reports totalSuggestions through a callback.
 */
@Composable
fun OutcomesView(
    outcomesScreenDataModel: OutcomesScreenDataModel,
    itemClick: (ResourceCLickDataModel) -> Unit,
    onPrimaryButtonClick: (Int, String) -> Unit,
    onSecondaryButtonClick: (Int) -> Unit,
    onOutcomesScreenNavigationClick: ((Int) -> Unit) = {}
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Splits the screen vertically into a scrolling content column and a fixed column of
        // buttons.
        Column() {
            // This is the only weighted child, so it gets all the height left after the button
            // column is measured. The buttons therefore stay at the bottom while the content
            // scrolls, and the value 5f matters only in that it is positive.
            Column(
                modifier = Modifier
                    .weight(5f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Flat app bar with a centered title. Its navigation click reports
                // totalSuggestions, which the fragment handles as a close.
                GenesisTopAppBar(
                    title = {
                        Text(
                            text = outcomesScreenDataModel.toolbarText,
                            style = GenesisTheme.typography.subtitleOne,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                    },
                    navigationOnClick = {
                        onOutcomesScreenNavigationClick(
                            outcomesScreenDataModel.totalSuggestions
                        )
                    },
                    elevation = 0.dp,
                )
                // Content
                Text(
                    text = outcomesScreenDataModel.title,
                    style = GenesisTheme.typography.headingThree,
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.oneAndHalf,
                            top = GenesisTheme.spacing.twoAndHalf,
                            end = GenesisTheme.spacing.oneAndHalf
                        )
                )
                // Subtitle sits under the headingThree title with the same side padding and a
                // smaller top gap.
                Text(
                    text = outcomesScreenDataModel.subtitle,
                    style = GenesisTheme.typography.bodyTwo,
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.oneAndHalf,
                            top = GenesisTheme.spacing.oneAndHalf,
                            end = GenesisTheme.spacing.oneAndHalf
                        )
                )
                // Each primary suggestion is a full-width banner with a 184dp image. Its click
                // reports isFOTL = true and leaves every secondary-only field null.
                outcomesScreenDataModel.primarySuggestions.forEach { suggestion ->
                    ImageBanner(
                        title = suggestion.title,
                        description = suggestion.description,
                        url = suggestion.imageUrl,
                        imageContentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = GenesisTheme.spacing.oneAndHalf,
                                top = GenesisTheme.spacing.oneAndHalf,
                                end = GenesisTheme.spacing.oneAndHalf
                            ),
                        imageModifier = Modifier
                            .clip(GenesisTheme.shapes.medium)
                            .height(184.dp)
                            .fillMaxWidth(),
                        placeHolder = ColorPainter(GenesisTheme.secondaryBackgroundColor),
                        onClick = {
                            itemClick(
                                ResourceCLickDataModel(
                                    label = suggestion.title,
                                    isFOTL = true,
                                    carouselRank = null,
                                    carouselName = null,
                                    totalResources = outcomesScreenDataModel.totalSuggestions,
                                    totalCarouselResources = null,
                                    url = suggestion.actionUrl
                                )
                            )
                        }
                    )
                }
                // The heading and the carousel are drawn only when there are secondary
                // suggestions, so an empty list leaves no orphan heading or empty row.
                if (outcomesScreenDataModel.secondarySuggestions.isNotEmpty()) {
                    // The same text is also sent as carouselName in each secondary click event.
                    Text(
                        text = outcomesScreenDataModel.secondarySuggestionText,
                        style = GenesisTheme.typography.headingFour,
                        modifier = Modifier
                            .padding(
                                start = GenesisTheme.spacing.oneAndHalf,
                                top = GenesisTheme.spacing.oneAndHalf,
                                end = GenesisTheme.spacing.oneAndHalf
                            )
                    )
                    // The horizontal row only composes cards near the visible area, and its
                    // content padding insets the first and last cards from the screen edges.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(
                            vertical = GenesisTheme.spacing.oneAndHalf,
                            horizontal = GenesisTheme.spacing.one
                        )
                    ) {
                        // index is zero-based. With three secondary suggestions, the cards report
                        // carouselRank 0, 1 and 2, each with totalCarouselResources 3, and isFOTL
                        // false sets them apart from the primary banners.
                        itemsIndexed(
                            items = outcomesScreenDataModel.secondarySuggestions
                        ) { index, suggestion ->
                            ImageBanner(
                                title = suggestion.title,
                                description = suggestion.description,
                                url = suggestion.imageUrl,
                                imageContentDescription = "",
                                modifier = Modifier
                                    .width(201.dp)
                                    .padding(end = GenesisTheme.spacing.half),
                                imageModifier = Modifier
                                    .clip(GenesisTheme.shapes.medium)
                                    .height(115.dp)
                                    .width(201.dp),
                                placeHolder = ColorPainter(GenesisTheme.secondaryBackgroundColor),
                                onClick = {
                                    itemClick(
                                        ResourceCLickDataModel(
                                            label = suggestion.title,
                                            isFOTL = false,
                                            carouselRank = index,
                                            carouselName = outcomesScreenDataModel.secondarySuggestionText,
                                            totalResources = outcomesScreenDataModel.totalSuggestions,
                                            totalCarouselResources = outcomesScreenDataModel.secondarySuggestions.size,
                                            url = suggestion.actionUrl
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
            // Kept outside the scrolling column, so the buttons stay visible however long the
            // content is.
            Column(modifier = Modifier.fillMaxWidth()) {
                HorizontalDivider()
                // Sends totalSuggestions and primaryCtaDeeplink. The fragment records a view-all
                // event and then opens that deeplink.
                GenesisButton(
                    text = outcomesScreenDataModel.primaryCtaText,
                    style = ButtonStyle.Primary,
                    modifier = Modifier
                        .padding(
                            top = GenesisTheme.spacing.oneAndHalf,
                            start = GenesisTheme.spacing.one,
                            end = GenesisTheme.spacing.one
                        )
                        .fillMaxWidth()
                        .wrapContentHeight(),

                    onClick = {
                        onPrimaryButtonClick(
                            outcomesScreenDataModel.totalSuggestions,
                            outcomesScreenDataModel.primaryCtaDeeplink
                        )
                    }
                )
                // Minimal-style button that sends only totalSuggestions. The fragment treats it
                // exactly like the top bar's navigation click and closes the screen.
                GenesisButton(
                    text = outcomesScreenDataModel.secondaryCtaText,
                    style = ButtonStyle.Minimal,
                    modifier = Modifier
                        .padding(
                            top = GenesisTheme.spacing.half,
                            start = GenesisTheme.spacing.one,
                            end = GenesisTheme.spacing.one,
                            bottom = GenesisTheme.spacing.half
                        )
                        .fillMaxWidth()
                        .wrapContentHeight(),

                    onClick = {
                        onSecondaryButtonClick(outcomesScreenDataModel.totalSuggestions)
                    }
                )
            }


        }
    }
}
