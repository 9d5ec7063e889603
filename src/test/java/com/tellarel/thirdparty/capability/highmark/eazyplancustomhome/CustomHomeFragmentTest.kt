package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome

import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.shownTexts
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.iel.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The custom home graph opens its pager on the welcome page of the plan home the backend holds;
 * without one it shows the error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class CustomHomeFragmentTest {

    private fun openCustomHome(backend: LocalBackend): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        BririBexHomeLibrary.initialize(activity.application, testCommonServices(activity.application))
        BririBexHomeLibrary.baseURL = backend.restUrl
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.xml.briribex_home_nav_graph)).commitNow()
        return activity
    }

    @Test
    fun showsTheWelcomePageOfThePlanHome() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(
                backend.restUrl, "v1/members/custom-home",
                """{"bririBexHome":{"welcome":{"title":"Welcome to Easy Plan","description":"Your plan at a glance."},
                "cost":{"title":"Costs","description":"What you pay.","footerDescription":"Fees may change.","footerSubtext":"2026",
                  "breakdown":{"title":"Breakdown","types":[{"title":"Office visit","charges":"$20"}]}},
                "perks":{"title":"Perks","description":"Extras.","footerDescription":"More soon.","tileList":[]},
                "about":{"title":"About","description":"Your plan.","tileList":[]}}}"""
            )
            val activity = openCustomHome(backend)
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && !shownTexts(activity).contains("Welcome to Easy Plan")) {
                activity.window.decorView.run {
                    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                    layout(0, 0, 1080, 1920)
                }
                awaitText(activity, "Welcome to Easy Plan", 50)
            }
            assertTrue(shownTexts(activity).containsAll(listOf("Welcome to Easy Plan", "Your plan at a glance.")))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutAPlanHomeShowsTheErrorDialog() {
        val backend = LocalBackend().start()
        try {
            assertTrue(awaitText(openCustomHome(backend), "oops something went wrong"))
        } finally {
            backend.stop()
        }
    }
}
