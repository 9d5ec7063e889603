/*
 * Renders an activity's details as a horizontally paged screen driven by a Store. State is
 * collected from the store, and each user action goes back to it as a details action or an
 * analytics action. The public screen composable works out the CTA label and the close behaviour,
 * then passes state and callbacks to a private view. That view stacks the pager, the page controls
 * and any open overlay, sheet or dialog in one Box. Each page turns its component models into UI
 * composables, and input changes return to the store as answer updates. The store's currentPage is
 * pushed into the pager, while the pager's own current page drives screen-change analytics and the
 * page label.
 */
package life.league.zendedex.activities.activityToolbox.ui.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.state.Store
import life.league.core.util.Log
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R as ZendeDexResources
import life.league.zendedex.activities.activityToolbox.ActivityToolbox
import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails.Status.ACTIVE
import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails.Status.UPCOMING
import life.league.zendedex.activities.activityToolbox.domain.models.Page
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.BadgeComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.BannerComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.BiometricComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.BlockquoteComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.FullPageHighlightComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.HeaderComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.ImageComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDecimalComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputIntegerComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputStringComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.LinkComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.ListComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.ProgramProgressComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.ProgressTrackingComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.RichTextComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.UnknownComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.VideoComponent
import life.league.zendedex.activities.activityToolbox.extensions.orEmpty
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxBadgeComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxBannerComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxBiometricComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxBlockquoteComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxFullPageHighlightComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxHeaderComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxImageComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxInputHeightComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxDecimalInputComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxIntegerInputComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxInputStringComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxInputWeightComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxLinkComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxListComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxProgramProgressComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxProgressTrackerComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxRichTextComponent
import life.league.zendedex.activities.activityToolbox.ui.components.ActivityToolboxVideoComponent
import life.league.zendedex.activities.activityToolbox.ui.details.dialog.ActivityDeletedDialog
import life.league.zendedex.activities.activityToolbox.ui.details.dialog.DelightDialog
import life.league.zendedex.activities.activityToolbox.ui.details.dialog.ExitActivityDialog
import life.league.zendedex.activities.activityToolbox.ui.details.dialog.MoreBottomSheet
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.zendedex.activities.activityToolbox.ui.details.state.ComponentError
import life.league.zendedex.activities.activityToolbox.ui.details.state.TrackActivityToolboxAnalytics
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import colors.fallbackColor

/**
 * Entry composable for the details screen. It reads state from the store, builds every callback
 * the view needs, and leaves navigation out of the screen to onCloseActivity and onOpenLink.
 * waitForDelightDialog and onSetWaitForDelightDialog are owned by the caller and passed straight
 * through to the delight dialog.
 */
