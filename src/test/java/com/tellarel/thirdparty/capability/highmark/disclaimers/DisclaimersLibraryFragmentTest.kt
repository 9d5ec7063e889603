package com.tellarel.thirdparty.capability.highmark.disclaimers

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.iel.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The disclaimers graph opens its screen, which fetches the disclaimer the backend holds and
 * shows it in its modal.
 */
@RunWith(RobolectricTestRunner::class)
class DisclaimersLibraryFragmentTest {

    private fun openDisclaimers(backend: LocalBackend): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        DisclaimersLibrary.initialize(context = activity.application, leagueCommonServices = testCommonServices(activity.application))
        DisclaimersLibrary.baseURL = backend.restUrl
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.xml.disclaimers_nav_graph)).commitNow()
        return activity
    }

    @Test
    fun showsTheDisclaimerTheBackendHolds() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v3/members/benefits/disclaimers", """{"disclaimer":"Plan terms apply.","brand":"highmark"}""")
            assertTrue(awaitText(openDisclaimers(backend), "Plan terms apply."))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aFailedRequestShowsTheErrorDialog() {
        val backend = LocalBackend().start()
        try {
            assertTrue(awaitText(openDisclaimers(backend), "Oops something went wrong"))
        } finally {
            backend.stop()
        }
    }
}
