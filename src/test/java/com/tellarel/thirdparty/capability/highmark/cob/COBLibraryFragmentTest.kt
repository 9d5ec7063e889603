package com.tellarel.thirdparty.capability.highmark.cob

import android.app.DatePickerDialog
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tellarel.thirdparty.capability.highmark.cob.model.AdditionalInsurance
import com.tellarel.thirdparty.capability.highmark.cob.model.FormSubmitData
import com.tellarel.thirdparty.capability.highmark.cob.model.Medicare
import com.tellarel.thirdparty.capability.highmark.cob.model.Member
import com.tellarel.thirdparty.capability.highmark.cob.model.Subscriber
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody.CustodyPageEvent
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.refactoring.OtherInsuranceUtil
import androidx.compose.ui.text.AnnotatedString
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary
import com.tellarel.thirdparty.capability.highmark.shownTexts
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.genesis.commons.windowRoots
import life.league.iel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The coordination-of-benefits graph, started as the app starts its libraries, loads the member's
 * demographics, plans and saved form from the backend and opens on its intro page; without the
 * member's demographics it offers the retry dialog instead.
 */
@RunWith(RobolectricTestRunner::class)
class COBLibraryFragmentTest {

    private fun openCob(backend: LocalBackend, withProfile: Boolean): AppCompatActivity {
        if (withProfile) storeRestBody(
            backend.restUrl, "v1/members/demographics/profile",
            """{"demographics":{"firstName":"Ann","lastName":"Lee","gender":"F","dateOfBirth":"1980-02-03",
            "memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1","csPhoneNumber":"5550100",
            "address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"","city":"Pittsburgh","state":"PA",
            "postalCode":"15222","countryCode":"US","county":"Allegheny"}}}"""
        )
        storeRestBody(
            backend.restUrl, "v1/members/benefits/plans",
            """{"plans":[{"planName":"PPO","groupNumber":"G100","clientName":"Acme","clientNumber":"C200","planYear":"current",
            "planType":"Medical","productNumber":"P1","benefitProvider":"HM","marketCategory":"GROUP","hcrProduct":"small",
            "mediGapIndicator":"N","medicareAdvIndicator":"N"}]}"""
        )
        storeRestBody(backend.restUrl, "v2/members/coordination-of-benefits/form", """{"groupNumber":"G100"}""")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        val services = testCommonServices(activity.application)
        SharedNetworkingLibrary.initialize(leagueCommonServices = services)
        SharedNetworkingLibrary.baseURL = backend.restUrl
        COBLibrary.initialize(
            context = activity.application, platform = services.platform, tenantId = services.tenantId,
            apiConfig = services.environmentUtils.currentEnvironment.friendlyName,
            restEndpoint = services.environmentUtils.currentEnvironment.restEndpoint,
        )
        COBLibrary.baseURL = backend.restUrl
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.xml.cob_library_nav_graph)).commitNow()
        return activity
    }

    @Test
    fun opensOnTheIntroOnceTheMembersDataIsLoaded() {
        val backend = LocalBackend().start()
        try {
            val activity = openCob(backend, withProfile = true)
            val cob = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
                .first() as com.tellarel.thirdparty.capability.highmark.cob.ui.main.COBLibraryFragment
            assertTrue(awaitText(activity, "Start now"))
            val end = System.currentTimeMillis() + 20_000
            while (cob.mainViewModel.progressState.value.isLoading && System.currentTimeMillis() < end) awaitText(activity, "-", 100)
            assertTrue(awaitText(activity, "1 of 3")) // a subscriber without dependents has three pages
            assertTrue(awaitText(activity, "Other insurance cob"))
            assertFalse(shownTexts(activity).any { it.contains("Oops something went wrong") })

            // The forms library's COB row hands the plan's group number in its link to the app's router.
            val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
            assertTrue(life.league.core.navigation.NavigationRouter("https://app.test")
                .navigateToDeeplink(android.net.Uri.parse("/highmark-cob/G7"), host.navController))
            assertTrue(awaitText(activity, "Start now"))
            assertEquals("G7", COBLibrary.groupNumber)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutTheMembersDemographicsOffersTheRetryDialog() {
        val backend = LocalBackend().start()
        try {
            assertTrue(awaitText(openCob(backend, withProfile = false), "Oops something went wrong"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun otherInsuranceAsksForAChildsCustodyAndSendsTheAnswers() {
        val backend = LocalBackend().start()
        try {
            val activity = openCob(backend, withProfile = true)
            assertTrue(awaitText(activity, "Other insurance cob"))
            // The member answered that their child has other insurance, held by the mother, and
            // that no one has Medicare (so the form ends with Submit).
            FormSubmitData.apiSubmitData.medicare = mutableListOf()
            FormSubmitData.apiSubmitData.additionalInsurance = mutableListOf(AdditionalInsurance(
                relationShip = "Child", member = Member(firstName = "Cy", lastName = "Lee"),
                subscriber = Subscriber(Member(firstName = "Dee", lastName = "Lee", dateOfBirth = "1981-02-03")),
                insuranceCarrier = "Aetna", employmentStatus = "A", hasAdditionalInsurance = "Y",
            ))
            val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
            host.navController.navigate(R.id.cob_library_action_coblibraryfragment_to_otherinsurancefragment)
            awaitText(activity, "Form instructions").let { assertTrue(shownTexts(activity).toString(), it) }
            click(nodes(activity).first { texts(it) == listOf("Continue") })
            awaitText(activity, "1 of 4").let { assertTrue(shownTexts(activity).toString(), it) }
            val other = host.childFragmentManager.fragments.first()
            val model = ViewModelProvider(other, COBLibrary.component.viewModelFactory)[OtherInsuranceViewModel::class.java]
            for (next in 2..4) { // the policy, holder and employment pages pass as filled
                awaitText(activity, "\u0000", 500) // the page shows its state before the member taps on
                if (next == 4) { // on the employment page Retired's radio shows the retirement fields; Cobra is kept
                    val radios = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }
                    click(radios[1]); assertTrue(awaitText(activity, "Retirement date")); click(radios[2])
                }
                model.validateCurrentPage() // what the next arrow does
                awaitText(activity, "$next of 4").let { assertTrue(shownTexts(activity).toString(), it) }
            }
            awaitText(activity, "Joint custody").let { assertTrue(shownTexts(activity).toString(), it) }
            assertFalse(shownTexts(activity).contains("Custody information"))

            // The fourth card's radio chooses joint custody and opens the custody details.
            val radios = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "GenesisRadioGroup" }
            assertEquals(4, radios.size)
            click(radios[3].children.flatMap { listOf(it) + it.children }.first { it.config.contains(SemanticsActions.OnClick) })
            awaitText(activity, "Custody information").let { assertTrue(shownTexts(activity).toString(), it) }
            assertFalse(model.custody.value.isNextAction)

            // The two select inputs' choices, as their onSelect hands them on.
            model.updateCustody(CustodyPageEvent.updateCustodyByCourtOrder(OtherInsuranceUtil.getCustodyCourtOderData["Yes"] ?: "-1"))
            model.updateCustody(CustodyPageEvent.ParentCustodyTypeEvent(OtherInsuranceUtil.getCustodyRelationShipData["Mother"] ?: "-1"))
            ShadowLooper.idleMainLooper()
            assertTrue(model.custody.value.isNextAction)
            click(nodes(activity).first { texts(it) == listOf("Submit") })
            awaitText(activity, "You ve completed your other").let { assertTrue(shownTexts(activity).toString(), it) }
            val sent = OkHttpClient().newCall(Request.Builder().url(backend.restUrl + "v2/members/coordination-of-benefits/form").build())
                .execute().use { it.body!!.string() }
            assertTrue(sent, sent.contains(""""custody":"J"""") && sent.contains(""""dependentInformationCourtOrder":"1"""") &&
                sent.contains(""""parentWithPrimaryMedicalResponsibility":"M"""") && sent.contains(""""employmentStatus":"C"""") &&
                sent.contains(""""groupNumber":"NA"""")) // opened without a group number
        } finally {
            backend.stop()
        }
    }

    @Test
    fun medicareQuestionnaireKeepsTheMedicareNumberEnteredAndMovesOn() {
        val backend = LocalBackend().start()
        try {
            val activity = openCob(backend, withProfile = true)
            assertTrue(awaitText(activity, "Other insurance cob"))
            // Ann's entitlement answer (disability, with its date) is kept, as after Next and Back.
            FormSubmitData.apiSubmitData.medicare = mutableListOf(Medicare(member = Member(firstName = "Ann", lastName = "Lee"),
                hasMedicare = "Y", eligibilityCriteria = "D", disabilityBeginDate = "01/02/2020"))
            val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
            host.navController.navigate(R.id.cob_library_action_coblibraryfragment_to_cob_library_medicarequestionnairefragment)
            awaitText(activity, "1 of 8").let { assertTrue(shownTexts(activity).toString(), it) }
            val medicare = host.childFragmentManager.fragments.first()
            val model = ViewModelProvider(medicare, COBLibrary.component.viewModelFactory)[MedicareViewModel::class.java]
            awaitText(activity, "\u0000", 500)
            model.validateCurrentPage() // the next arrow, past the section divider
            awaitText(activity, "do not include spaces or hyphens").let {
                assertTrue(shownTexts(activity).toString(), it)
            }
            nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1EG4TE5MK73"))
            awaitText(activity, "\u0000", 500)
            model.validateCurrentPage()
            awaitText(activity, "entitlement reason").let { assertTrue(shownTexts(activity).toString(), it) }
            assertEquals("1EG4TE5MK73", FormSubmitData.apiSubmitData.medicare[0].claimNumber)
            // The page shows the kept date; its date picker opens only when the date is tapped.
            assertTrue(awaitText(activity, "01/02/2020"))
            assertFalse(ShadowDialog.getShownDialogs().any { it is DatePickerDialog })
            // Tapping the end-stage renal disease card selects it beside disability, and Next keeps both.
            click(nodes(activity).first { texts(it) == listOf("Medicare end stage renal disease") })
            model.validateCurrentPage()
            assertEquals("DE", FormSubmitData.apiSubmitData.medicare[0].eligibilityCriteria)
            // Back on the page, the age card clears the other two reasons, and the disability card then clears age.
            model.showPreviousPage()
            click(nodes(activity).first { texts(it) == listOf("Medicare age") })
            model.validateCurrentPage()
            assertEquals("A", FormSubmitData.apiSubmitData.medicare[0].eligibilityCriteria)
            model.showPreviousPage()
            click(nodes(activity).first { texts(it) == listOf("Medicare disability") })
            assertEquals(listOf(false, true), model.medicareEntitlementPageState.value.medicareEntitlementReasonField.run { listOf(isAgeChecked, isDisabilityChecked) })
        } finally {
            backend.stop()
        }
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun click(node: SemanticsNode) {
        var at: SemanticsNode? = node
        while (at != null && !at.config.contains(SemanticsActions.OnClick)) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    /** Every semantics node of every window the app shows (dialogs included). */
    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return (windowRoots() + activity.window.decorView).distinct()
            .flatMap(::roots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
