package com.tellarel.thirdparty.capability.highmark.tobacco

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.accountmanagement.ACMLibrary
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary
import com.tellarel.thirdparty.capability.highmark.shownTexts
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.iel.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Account management's "Tobacco use status" link opens the tobacco screen (its graph is included
 * in the account graph) for the member's off-exchange plan; the member answers "No" and saves,
 * and the backend keeps the answer.
 */
@RunWith(RobolectricTestRunner::class)
class TobaccoLibraryFragmentTest {

    @Test
    fun theAccountLinkOpensTheFormAndSavesTheMembersAnswer() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v1/members/demographics/profile",
                """{"demographics":{"firstName":"Ann","lastName":"Lee","gender":"F","dateOfBirth":"1980-02-03",
                "memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1","csPhoneNumber":"5550100",
                "address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"","city":"Pittsburgh","state":"PA",
                "postalCode":"15222","countryCode":"US","county":"Allegheny"}}}""")
            storeRestBody(backend.restUrl, "v1/members/health/services", """{"services":[]}""")
            storeRestBody(backend.restUrl, "v1/members/benefits/plans",
                """{"plans":[{"planName":"PPO","groupNumber":"G100","clientName":"Acme","clientNumber":"C200",
                "planYear":"current","planType":"Medical","productNumber":"P1","benefitProvider":"HM","marketCategory":"GROUP",
                "hcrProduct":"off","mediGapIndicator":"N","medicareAdvIndicator":"N"}]}""")
            storeRestBody(backend.restUrl, "members/health/tobacco",
                """{"payload":{"tobaccoInfo":{"clientId":"C200","groupId":"G100","internalGroupId":"I1","tobaccoList":[
                {"member":{"relationship":"Subscriber","relationshipCode":"18","firstName":"Ann","middleName":"","lastName":"Lee",
                "birthDate":"1980-02-03","coveredIndividualId":"CI1"},"isOverTobaccoAgeLimit":true,"tobaccoIndicator":"U"}]}}}""")
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
                .setup().get()
            // As ValrevioInitializer starts them.
            val services = testCommonServices(activity.application)
            SharedNetworkingLibrary.initialize(leagueCommonServices = services)
            SharedNetworkingLibrary.baseURL = backend.restUrl
            TobaccoLibrary.initialize(
                context = activity.application, platform = services.platform, tenantId = services.tenantId,
                apiConfig = services.environmentUtils.currentEnvironment.friendlyName,
                restEndpoint = services.environmentUtils.currentEnvironment.restEndpoint,
            )
            TobaccoLibrary.baseURL = backend.restUrl
            ACMLibrary.initialize(context = activity.application, leagueCommonServices = services)
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NavHostFragment.create(R.xml.acm_library_nav_graph)).commitNow()

            assertTrue(awaitText(activity, "Tobacco use status"))
            click(activity, "Tobacco use status")
            assertTrue(awaitShown(activity, "Save changes"))
            click(activity, "No")
            click(activity, "Save changes")

            assertTrue(shownTexts(activity).toString(), awaitText(activity, "Success"))
            val kept = JSONObject(backend.store.restBodies.getValue("/members/health/tobacco"))
            val subscriber = kept.getJSONObject("payload").getJSONObject("tobaccoInfo").getJSONArray("tobaccoList").getJSONObject(0)
            assertEquals("N", subscriber.getString("tobaccoIndicator"))
        } finally {
            backend.stop()
        }
    }

    /** The form is a lazy list: it is composed only when the screen is measured at a size. */
    private fun awaitShown(activity: AppCompatActivity, text: String): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            activity.window.decorView.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            if (awaitText(activity, text, 50)) return true
        }
        return false
    }

    private fun click(activity: AppCompatActivity, text: String) {
        var at: SemanticsNode? = nodes(activity).first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        while (at != null && !at.config.contains(SemanticsActions.OnClick)) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
