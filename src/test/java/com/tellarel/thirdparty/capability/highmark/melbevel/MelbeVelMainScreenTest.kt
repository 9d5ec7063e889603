package com.tellarel.thirdparty.capability.highmark.melbevel

import android.view.ViewGroup.LayoutParams
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.MelbeVelViewModel
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.main.MelbeVelMainScreen
import com.tellarel.thirdparty.capability.highmark.shownTexts
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * MelbeVel's step screens from the app's start: nothing in the app opens MelbeVel's main screen (it
 * has no fragment, graph or link; its step lists only link out to the easy plan's FAQ), so the test
 * draws it in the signed-in member's activity, on the library's view model as the app started the
 * library (ValrevioInitializer: the app's environment and partner token) and the main host's
 * navigation. Once the member's MelbeVel plan and its copays load from the backend replacement, the
 * flow opens on step one of four (no step-four services), and the right arrow moves to step two,
 * which lists the visits with the plan's copays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class MelbeVelMainScreenTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    @Test
    fun `the main screen walks from step one to the copays of step two`() {
        backend.store.restBodies["/members/benefits/plans"] =
            """{"plans":[{"planName":"MelbeVel","groupNumber":"G100","clientName":"Acme","clientNumber":"C200",
            "planYear":"2026","planType":"Medical","productNumber":"P1","benefitProvider":"HM","marketCategory":"GROUP",
            "hcrProduct":"small","mediGapIndicator":"N","medicareAdvIndicator":"N"}]}"""
        backend.store.restBodies["/members/benefits/plan/detail"] =
            """{"plan":{"benefitGridList":[{"copays":[{"service":"Primary Care Visit","value":"25"},
            {"service":"Specialist","value":"40"},{"service":"Emergency Room","value":"150"}]}]}}"""
        backend.store.restBodies["/v1/members/health/services"] = """{"services":[]}"""
        val main = started.startSignedInThroughAuth0()
        val activity = main.requireActivity() as ComponentActivity

        val viewModel = ViewModelProvider(activity, MelbeVelLibrary.component.viewModelFactory)[MelbeVelViewModel::class.java]
        activity.addContentView(ComposeView(activity).apply {
            setContent { GenesisTheme { MelbeVelMainScreen(viewModel, main.navController, onServiceClick = {}) } }
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        fun await(cond: (List<String>) -> Boolean) = awaitOnMainLooper {
            activity.window.decorView.layOutCompose()
            cond(shownTexts(activity))
        }

        await { "Step 1 of 4" in it && "Healthcare that simple and stress free" in it }
        activity.window.decorView.tapCompose("arrowRight")
        await {
            "Step 2 of 4" in it && "Costs you can count on" in it && "Primary Care Visit" in it &&
                it.any { text -> text.startsWith("Enhanced tier: Copay per visit") && text.endsWith("$25") }
        }
    }
}
