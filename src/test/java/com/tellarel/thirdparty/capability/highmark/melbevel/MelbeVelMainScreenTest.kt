package com.tellarel.thirdparty.capability.highmark.melbevel

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.MelbeVelViewModel
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.main.MelbeVelMainScreen
import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary
import com.tellarel.thirdparty.capability.highmark.shownTexts
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import java.time.Duration
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * MelbeVel's step screens, on the library as the app starts it: once the member's MelbeVel plan and
 * its copays load from the backend, the flow opens on step one of four (no step-four services),
 * and the right arrow moves to step two, which lists the visits with the plan's copays.
 */
@RunWith(RobolectricTestRunner::class)
class MelbeVelMainScreenTest {

    @Test
    fun walksFromStepOneToTheCopaysOfStepTwo() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(
                backend.restUrl, "members/benefits/plans",
                """{"plans":[{"planName":"MelbeVel","groupNumber":"G100","clientName":"Acme","clientNumber":"C200",
                "planYear":"2026","planType":"Medical","productNumber":"P1","benefitProvider":"HM","marketCategory":"GROUP",
                "hcrProduct":"small","mediGapIndicator":"N","medicareAdvIndicator":"N"}]}"""
            )
            storeRestBody(
                backend.restUrl, "members/benefits/plan/detail",
                """{"plan":{"benefitGridList":[{"copays":[{"service":"Primary Care Visit","value":"25"},
                {"service":"Specialist","value":"40"},{"service":"Emergency Room","value":"150"}]}]}}"""
            )
            storeRestBody(backend.restUrl, "v1/members/health/services", """{"services":[]}""")
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val services = testCommonServices(activity.application)
            SharedNetworkingLibrary.initialize(leagueCommonServices = services)
            SharedNetworkingLibrary.baseURL = backend.restUrl
            MelbeVelLibrary.initialize(activity.application, services, BrandUbkProviderImpl())
            MelbeVelLibrary.baseURL = backend.restUrl
            val viewModel = ViewModelProvider(activity, MelbeVelLibrary.component.viewModelFactory)[MelbeVelViewModel::class.java]
            activity.setContent {
                GenesisTheme { MelbeVelMainScreen(viewModel, NavController(activity), onServiceClick = {}) }
            }

            assertTrue(await(activity) { "Step 1 of 4" in it && "Healthcare that simple and stress free" in it })
            click(activity, "arrowRight")
            assertTrue(await(activity) {
                "Step 2 of 4" in it && "Costs you can count on" in it && "Primary Care Visit" in it &&
                    it.any { text -> text.startsWith("Enhanced tier: Copay per visit") && text.endsWith("$25") }
            })
        } finally {
            backend.stop()
        }
    }

    /** Lays the window out and runs the main looper (frames included) until [cond] holds. */
    private fun await(activity: ComponentActivity, cond: (List<String>) -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            activity.window.decorView.run {
                measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (cond(shownTexts(activity))) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun click(activity: ComponentActivity, description: String) {
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
            ) node else node.children.firstNotNullOfOrNull(::find)
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
