package com.tellarel.thirdparty.capability.highmark.newsletter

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
 * The newsletter graph opens its screen, which lists the newsletters the backend holds with the
 * first season of the first year as the latest issue.
 */
@RunWith(RobolectricTestRunner::class)
class NewsLetterLibraryFragmentTest {

    @Test
    fun showsTheLatestIssueAndTheSeasonsTheBackendHolds() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(
                backend.restUrl, "v3/members/benefits/newsletters",
                """[{"year":"2026","season":[{"name":"Winter","uploadDate":"2026-01-15","newsLetterUrl":"winter.pdf"},
                   {"name":"Fall","uploadDate":"2025-10-01","newsLetterUrl":"fall.pdf"},
                   {"name":"Summer","uploadDate":"2025-07-01","newsLetterUrl":"summer.pdf"}]}]"""
            )
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
                .setup().get()
            NewsLetterLibrary.initialize(context = activity.application, leagueCommonServices = testCommonServices(activity.application))
            NewsLetterLibrary.baseURL = backend.restUrl

            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NavHostFragment.create(R.xml.news_letter_nav_graph)).commitNow()

            assertTrue(awaitText(activity, "Winter 2026 Issue"))
            assertTrue(awaitText(activity, "Uploaded 07/01/2025"))
            assertTrue(awaitText(activity, "SUMMER 2026")) // the card's season tag
        } finally {
            backend.stop()
        }
    }
}
