/*
 * Renders the care library home as a masonry screen whose root config key comes from a feature
 * flag. It registers two actions, and both forward to the deep link handler the caller supplies.
 */
package life.league.zendedex.carelibrary.home.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.zendedex.carelibrary.CareLibrary
import life.league.zendedex.carelibrary.components.searchField.masonry2.SearchNewScreenAction
import life.league.zendedex.core.masonry.JourneyMasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

@Composable
internal fun CareLibraryHomeScreen(
    modifier: Modifier = Modifier,
    handleDeeplink: (String) -> Unit,
) {
    val component = CareLibrary.component
    // The factory returns a use case, and the trailing () invokes it to get the root id string.
    val careLibraryHomeMasonryRootId = component.useCaseModule
        .provideFetchCareLibraryHomeMasonryRootIdConfigUseCase()()

    // Explore deep link actions pass their payload url straight to handleDeeplink, while search
    // actions receive the same callback through SearchNewScreenAction.
    JourneyMasonryScreen(
        configKey = careLibraryHomeMasonryRootId,
        leagueUiServices = component.uiServices,
        modifier = modifier,
        configure = {
            actionController.register(
                namespace = C.Actions.EXPLORE,
                type = "DEEPLINK",
                action = MasonryDeeplinkAction { actionPayload ->
                    handleDeeplink(actionPayload.url)
                }
            )

            actionController.register(
                namespace = C.Actions.SEARCH,
                type = "SEARCH",
                action = SearchNewScreenAction(handleDeeplink),
            )
        }
    )
}

/**
 * Namespaces under which the two actions are registered with the action controller.
 */
private object C {
    object Actions {
        const val EXPLORE = "care_library_explore"
        const val SEARCH = "care_library_search"
    }
}
