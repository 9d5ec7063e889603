package com.tellarel.thirdparty.capability.highmark.meltator

import android.content.Intent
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
import com.tellarel.thirdparty.capability.highmark.meltator.utils.MeltaTorFileProvider
import life.league.genesis.commons.tapCompose
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The document center graph, started as the app starts the document center library, lists the
 * member's explanations of benefits from the backend replacement: on its recent tab, on the
 * documents page the "see more" action opens, on the explanation-of-benefits page, and on the
 * first version's document list (MeltaTorLibraryFragment); a tapped one opens its PDF.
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

    /** A tapped explanation of benefits is fetched by its claim and key, saved, and handed to a PDF viewer. */
    @Test
    fun aTappedExplanationOfBenefitsOpensItsPdf() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v1/members/claims/eob/file", "%PDF-1.4 EOB1")
            // As a device starts the manifest's providers: the document center's file provider shares the saved file.
            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildContentProvider(MeltaTorFileProvider::class.java)
                .create(app.packageManager.resolveContentProvider("life.league.iel.meltaTorLibrary.provider", 0)!!)
            val (activity, _) = openDocumentCenter(backend)
            assertTrue(awaitShown(activity) { "For: Ann Lee" in it })

            activity.window.decorView.tapCompose("For: Ann Lee")

            var chooser: Intent? = null
            val end = System.currentTimeMillis() + 20_000
            while (chooser == null && System.currentTimeMillis() < end) {
                awaitText(activity, "", 50)
                chooser = shadowOf(activity.application).nextStartedActivity
            }
            @Suppress("DEPRECATION") val view = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("application/pdf", view.type)
            val pdf = activity.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes().decodeToString() }
            assertEquals("%PDF-1.4 EOB1", pdf)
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