@Composable
fun ActivityToolboxDetailsScreen(
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    waitForDelightDialog: Boolean,
    onCloseActivity: () -> Unit,
    onOpenLink: (url: String) -> Unit,
    onSetWaitForDelightDialog: (Boolean) -> Unit,
) {

    // State is collected with lifecycle awareness, so the screen stops collecting while the
    // lifecycle is below the started state. Everything below re-reads this value on each
    // recomposition.
    val state by store.state.collectAsStateWithLifecycle()
    val keyboard = LocalFocusManager.current
    // The page count is given as a lambda, so the pager reads the current number of pages from
    // state rather than a fixed count. The pager starts at page 0 and is moved to the store's page
    // by the effect further down.
    val pagerState = rememberPagerState(initialPage = 0) { state.activityDetails.pages.size }
    // The store's page index, not the pager's, picks the CTA text and the full-page flag. It must
    // index an existing page, because it is used directly to index pages.
    val currentPage = state.currentPage
    // When the state asks for a fixed label, the localized close string replaces the page's CTA
    // text. Otherwise a page with no call to action shows an empty label.
    val ctaText = if (state.shouldHardcodeCtaLabel) {
        stringResource(id = ZendeDexResources.string.health_journey_activity_toolbox_cta_label_close)
    } else {
        state.activityDetails.pages[currentPage].callToAction?.text.orEmpty()
    }
    // The accessibility text always comes from the page's call to action, even when the visible
    // label is the fixed close string.
    val ctaAltText = state.activityDetails.pages[currentPage].callToAction?.altText.orEmpty()

    // Shared by the system back button and the top bar close button. It asks for confirmation when
    // the activity is ACTIVE with a page count other than 1, or when the single-page exit prompt
    // setting is on. For example, an ACTIVE activity with 3 pages shows the dialog. An ACTIVE
    // activity with 1 page and the setting off closes at once.
    val onCloseClicked = {
        val isMultiPageActivity = state.activityDetails.status == ACTIVE &&
            pagerState.pageCount != 1
        val displaySinglePageExitConfirmation = ActivityToolbox.component
            .activityToolboxSettings
            .enableSinglePageExitPrompt
        if (isMultiPageActivity || displaySinglePageExitConfirmation) {
            // The dispatch order gives three events in sequence: the close click, then the action
            // that opens the exit dialog, then the event saying the confirmation screen loaded.
            store.dispatch(
                TrackActivityToolboxAnalytics.OnCloseActivityClicked,
            )
            store.dispatch(
                ActivityToolboxDetailsAction.ShowExitConfirmationDialog(show = true),
            )
            store.dispatch(
                TrackActivityToolboxAnalytics.OnExitConfirmationScreenLoaded,
            )
        } else {
            // No confirmation is needed here, so the dismissal is tracked before the caller closes
            // the screen.
            store.dispatch(TrackActivityToolboxAnalytics.OnActivityDismissed)
            onCloseActivity()
        }
    }

    // Runs when the user confirms leaving in the exit dialog. It records the same dismissal event
    // as a direct close before handing control to onCloseActivity.
    val onDialogDismissed = {
        store.dispatch(TrackActivityToolboxAnalytics.OnActivityDismissed)
        onCloseActivity()
    }

    // Adapter that turns video player callbacks into analytics actions on the store. It is an
    // object expression inside the composable, so a new instance is built on every recomposition.
    val analytics = object : GenesisVideoAnalytics {
        // Playback start reports the URL, the position and the duration exactly as the player
        // passes them.
        override fun onPlay(url: String, position: Long, duration: Long) {
            store.dispatch(TrackActivityToolboxAnalytics.OnVideoStarted(url, position, duration))
        }

        // Pause carries the same URL, position and duration triple as play.
        override fun onPause(url: String, position: Long, duration: Long) {
            store.dispatch(TrackActivityToolboxAnalytics.OnVideoPaused(url, position, duration))
        }

        // End events carry only the URL and the final position, with no duration.
        override fun onEnd(url: String, position: Long) {
            store.dispatch(TrackActivityToolboxAnalytics.OnVideoEnded(url, position))
        }
    }

    // System back goes through the same gate as the close button, so back may open the exit dialog
    // instead of leaving.
    BackHandler {
        onCloseClicked()
    }

    // Keyed on the store's page index, this effect jumps the pager without animation each time the
    // store changes page. Previous and next actions therefore move the pager only through state
    // updates.
    LaunchedEffect(key1 = currentPage) {
        pagerState.scrollToPage(currentPage)
    }

    // The exit dialog's continue path records analytics and then hides the dialog. The top bar
    // close button is wired to the same confirmation gate as back. The previous and next callbacks
    // dispatch their navigation and analytics actions in opposite orders. Closing after the
    // delight dialog and closing after the deleted dialog both dispatch CloseDetailsActivity.
    ActivityToolboxDetailsView(
        state = state,
        hasFullPageComponent = state.activityDetails.pages[currentPage].hasFullPageComponent,
        pagerState = pagerState,
        ctaLabel = ctaText,
        altText = ctaAltText,
        store = store,
        onDismissActivity = onDialogDismissed,
        onExitConfirmationContinue = {
            store.dispatch(TrackActivityToolboxAnalytics.OnConfirmationContinueClicked)
            store.dispatch(ActivityToolboxDetailsAction.ShowExitConfirmationDialog(show = false))
        },
        onExitConfirmed = onCloseClicked,
        onShowMoreBottomSheet = { showConfirmation ->
            store.dispatch(ActivityToolboxDetailsAction.ShowMoreBottomSheet(show = showConfirmation))
        },
        onShowActivityRemovalConfirmation = { showRemovalConfirmation ->
            store.dispatch(
                ActivityToolboxDetailsAction.ShowActivityRemovalConfirmation(
                    show = showRemovalConfirmation,
                ),
            )
        },
        onRemoveActivity = {
            store.dispatch(ActivityToolboxDetailsAction.RemoveActivity)
        },
        onLinkClick = { url, meta ->
            store.dispatch(TrackActivityToolboxAnalytics.OnLinkoutClicked(url, meta))
            onOpenLink(url)
        },
        onScreenChange = {
            keyboard.clearFocus()
            store.dispatch(TrackActivityToolboxAnalytics.OnActivityScreenLoaded)
        },
        onPreviousPage = {
            store.dispatch(ActivityToolboxDetailsAction.ShowPreviousPage)
            store.dispatch(TrackActivityToolboxAnalytics.OnPreviousClicked)
        },
        onNextPage = {
            store.dispatch(TrackActivityToolboxAnalytics.OnNextClicked)
            store.dispatch(ActivityToolboxDetailsAction.PressNextButton)
        },
        onSetWaitForDelightDialog = onSetWaitForDelightDialog,
        onCloseDetails = {
            store.dispatch(ActivityToolboxDetailsAction.CloseDetailsActivity)
        },
        onActivityDeletedDismissed = {
            store.dispatch(ActivityToolboxDetailsAction.CloseDetailsActivity)
        },
        waitForDelightDialog = waitForDelightDialog,
        analytics = analytics,
    )
}

