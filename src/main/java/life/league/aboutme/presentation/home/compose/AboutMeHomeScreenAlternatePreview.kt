/*
 * Renders the About Me home screen for design-time preview from one fixed state: a loaded user who
 * is not the current user, no connections, no deeplink, and enablePfmTab off, the only preview
 * here with that tab disabled.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.pager.ExperimentalPagerApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.AboutMeHomeState
import life.league.aboutme.presentation.home.model.UserUIModel
import life.league.core.observable.Loaded
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution

/**
 * These markers carry the experimental opt-in requirements up to this function, so the screen call
 * compiles without an opt-in warning or error.
 */
@FlowPreview
@ExperimentalPagerApi
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalLayoutApi
@ExperimentalFoundationApi
@Preview
@Composable
fun AboutMeHomeScreenAlternatePreview() {
    // The flow is seeded once and never emitted to, so the screen sees a single state. The unnamed
    // null and true arguments bind only by position, so reordering the screen's parameters would
    // silently change them.
    AboutMeHomeScreen(
        homeStateFlow = MutableStateFlow(
            AboutMeHomeState(
                user = Loaded(
                    UserUIModel(
                        id = "someid",
                        userName = "name",
                        userLolId = 1200,
                        hasCurrentSwimLane = true,
                        currentUser = false,
                    )
                ),
                connections = emptyList()
            )
        ),
        null,
        true,
        disableRipple = false,
        true,
        enablePfmTab = false,
        deeplink = null,
        editPressed = { },
        drawables = AboutMeDrawables(),
        distribution = GenesisTabDistribution.DistributeEvenly,
        null,
    )
}
