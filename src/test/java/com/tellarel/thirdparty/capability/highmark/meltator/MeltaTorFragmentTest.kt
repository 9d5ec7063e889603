package com.tellarel.thirdparty.capability.highmark.meltator

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import android.view.View.MeasureSpec
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.shownTexts
import com.tellarel.thirdparty.capability.highmark.meltator.config.MeltaTorColors
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.main.MeltaTorFragmentDirections
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The document center graph, started as the app starts the document center library, lists the
 * member's explanations of benefits from the backend replacement: on its recent tab, on the
 * documents page the "see more" action opens, on the explanation-of-benefits page, and on the
 * first version's document list (MeltaTorLibraryFragment).
 */
@RunWith(RobolectricTestRunner::class)
class MeltaTorFragmentTest {

    private fun openDocumentCenter(backend: LocalBackend): Pair<AppCompatActivity, NavHostFragment> {
        FakeAndroidKeyStore.install() // the feature flags keep their local values in encrypted preferences
        storeRestBody(
            backend.restUrl, "v1/members/claims/eob/list",
            """{"eobList":[{"claimNumber":"C100","createDate":"2024-02-01","documentKey":"EOB1","memberName":"Ann Lee",
            "requestNumber":null,"letterTypeDescription":null}]}"""
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        val services = testCommonServices(activity.application)
        MeltaTorLibrary.initialize(
            context = activity.application, themeColors = MeltaTorColors(),
            leagueCommonServices = services, brandUbkProvider = BrandUbkProviderImpl(),
        )
        MeltaTorLibrary.baseURL = backend.restUrl
        MeltaTorLibrary.axwayURL = backend.restUrl
        val host = NavHostFragment.create(R.xml.document_center_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        return activity to host
    }

    /** The lists are lazy: their rows are composed only when the screen is measured at a size. */
    private fun awaitShown(activity: AppCompatActivity, shown: (List<String>) -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            activity.window.decorView.run {
                measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            awaitText(activity, "", 50)
            if (shown(shownTexts(activity))) return true
        }
        return false
    }

    @Test
    fun recentTabListsTheMembersExplanationOfBenefits() {
        val backend = LocalBackend().start()
        try {
            val (activity, _) = openDocumentCenter(backend)
            assertTrue(awaitShown(activity) { it.containsAll(listOf("Recent documents", "Explanation of benefits", "For: Ann Lee")) })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun documentsPageListsTheMembersExplanationOfBenefits() {
        val backend = LocalBackend().start()
        try {
            val (activity, host) = openDocumentCenter(backend)
            host.navController.navigate(MeltaTorFragmentDirections.mainFragmentToDocumentsFragment(MeltaTorType.EOB_DOCUMENT))
            // The documents page: its card, and no longer the main page's tabs.
            assertTrue(awaitShown(activity) { "For: Ann Lee" in it && "Recent documents" !in it })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun explanationOfBenefitsPageListsTheMembersExplanationOfBenefits() {
        val backend = LocalBackend().start()
        try {
            val (activity, host) = openDocumentCenter(backend)
            host.navController.navigate(R.id.explanationofbenefitsfragment, Bundle().apply { putString("MeltaTorDocsType", "NA") })
            assertTrue(awaitShown(activity) { "For: Ann Lee" in it && "Recent documents" !in it })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun firstVersionDocumentListShowsTheMembersExplanationOfBenefits() {
        val backend = LocalBackend().start()
        try {
            val (activity, host) = openDocumentCenter(backend)
            host.navController.navigate(R.id.meltaTorFragment)
            // The first version's page: its own top bar, its tabs and the member's card.
            assertTrue(awaitShown(activity) { it.containsAll(listOf("Document Center", "Recent documents", "For: Ann Lee")) })
        } finally {
            backend.stop()
        }
    }
}
