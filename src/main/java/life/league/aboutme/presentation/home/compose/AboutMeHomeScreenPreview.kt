/*
 * Renders the About Me home screen for design-time preview from a single state: a loaded user who
 * is not the current user, no connections, enablePfmTab on and no deeplink.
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
 * These markers propagate experimental opt-in requirements to this preview, so calling the screen
 * needs no separate opt-in at the call site.
 */
@FlowPreview
@ExperimentalPagerApi
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalLayoutApi
@ExperimentalFoundationApi
@Preview
@Composable
fun AboutMeHomeScreenPreview() {
    // Because the flow is created here and never updated, the preview stays frozen on this state.
    // The unnamed arguments are matched by position only, so a change to the screen's parameter
    // order would silently alter what they set.
    AboutMeHomeScreen(
        homeStateFlow = MutableStateFlow(
            AboutMeHomeState(
                user = Loaded(
                    UserUIModel(
                        id = "someid",
                        userName = "name",
                        userLolId = 1200,
                        hasCurrentSwimLane = true,
                        currentUser = false
                    )
                ),
                connections = emptyList(),
            )
        ),
        null,
        true,
        disableRipple = false,
        true,
        enablePfmTab = true,
        deeplink = null,
        editPressed = { },
        drawables = AboutMeDrawables(),
        distribution = GenesisTabDistribution.DistributeEvenly,
        null,
    )
}