/**
 * Stateless layout for the screen. Every decision comes from the state and flags passed in, and
 * every interaction leaves through a callback or the store. Overlays and dialogs are drawn after
 * the main column in the same Box, so each one appears above the page content.
 */
@Composable
private fun ActivityToolboxDetailsView(
    state: ActivityToolboxDetailsState,
    hasFullPageComponent: Boolean,
    pagerState: PagerState,
    ctaLabel: String,
    altText: String,
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    onDismissActivity: () -> Unit,
    onExitConfirmationContinue: () -> Unit,
    onExitConfirmed: () -> Unit,
    onShowMoreBottomSheet: (Boolean) -> Unit,
    onShowActivityRemovalConfirmation: (Boolean) -> Unit,
    onRemoveActivity: () -> Unit,
    onLinkClick: (url: String, label: String) -> Unit,
    onScreenChange: () -> Unit,
    onPreviousPage: () -> Unit,
    onNextPage: () -> Unit,
    onSetWaitForDelightDialog: (Boolean) -> Unit,
    onCloseDetails: () -> Unit,
    onActivityDeletedDismissed: () -> Unit,
    waitForDelightDialog: Boolean,
    analytics: GenesisVideoAnalytics,
    modifier: Modifier = Modifier,
) {
    // Runs on first composition and again each time the pager's current page changes, whether from
    // a swipe or from the scroll effect in the screen. Each run clears keyboard focus and logs a
    // screen load through onScreenChange.
    LaunchedEffect(pagerState.currentPage) { onScreenChange() }

    // The Box allows the sneak-peek overlay and the dialogs to be layered over the column.
    Box {
        // A page holding a full-page component paints the whole column in the brand pastel colour.
        // Other pages keep the passed modifier unchanged. The test tag is added in both cases.
        Column(
            modifier = if (hasFullPageComponent) {
                modifier
                    .background(color = GenesisTheme.colors.decorative.brandSecondaryPastel)
            } else {
                modifier
            }.testTag("activity toolbox details screen - main"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the pager all the column height left after the page controls. Each
            // page index is rendered by PageContentForIndex from the current state, so every
            // composed page shares the same component error and status.
            HorizontalPager(
                state = pagerState,
                modifier = modifier.weight(1f),
            ) { index ->
                PageContentForIndex(
                    page = state.activityDetails.pages[index],
                    e = state.onScreenComponentError,
                    canBeRemoved = state.activityDetails.canBeRemoved,
                    onShowExitConfirmationDialog = { onExitConfirmed() },
                    onMoreClick = { onShowMoreBottomSheet(true) },
                    onOpenLink = onLinkClick,
                    analytics = analytics,
                    store = store,
                    status = state.activityDetails.status,
                )
            }
            // The label is 1-based. Pager page 0 of 4 pages is formatted as "1 of 4" by the string
            // resource. Both buttons are disabled while a network call is running and for UPCOMING
            // activities.
            ActivityToolboxPageControls(
                currentPage = pagerState.currentPage,
                pageCount = state.activityDetails.pages.size,
                currentPageLabel = stringResource(
                    id = ZendeDexResources.string.zendedex_x_of_y,
                    pagerState.currentPage + 1,
                    state.activityDetails.pages.size,
                ),
                buttonText = ctaLabel,
                onPreviousClick = onPreviousPage,
                onNextClick = onNextPage,
                ctaDescription = altText,
                buttonsEnabled = !state.ongoingNetworkCall &&
                    state.activityDetails.status != UPCOMING,
                hideProgressNumbers = state.activityDetails.hideProgressNumbers,
            )
        }
        // Only UPCOMING activities get the overlay. The Box scope is passed in so the overlay can
        // align itself to the bottom of this Box.
        if (state.activityDetails.status == UPCOMING) {
            SneakPeekOverlay(this, onLinkClick)
        }
        // Shows the delight dialog when the state asks for it or while waiting for it.
        if (state.showDelightDialog || waitForDelightDialog) {
            // The delay doubles as a switch. A negative value shows no dialog, and zero or more is
            // passed on as the bottom sheet delay.
            val delightDialogDelay = state.delightDialogDelay
            if (delightDialogDelay >= 0L) {
                // A title is picked at random from the string array when this line runs. The array
                // must not be empty, because random() throws on an empty list.
                val randomTitle = stringArrayResource(
                    id = ZendeDexResources.array.delight_dialog_titles,
                ).toList().random()

                // The minimum and maximum display times and the waiting flag are handed to the
                // dialog. Dismissing it dispatches CloseDetailsActivity through onCloseDetails.
                DelightDialog(
                    message = randomTitle,
                    animationResId = ActivityToolbox.component
                        .activityToolboxRaws
                        .delightDialogAnimationResId,
                    bottomSheetDelay = delightDialogDelay,
                    minDisplayTime = state.delightDialogMinTime,
                    maxDisplayTime = state.delightDialogMaxTime,
                    waitingForDelightDialog = waitForDelightDialog,
                    onSetWaitForDelightDialog = onSetWaitForDelightDialog,
                    onDismissDelightDialog = {
                        onCloseDetails()
                    },
                )
            }
        }

        // The activity's exit type picks the dialog content. In both branches, confirming leaves
        // through onDismissActivity and cancelling hides the dialog through
        // onExitConfirmationContinue.
        if (state.showExitDialog) {
            when (val exitType = state.activityDetails.exitType) {
                is ActivityToolboxDetails.ExitType.CustomExit -> {
                    // The title, the subtitle and the confirm label all come from the activity's
                    // custom warning. Only the cancel label is a local string.
                    ExitActivityDialog(
                        onDismissActivityConfirmation = { onDismissActivity() },
                        onContinueActivity = { onExitConfirmationContinue() },
                        titleLabel = exitType.customWarning.title,
                        subtitleLabel = exitType.customWarning.subtitle,
                        confirmButtonLabel = exitType.customWarning.ctaText,
                        cancelButtonLabel = stringResource(
                            id = ZendeDexResources.string.zendedex_leave_activity_confirmation_cancel_button,
                        ),
                    )
                }

                is ActivityToolboxDetails.ExitType.DefaultExit -> {
                    // The default form passes no text, only the confirmation image and the image
                    // size from the toolbox settings.
                    ExitActivityDialog(
                        onDismissActivityConfirmation = { onDismissActivity() },
                        onContinueActivity = { onExitConfirmationContinue() },
                        exitImage = ActivityToolbox.component
                            .activityToolboxDrawables
                            .exitActivityConfirmation,
                        imageSize = ActivityToolbox.component
                            .activityToolboxSettings
                            .exitActivityConfirmationImageSize,
                    )
                }
            }
        }

        // More bottom sheet
        if (state.showMoreBottomSheet) {
            // Tapping delete opens the removal confirmation. This callback does not close the
            // sheet itself.
            MoreBottomSheet(
                onDeleteClick = { onShowActivityRemovalConfirmation(true) },
                onCloseMoreBottomSheet = { onShowMoreBottomSheet(false) },
            )
        }

        // Activity removal confirmation dialog
        if (state.showActivityRemovalConfirmationDialog) {
            // Reuses the exit dialog for removal. Its "dismiss activity" slot dispatches
            // RemoveActivity, so confirming removes the activity, and its "continue" slot only
            // hides this confirmation.
            ExitActivityDialog(
                onDismissActivityConfirmation = onRemoveActivity,
                onContinueActivity = { onShowActivityRemovalConfirmation(false) },
                titleLabel = stringResource(
                    id = ZendeDexResources.string.health_journey_activity_toolbox_delete_activity_confirmation_title,
                ),
                titleStyleOverride = TextStyle(textAlign = TextAlign.Center),
                subtitleLabel = stringResource(
                    id = ZendeDexResources.string.health_journey_activity_toolbox_delete_activity_confirmation_subtitle,
                ),
                confirmButtonLabel = stringResource(
                    id = ZendeDexResources.string.zendedex_remove,
                ),
                cancelButtonLabel = stringResource(
                    id = ZendeDexResources.string.zendedex_leave_activity_confirmation_cancel_button,
                ),
                exitImage = ActivityToolbox.component
                    .activityToolboxDrawables
                    .zendeDexActivityRemovalErrorIcon,
            )
        }

        // Activity removed
        if (state.showActivityDeletedDialog) {
            // Closing the deleted notice dispatches CloseDetailsActivity, the same action as
            // closing after the delight dialog.
            ActivityDeletedDialog(onCloseDialog = onActivityDeletedDismissed)
        }
    }
}

/**
 * Maps one component model to its composable and chooses its padding. Input components report
 * edits through updateComponent, and link-bearing components forward the URL and label to
 * onLinkClick.
 */
@Composable
private fun ConvertedComponent(
    component: ActivityToolboxComponent,
    index: Int,
    onLinkClick: (String, String) -> Unit,
    analytics: GenesisVideoAnalytics,
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    status: ActivityToolboxDetails.Status,
) {
    // Example: a rich text component at index 0 gets start and end padding of oneAndHalf spacing
    // plus a 56 dp top. At index 2 it gets only the horizontal padding.
    val firstComponentHasTopPadding = if (index == 0) {
        // The first component gets extra top padding.
        Modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            top = 56.dp,
            end = GenesisTheme.spacing.oneAndHalf,
        )
    } else {
        Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    }

    // Header and full-page highlight components always get a bare Modifier and so draw edge to
    // edge, even at index 0. Every other type uses the padding chosen above.
    val modifier = when (component.componentType) {
        ActivityToolboxComponent.ComponentType.HEADER -> {
            Modifier
        }

        ActivityToolboxComponent.ComponentType.FULL_PAGE_HIGHLIGHT -> {
            Modifier
        }

        else -> {
            firstComponentHasTopPadding
        }
    }

    // Kotlin takes the first matching branch. The catch-all ActivityToolboxInputComponent branch
    // must stay after every concrete input type, or those types would render nothing.
    @Suppress("ExhaustiveWhen")
    when (component) {
        is BadgeComponent -> {
            ActivityToolboxBadgeComponent(
                text = component.text,
                styleModifiers = component.styleModifiers,
                modifier = modifier,
                iconUrl = component.iconUrl,
            )
        }

        is BannerComponent -> {
            // The banner's HTML link callback can give a null link. A null link is ignored, and
            // otherwise its URL and label are forwarded.
            ActivityToolboxBannerComponent(
                bannerData = component,
                modifier = modifier,
                onHtmlLinkClick = { link ->
                    link?.let {
                        onLinkClick(link.url, link.label)
                    }
                },
            )
        }

        is BiometricComponent -> {
            // The displayed value comes from displayValue, not a raw reading. The CTA URL and text
            // let the component open a link through the shared onLinkClick.
            ActivityToolboxBiometricComponent(
                name = component.name,
                modifier = modifier,
                value = component.displayValue,
                collectedOn = component.collectedOn,
                iconUrl = component.iconUrl,
                status = component.status,
                statusText = component.statusText,
                ctaUrl = component.ctaUrl,
                onOpenLink = onLinkClick,
                ctaText = component.ctaText,
            )
        }

        is BlockquoteComponent -> {
            ActivityToolboxBlockquoteComponent(
                quote = component.quote,
                modifier = modifier,
            )
        }

        is FullPageHighlightComponent -> {
            // The highlight text becomes the description. Null HTML links are dropped, as in the
            // banner.
            ActivityToolboxFullPageHighlightComponent(
                title = component.title,
                subtitle = component.subtitle,
                highlightImage = component.highlightImage,
                description = component.highlightText,
                modifier = modifier,
                onHtmlLinkClick = { link ->
                    link?.let {
                        onLinkClick(link.url, link.label)
                    }
                },
            )
        }

        is HeaderComponent -> {
            // The header receives the campaign name and a progress percentage rather than page
            // data.
            ActivityToolboxHeaderComponent(
                name = component.campaignName,
                imageUrl = component.imageUrl,
                imageAlt = component.imageAlt,
                progress = component.progressPercentage,
                modifier = modifier,
            )
        }

        is ImageComponent -> {
            // No placeholder image is given, so only imageUrl and the caption are used.
            ActivityToolboxImageComponent(
                imageUrl = component.imageUrl,
                placeholderUrl = null,
                caption = component.caption,
                modifier = modifier,
            )
        }

        is InputDateComponent -> {
            // The validation range is passed as minimum and maximum dates. Editing is allowed only
            // when the component is editable, and each change is dispatched as a new answer.
            ActivityToolboxInputDateComponent(
                date = component.answer,
                contentDescription = component.altText,
                placeholder = component.placeholder,
                minDate = component.validation.minimumDate,
                maxDate = component.validation.maximumDate,
                options = component.dateOptions,
                inputMethod = component.inputMethod,
                onAnswerChanged = { answer ->
                    updateComponent(
                        store = store,
                        component = component,
                        input = answer,
                    )
                },
                modifier = modifier,
                isEnabled = component.editable,
                errorMessage = component.errorMessage,
            )
        }

        is InputDecimalComponent -> {
            // A null answer is shown as an empty field. Errors are shown exactly when the
            // component has an error message.
            ActivityToolboxDecimalInputComponent(
                suffix = component.suffix,
                answer = component.answer ?: "",
                onValueChange = { answer ->
                    updateComponent(
                        store = store,
                        component = component,
                        input = answer,
                    )
                },
                modifier = modifier,
                showErrors = component.errorMessage != null,
                hint = component.placeholder,
                prefix = component.prefix,
                errorMessage = component.errorMessage,
            )
        }

        is InputIntegerComponent -> {
            // Same wiring as the decimal input: a null answer becomes "", and a non-null error
            // message turns errors on.
            ActivityToolboxIntegerInputComponent(
                suffix = component.suffix,
                answer = component.answer ?: "",
                onValueChange = { answer ->
                    updateComponent(
                        store = store,
                        component = component,
                        input = answer,
                    )
                },
                modifier = modifier,
                showErrors = component.errorMessage != null,
                hint = component.placeholder,
                prefix = component.prefix,
                errorMessage = component.errorMessage,
            )
        }

        is InputMultiSelectComponent -> {
            // The options list is the component's answer, so the selection state travels inside
            // the options. Single or multiple selection and dropdown display come from the
            // component.
            ActivityToolboxInputMultiSelectComponent(
                onAnswerChanged = { answer ->
                    updateComponent(
                        store = store,
                        component = component,
                        input = answer,
                    )
                },
                modifier = modifier,
                isInputEnabled = component.editable,
                isSingleSelect = component.isSingleSelectionType(),
                useDropdown = component.showAsDropdown,
                options = component.answer,
                errorMessage = component.errorMessage,
            )
        }
        is InputStringComponent -> {
            // The placeholder is used as the field label. Prefix and suffix are passed through as
            // they are.
            ActivityToolboxInputStringComponent(
                answer = component.answer,
                onValueChange = { answer ->
                    updateComponent(
                        store = store,
                        component = component,
                        input = answer,
                    )
                },
                modifier = modifier,
                editable = component.editable,
                suffix = component.suffix,
                prefix = component.prefix,
                label = component.placeholder,
                errorMessage = component.errorMessage,
            )
        }

        is InputWeightComponent -> {
            // The unit the user chose is shown with the field, and a null answer is displayed as
            // an empty string.
            ActivityToolboxInputWeightComponent(
                unit = component.userChosenUnit,
                answer = component.answer ?: "",
                onInputChange = { answer ->
                    updateComponent(
                        store = store,
                        component = component,
                        input = answer,
                    )
                },
                modifier = modifier,
                isInputEnabled = component.editable,
                placeholder = component.placeholder,
                errorMessage = component.errorMessage,
            )
        }

        is InputHeightComponent -> {
            // An empty height is built with the orEmpty extension from the user's chosen unit, so
            // the field always gets a value tied to that unit.
            ActivityToolboxInputHeightComponent(
                unit = component.userChosenUnit,
                answer = component.answer.orEmpty(component.userChosenUnit),
                placeholder = component.placeholder,
                onInputChange = { answer ->
                    updateComponent(
                        store = store,
                        component = component,
                        input = answer,
                    )
                },
                modifier = modifier,
                isInputEnabled = component.editable,
                errorMessage = component.errorMessage,
            )
        }

        is LinkComponent -> {
            // The link row opens its URL through onLinkClick, which also tracks the click in the
            // screen.
            ActivityToolboxLinkComponent(
                title = component.title,
                url = component.url,
                iconUrl = component.iconUrl,
                ctaText = component.ctaText,
                onOpenLink = onLinkClick,
                modifier = modifier,
            )
        }

        is ListComponent -> {
            // List items can hold links, so the list gets the same click handler.
            ActivityToolboxListComponent(
                list = component.list,
                modifier = modifier,
                onLinkClick = onLinkClick,
            )
        }

        is ProgramProgressComponent -> {
            // The whole model is passed, and deep links go through the shared link handler.
            ActivityToolboxProgramProgressComponent(
                data = component,
                deeplinkHandler = onLinkClick,
                modifier = modifier,
            )
        }

        is ProgressTrackingComponent -> {
            // Numbers are turned into strings before display. The edit button needs an editable
            // component and a status other than UPCOMING. For example, an editable tracker on an
            // UPCOMING activity shows no edit button. Confetti is shown when the goal is reached.
            ActivityToolboxProgressTrackerComponent(
                currentProgress = component.currentProgress.toString(),
                goal = component.goal.toString(),
                unit = component.unit,
                progress = component.progress,
                progressPercentage = component.progressPercentage.toString(),
                showConfetti = component.goalReached,
                editButtonLabel = component.editButtonLabel,
                showEditButton = component.editable &&
                    status != UPCOMING,
                maxValue = component.validation.currentProgressLimit,
                modifier = modifier,
                onProgressChanged = { answer ->
                    updateComponent(
                        store = store,
                        component = component,
                        input = answer,
                    )
                },
            )
        }

        is RichTextComponent -> {
            // The horizontal alignment comes from the optional style modifiers and stays null when
            // no style is set.
            ActivityToolboxRichTextComponent(
                richText = component.richText,
                modifier = modifier,
                handleClick = onLinkClick,
                alignment = component.styleModifiers?.horizontalAlignment,
            )
        }

        is VideoComponent -> {
            // The alt text is used as the video title and the transcript as the caption. Player
            // events reach the store through the analytics adapter.
            ActivityToolboxVideoComponent(
                videoUrl = component.videoUrl,
                modifier = modifier,
                posterUrl = component.thumbnailUrl,
                subtitles = component.subtitles,
                title = component.altText,
                analytics = analytics,
                caption = component.transcript,
            )
        }

        is UnknownComponent -> {
            // An unknown component draws nothing. Its raw JSON is logged as an error under the
            // ActivityToolbox tag.
            Log.e(
                tag = "ActivityToolbox",
                msg = "Found an unknown component: ${component.rawJson}",
                isError = true,
            )
        }

        is ActivityToolboxInputComponent<*> -> {
            // Other input components have no view here.
        }
    }
}

