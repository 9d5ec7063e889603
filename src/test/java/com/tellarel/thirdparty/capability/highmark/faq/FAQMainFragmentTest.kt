package com.tellarel.thirdparty.capability.highmark.faq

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
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.texts
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The FAQ graph opens its screen, which lists the questions the backend holds. */
@RunWith(RobolectricTestRunner::class)
class FAQMainFragmentTest {

    @Test
    fun listsTheQuestionsTheBackendHolds() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(
                backend.restUrl, "members/benefits/easy-plan-faq",
                """{"bririBexFaq":[{"question":"What is Easy Plan?","answer":"A plan."},
                   {"question":"How do I see my claims?","answer":"Open claims."}]}"""
            )
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
                .setup().get()
            FAQLibrary.initialize(activity.application, testCommonServices(activity.application))
            FAQLibrary.baseURL = backend.restUrl

            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NavHostFragment.create(R.xml.faq_library_nav_graph)).commitNow()

            // The list is lazy: its rows are composed only when the screen is measured at a size.
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && !shownTexts(activity).contains("How do I see my claims?")) {
                activity.window.decorView.run {
                    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                    layout(0, 0, 1080, 1920)
                }
                awaitText(activity, "What is Easy Plan?", 50)
            }
            assertTrue(shownTexts(activity).containsAll(listOf("What is Easy Plan?", "How do I see my claims?")))

            // A tapped question opens its answer (an HTML text view).
            activity.window.decorView.tapCompose("What is Easy Plan?")
            runCatching { awaitOnMainLooper { "A plan." in texts(activity.window.decorView) } }
            assertTrue(texts(activity.window.decorView).toString(), "A plan." in texts(activity.window.decorView))
        } finally {
            backend.stop()
        }
    }
}
