package com.tellarel.thirdparty.capability.highmark.contactinformation

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.CILibrary
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main.CIMainFragment
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.genesis.commons.tapCompose
import life.league.iel.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The contact-information graph, started as the app starts the common and CI libraries, loads the
 * member's address and contact points from the backend into its form and saves a changed mobile
 * number there; without them on the backend it shows the error popup.
 */
@RunWith(RobolectricTestRunner::class)
class CIMainFragmentTest {

    private val contacts = """{"memberContactsResponse":[{"umi":"U1","pin":"1","firstName":"Ann","middleName":"","lastName":"Lee",
        "birthDate":"1980-02-03","gender":"F","ethnicity":"","groupNumber":"G100","bpdId":"B1",
        "addressData":[{"type":"home","line1":"1 Main St","line2":"Apt 2","line3":"","line4":"","city":"Pittsburgh",
        "state":"PA","postalCode":"15222","countryCode":"US"}],
        "contactPoints":[{"type":"Text","use":"Mobile","value":"(412) 555-0100"},
        {"type":"Email","use":"Member Supplied","value":"ann@example.com","authentication":"Authenticated"}],
        "memberCodeableConcept":null}]}"""

    private fun openContactInformation(backend: LocalBackend): Pair<AppCompatActivity, CIMainFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        val services = testCommonServices(activity.application)
        CommonLibrary.initialize(
            context = activity.application, platform = services.platform, tenantId = services.tenantId,
            apiConfig = services.environmentUtils.currentEnvironment.friendlyName,
            restEndpoint = services.environmentUtils.currentEnvironment.restEndpoint,
        )
        CommonLibrary.baseURL = backend.restUrl
        CILibrary.initialize(context = activity.application, leagueCommonServices = services)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.xml.ci_library_nav_graph)).commitNow()
        val ci = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as CIMainFragment
        return activity to ci
    }

    @Test
    fun loadsTheMembersAddressAndPhonesIntoTheForm() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "members/contact-information/contacts", contacts)
            val (activity, ci) = openContactInformation(backend)
            assertTrue(awaitText(activity, "Contact information"))
            val end = System.currentTimeMillis() + 20_000
            while (!ci.viewModel.isAPICallDone && System.currentTimeMillis() < end) awaitText(activity, "-", 100)
            val page = ci.viewModel.ciPageSate.value
            assertEquals("1 Main St", page.addressLine1State.addressLine1)
            assertEquals("Apt 2", page.addressLine2State.addressLine2)
            assertEquals("Pittsburgh", page.cityState.city)
            assertEquals("PA", page.stateFieldState.state)
            assertEquals("4125550100", page.mobilePhoneState.mobilePhone)
            assertTrue(page.emailState.isVerified)
            assertTrue(awaitText(activity, "Save changes"))
            // the mobile field shows the loaded number
            assertEquals("4125550100", mobileField(activity.window.decorView).config[SemanticsProperties.EditableText].text.filter(Char::isDigit))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aChangedMobileNumberIsSavedOnTheBackend() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "members/contact-information/contacts", contacts)
            val (activity, ci) = openContactInformation(backend)
            val end = System.currentTimeMillis() + 20_000
            while (!ci.viewModel.isAPICallDone && System.currentTimeMillis() < end) awaitText(activity, "-", 100)
            val view = activity.window.decorView
            val mobile = mobileField(view)
            mobile.config[SemanticsActions.SetText].action!!(AnnotatedString("4125550199"))

            view.tapCompose("Save changes")

            val saved = System.currentTimeMillis() + 20_000
            while (!ci.viewModel.isDetailsSaved && System.currentTimeMillis() < saved) awaitText(activity, "-", 100)
            val kept = OkHttpClient().newCall(Request.Builder().url(backend.restUrl + "members/contact-information/contacts").build())
                .execute().use { it.body!!.string() }
            assertTrue(kept, kept.contains("4125550199"))
            assertEquals("4125550199", ci.viewModel.ciPageSate.value.mobilePhoneState.mobilePhone)
        } finally {
            backend.stop()
        }
    }

    /** The mobile phone field's text input (its tag and a SetText action). */
    private fun mobileField(view: View): SemanticsNode {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        return composeRoots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first {
            it.config.getOrNull(SemanticsProperties.TestTag) == "contact-information-mobile-phone" &&
                it.config.getOrNull(SemanticsActions.SetText) != null
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun withoutTheMembersContactsShowsTheErrorPopup() {
        val backend = LocalBackend().start()
        try {
            assertTrue(awaitText(openContactInformation(backend).first, "Generic api error msg"))
        } finally {
            backend.stop()
        }
    }
}