/**
 * The shared type parameter T means the input passed must match the answer type of that component
 * at compile time. The store action carries the component and the new answer.
 */
private fun <T> updateComponent(
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    component: ActivityToolboxInputComponent<T>,
    input: T,
) {
    store.dispatch(
        ActivityToolboxDetailsAction.UpdateInputComponentAnswer(
            component,
            input,
        ),
    )
}

/**
 * Lays out one page: a vertically scrolling column of components with a top bar drawn over it.
 * Each page keeps its own scroll state unless one is passed in.
 */
@Composable
private fun PageContentForIndex(
    page: Page,
    e: ComponentError,
    canBeRemoved: Boolean,
    onShowExitConfirmationDialog: () -> Unit,
    onMoreClick: () -> Unit,
    onOpenLink: (url: String, label: String) -> Unit,
    analytics: GenesisVideoAnalytics,
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    status: ActivityToolboxDetails.Status,
    state: ScrollState = rememberScrollState(),
) {

    // Keyed on the error's key, so the effect runs again only when a new key arrives. Reporting
    // the same key twice does not scroll again.
    LaunchedEffect(key1 = e.key) {
        if (e.hasError) {
            // With an error, the page animates to its maximum scroll offset, which is the bottom
            // of the page.
            state.animateScrollTo(state.maxValue)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Scrolling is turned off for UPCOMING activities, so the sneak-peek overlay stays over
        // fixed content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state, enabled = status != UPCOMING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Components are drawn in list order. The index passed in lets only the first
            // component get the extra top padding.
            page.components.forEachIndexed { index, component ->
                ConvertedComponent(
                    component = component,
                    index = index,
                    onLinkClick = onOpenLink,
                    analytics = analytics,
                    store = store,
                    status = status,
                )
            }
        }
        // The top bar is composed after the column in the same Box, so it draws over the scrolling
        // content and moves sideways with its page.
        TopBar(onShowExitConfirmationDialog, onMoreClick, canBeRemoved)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(showBackground = true)
fun PreviewSneakPeekOverlay(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
    }
}

/**
 * Draws the overlay at the bottom of the caller's Box. That is why it takes the BoxScope: align is
 * only available in that scope. It uses a fallback colour from the colors package.
 */
@Composable
internal fun SneakPeekOverlay(
    scope: BoxScope,
    onLinkClick: (url: String, label: String) -> Unit,
) {
    // The gradient runs from the fallback colour at 10% alpha at the top to the tertiary
    // background at the bottom.
    val gradientColors = listOf(
        GenesisTheme.fallbackColor().copy(alpha = 0.1f),
        GenesisTheme.colors.surface.backgroundTertiary,
    )

    // The gradient covers half the Box's height and its full width.
    val gradientModifier = Modifier
        .fillMaxHeight(0.5f)
        .fillMaxWidth()
        .background(Brush.verticalGradient(gradientColors))

    with(scope) {
        Box(
            modifier = gradientModifier
                .align(Alignment.BottomCenter),
        ) {
            // A solid 135 dp panel in the fallback colour sits at the bottom of the gradient and
            // holds the text.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(135.dp)
                    .background(GenesisTheme.fallbackColor()),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    GenesisText(
                        text = stringResource(
                            id = ZendeDexResources.string.zendedex_sneak_peek_overlay_title,
                        ),
                        style = GenesisTextStyle.BASE,
                        textStyle = GenesisTheme.typography.headingFour,
                    )
                    // The body string is HTML, and its links are forwarded as a URL and label
                    // pair. Null links are ignored.
                    GenesisParagraphText(
                        htmlContent = stringResource(
                            id = ZendeDexResources.string.zendedex_sneak_peek_overlay_body,
                        ),
                        modifier = Modifier.wrapContentHeight(),
                        style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                        textStyle = TextStyle(
                            textAlign = TextAlign.Center,
                        ),
                        onLinkClick = { label ->
                            label?.let {
                                onLinkClick(label.url, label.label)
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Top bar with a transparent background and no title. The close button is always shown, and the
 * more button is shown only when canBeRemoved is true.
 */
@Composable
private fun TopBar(
    onShowExitConfirmationDialog: () -> Unit,
    onMoreClick: () -> Unit,
    canBeRemoved: Boolean,
) {
    // Both buttons show only their icon, and their text is passed as the button text.
    GenesisTopAppBar(
        title = {},
        transparency = GenesisTopAppBarTransparency.TransparentWithBackground,
        actions = {
            GenesisToolbarButton(
                text = stringResource(id = ZendeDexResources.string.zendedex_close),
                style = GenesisButtonStyle.SECONDARY_QUIET,
                leadingIcon = GenesisTheme.icons.`interface`.close,
                iconOnly = true,
                onClick = onShowExitConfirmationDialog,
            )
        },
        navigationIcon = if (canBeRemoved) {
            {
                // When the activity cannot be removed, the navigation slot gets an empty lambda,
                // so that slot shows no button.
                GenesisToolbarButton(
                    text = stringResource(id = ZendeDexResources.string.zendedex_more),
                    style = GenesisButtonStyle.SECONDARY_QUIET,
                    leadingIcon = GenesisTheme.icons.`interface`.meatballs,
                    iconOnly = true,
                    onClick = onMoreClick,
                )
            }
        } else {
            {
                // No action needed
            }
        },
    )
}
