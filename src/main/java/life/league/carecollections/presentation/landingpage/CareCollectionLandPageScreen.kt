/*
 * Renders the care collections landing page. A wrapper collects the view model's state and stacks
 * an app bar above a screen that shows a spinner, a lazy list of topic groups with card carousels,
 * or an error view with retry, depending on that state. Picking a card first navigates, either to
 * an external deeplink or to the in-app detail destination, and then sends a click analytics event
 * through the view model's input. A view-loaded event is sent once when the screen enters
 * composition.
 */
package life.league.carecollections.presentation.landingpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import life.league.carecollections.analytics.LandingPageAnalyticsEvents
import life.league.carecollections.presentation.landingpage.component.HeaderTitle
import life.league.carecollections.presentation.landingpage.component.SimpleCardCarousel
import life.league.carecollections.presentation.landingpage.model.CareCollectionGroupUIModel
import life.league.carecollections.presentation.landingpage.model.CareCollectionsDataUIModel
import life.league.carecore.components.GenericErrorComposable
import life.league.carecore.components.LoadingSpinner
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun AppBar(onNavigateUp: () -> Unit) {
    GenesisTopAppBar(
        title = {},
        actions = {},
        navigationOnClick = { onNavigateUp() },
        elevation = 0.dp,
    )
}

@Composable
fun CareCollectionLandPageScreen(
    viewModel: CareCollectionsLandingPageViewModel,
    state: State<List<CareCollectionGroupUIModel>>,
    onRetry: () -> Unit = {},
    controller: NavController?,
    navDeeplink: (deeplinkUrl: String) -> Unit,
) {
    // Loading and Uninitialized share the spinner, so the list only appears once data has arrived.
    when (state) {
        is Loading, is Uninitialized -> {
            LoadingSpinner()
        }

        is Loaded -> {
            // state() reads the loaded group list out of the Loaded wrapper, and the lambda
            // receives the selected card.
            CareCollectionLoaded(
                state = state()
            ) { careCollection ->
                navigateToDetail(controller, careCollection, navDeeplink)
                // Tracking runs after navigation and reports the card's title as the subtopic.
                trackCareCollectionClicked(viewModel, careCollection.title)
            }
        }

        is Failed -> {
            // The Failed state is handed over whole, and tapping retry calls onRetry, which does
            // nothing by default.
            GenericErrorComposable(
                submoduleName = "servicebooking",
                state = state,
                retryClicked = onRetry,
            )
        }
    }

    // The key is constant, so this fires once when the screen enters composition. Recompositions
    // caused by state changes, such as Loading to Loaded, do not resend ViewLoaded.
    LaunchedEffect(key1 = "analytics") {
        viewModel.input.sendAnalyticsEvent(LandingPageAnalyticsEvents.ViewLoaded)
    }
}

@Composable
fun CareCollectionLandingScreen(
    viewModel: CareCollectionsLandingPageViewModel,
    controller: NavController?,
    onRetry: () -> Unit = {},
    navDeeplink: (deeplinkUrl: String) -> Unit,
) {
    // remember keyed on viewModel keeps the same state source across recompositions, so the
    // collection is not restarted each frame. It is recreated only if a different view model is
    // passed in.
    val state = remember(viewModel) { viewModel.state }.collectAsState()
    Column {
        // With a null controller, the back button does nothing.
        AppBar { controller?.popBackStack() }
        CareCollectionLandPageScreen(
            viewModel = viewModel,
            state = state.value,
            onRetry = onRetry,
            controller = controller,
            navDeeplink = navDeeplink,
        )
    }
}

@Composable
fun CareCollectionLoaded(
    state: List<CareCollectionGroupUIModel>,
    itemSelected: (careCollection: CareCollectionsDataUIModel) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.padding(GenesisTheme.spacing.none),
        contentPadding = PaddingValues(vertical = GenesisTheme.spacing.half),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two)
    ) {
        // Each group becomes one list item holding a header and a carousel. An empty list renders
        // no items.
        items(state) { group ->
            Column {
                HeaderTitle(
                    headerTitle = group.topic,
                    iconUrl = group.icon,
                )
                ThreeQuartersVerticalSpacer()

                SimpleCardCarousel(
                    subtopics = group.subtopics,
                    itemSelected = itemSelected,
                )
            }
        }
    }
}

/**
 * If the url is empty and the controller is null, nothing happens. Otherwise the detail
 * destination receives both the collection id and its typeformUrl.
 */
fun navigateToDetail(
    controller: NavController?,
    collection: CareCollectionsDataUIModel,
    navDeeplink: (deeplinkUrl: String) -> Unit
) {
    // A deeplink URL takes precedence over the in-app detail screen
    if (collection.url.isNotEmpty()) {
        navDeeplink(collection.url)
    } else {
        controller?.navigateSafely(
            CareCollectionLandPageFragmentDirections.navigateToDetail(
                collection.id,
                collection.typeformUrl,
            )
        )
    }
}

/**
 * subTopic becomes the subtopic field of the click event.
 */
fun trackCareCollectionClicked(
    viewModel: CareCollectionsLandingPageViewModel,
    subTopic: String,
) {
    viewModel.input.sendAnalyticsEvent(
        LandingPageAnalyticsEvents.TrackCareCollectionsClick(subtopic = subTopic)
    )
}
