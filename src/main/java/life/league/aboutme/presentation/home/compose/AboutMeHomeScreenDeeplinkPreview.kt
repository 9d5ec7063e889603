/*
 * Renders the About Me home screen for design-time preview with a fixed loaded user, no
 * connections, enablePfmTab on and a non-null deeplink string. It is the one preview that
 * exercises the screen with a deeplink present.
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
 * The opt-in markers propagate the experimental API requirements to this function, so the screen
 * call compiles without an opt-in warning or error.
 */
@FlowPreview
@ExperimentalPagerApi
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalLayoutApi
@ExperimentalFoundationApi
@Preview
@Composable
fun AboutMeHomeScreenDeeplinkPreview() {
    // The MutableStateFlow holds its initial state forever because nothing emits to it. The bare
    // null, true and true arguments bind by their place in the parameter list, and Kotlin accepts
    // them among named ones only while every argument sits in its own position.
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
                connections = emptyList()
            )
        ),
        null,
        true,
        disableRipple = false,
        true,
        enablePfmTab = true,
        deeplink = "some deeplink",
        editPressed = { },
        drawables = AboutMeDrawables(),
        distribution = GenesisTabDistribution.DistributeEvenly,
        null,
    )
}
