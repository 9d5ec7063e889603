package com.tellarel.thirdparty.capability.highmark.communicationpreferences

import android.app.Activity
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
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.PreferenceType
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPDialogEvent
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPMainUIState
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main.CPMainFragment
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import com.tellarel.thirdparty.capability.highmark.shownTexts
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.iel.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The communication-preferences graph, started as the app starts the common and CP libraries,
 * lists the member's preferences from the backend and saves a changed choice there; a phone number
 * asked for through the common contact dialogs is kept on the backend and reaches the preferences.
 */
@RunWith(RobolectricTestRunner::class)
class CPMainFragmentTest {

    private val contacts = """{"memberContactsResponse":[{"umi":"U1","pin":"1","firstName":"Ann","middleName":"","lastName":"Lee",
        "birthDate":"1980-02-03","gender":"F","ethnicity":"","groupNumber":"G100","bpdId":"B1","addressData":[],
        "contactPoints":[{"type":"Email","use":"Member Supplied","value":"ann@example.com","authentication":"Authenticated"}],
        "memberCodeableConcept":null}]}"""

    private val preferences = """{"memberDetail":{"umi":"U1","firstName":"Ann","lastName":"Lee","birthDate":"1980-02-03",
        "groupNumber":"G100","bpdId":"B1","ecId":"E1","textMsgOptFlag":false},
        "communicationPreferences":[{"title":"Explanation of Benefits (EOB)","id":"P1","description":"Your EOBs",
        "eligibleFlag":true,"PreferencesTitle":"EOB","options":[
        {"label":"Email","value":"IE","preferenceLabel":"EMAIL","isSelected":false,"id":"O1"},
        {"label":"U.S. Mail","value":"US","preferenceLabel":"USMAIL","isSelected":true,"id":"O2"}]}]}"""

    private fun openPreferences(backend: LocalBackend): Pair<AppCompatActivity, CPMainFragment> {
        storeRestBody(backend.restUrl, "members/contact-information/contacts", contacts)
        storeRestBody(backend.restUrl, "v1/members/communication-preferences", preferences)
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
        CPLibrary.initialize(activity.application, services)
        CPLibrary.baseURL = backend.restUrl
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.xml.communication_preferences_nav_graph)).commitNow()
        val cp = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as CPMainFragment
        // The list is lazy: its rows are composed only when the screen is measured at a size.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !shownTexts(activity).contains("Explanation of Benefits (EOB)")) {
            activity.window.decorView.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            awaitText(activity, "Explanation of Benefits (EOB)", 50)
        }
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains("Explanation of Benefits (EOB)"))
        return activity to cp
    }

    private fun get(backend: LocalBackend, path: String) =
        OkHttpClient().newCall(Request.Builder().url(backend.restUrl + path).build()).execute().use { it.body!!.string() }

    @Test
    fun savesTheChosenPreferenceOnTheBackend() {
        val backend = LocalBackend().start()
        try {
            val (activity, cp) = openPreferences(backend)
            val eob = (cp.viewModel.uiState.value as CPMainUIState.CPDataSuccess).userPreferences!!.first()
            cp.viewModel.onExpandedItemSelection(PreferenceType.ExplanationOfBenefits,
                eob.communicationPreference.items.first { it.preferenceOption == ContactOption.PersonalMail })
            // The choice is applied off the main thread; saving follows once the screen holds it.
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && (cp.viewModel.uiState.value as CPMainUIState.CPDataSuccess)
                    .userPreferences!!.first().communicationPreference.items.first().isSelected.not()) {
                ShadowLooper.idleMainLooper(); Thread.sleep(50)
            }
            cp.viewModel.setTermsAccepted(true)
            cp.viewModel.onSaveChanges()
            assertTrue(awaitText(activity, "Label preference updated success"))
            val options = org.json.JSONObject(get(backend, "v1/members/communication-preferences"))
                .getJSONArray("communicationPreferences").getJSONObject(0).getJSONArray("options")
            assertEquals(listOf(true, false), (0 until 2).map { options.getJSONObject(it).getBoolean("isSelected") })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aPhoneNumberEnteredInTheCommonDialogIsKeptAndReachesThePreferences() {
        val backend = LocalBackend().start()
        try {
            val (activity, cp) = openPreferences(backend)
            cp.viewModel.onEditContactInfo()
            assertTrue(awaitText(activity, "Label edit contact info alert"))
            cp.viewModel.handleDialogActions(CPDialogEvent.EnterNewPhoneNumber(ContactOption.MobilePhone))
            // The common module's dialog (CommonFragment) opens on its own link.
            assertTrue(awaitText(activity, "Ci common library label alternate phone"))
            perform(activity) { node ->
                node.config.getOrNull(SemanticsActions.SetText)?.also { it.action!!(AnnotatedString("4125550100")) } != null
            }
            perform(activity) { node -> node.texts() == listOf("Ci common library action save") && click(node) }
            assertTrue(awaitText(activity, "Label phone number updated success"))
            assertTrue(get(backend, "members/contact-information/contacts").contains("4125550100"))
            perform(activity) { node -> node.texts() == listOf("Action ok") && click(node) }
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end &&
                (cp.viewModel.uiState.value as CPMainUIState.CPDataSuccess).isMobilePhoneAvailable != true) {
                ShadowLooper.idleMainLooper(); Thread.sleep(50)
            }
            assertEquals(true, (cp.viewModel.uiState.value as CPMainUIState.CPDataSuccess).isMobilePhoneAvailable)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aShortPhoneNumberIsRefusedInTheCommonDialog() {
        val backend = LocalBackend().start()
        try {
            val (activity, cp) = openPreferences(backend)
            cp.viewModel.onEditContactInfo()
            assertTrue(awaitText(activity, "Label edit contact info alert"))
            cp.viewModel.handleDialogActions(CPDialogEvent.EnterNewPhoneNumber(ContactOption.MobilePhone))
            assertTrue(awaitText(activity, "Ci common library label alternate phone"))
            perform(activity) { node ->
                node.config.getOrNull(SemanticsActions.SetText)?.also { it.action!!(AnnotatedString("81455")) } != null
            }
            perform(activity) { node -> node.texts() == listOf("Ci common library action save") && click(node) }

            assertTrue(awaitText(activity, "Ci common library error enter valid phone number"))
            assertTrue(shownTexts(activity).contains("Ci common library action save"))
            assertFalse(get(backend, "members/contact-information/contacts").contains("81455"))
        } finally {
            backend.stop()
        }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun click(node: SemanticsNode): Boolean =
        (node.config.getOrNull(SemanticsActions.OnClick) ?: node.parent?.config?.getOrNull(SemanticsActions.OnClick))
            ?.action?.invoke() != null

    /** Runs [act] on the first node of any shown window it accepts, then lets the looper run. */
    private fun perform(activity: Activity, act: (SemanticsNode) -> Boolean) {
        val roots = mutableListOf<View>(activity.window.decorView)
        ShadowDialog.getShownDialogs().forEach { d -> d.window?.decorView?.let { roots += it } }
        val done = roots.flatMap(::composeRoots).any { root -> walk(root.semanticsOwner.unmergedRootSemanticsNode, act) }
        assertTrue(done)
        ShadowLooper.idleMainLooper()
    }

    private fun walk(node: SemanticsNode, act: (SemanticsNode) -> Boolean): Boolean =
        act(node) || node.children.any { walk(it, act) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(it.let(view::getChildAt)) }
        else -> emptyList()
    }
}
