package com.tellarel.thirdparty.capability.highmark.pcp

import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.shownTexts
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.iel.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The PCP graph opens its screen, which shows the subscriber's and the dependents' doctors the backend holds. */
@RunWith(RobolectricTestRunner::class)
class PCPLibraryFragmentTest {

    @Test
    fun showsTheMembersPrimaryCarePhysicians() {
        val texts = openWith(
            """{"members":[
               {"firstName":"Ann","middleName":"B","lastName":"Lee","relationship":"Subscriber","careProvider":{"providerName":"Dr. Ada Lane"}},
               {"firstName":"Tom","middleName":"C","lastName":"Lee","relationship":"Dependent","careProvider":{"providerName":"Dr. Ben Moss"}}]}""",
            "Dr. Ben Moss"
        )
        assertTrue(texts.toString(), texts.containsAll(listOf("Dr. Ada Lane", "Dr. Ben Moss", "Tom C Lee's PCP ")))
    }

    /** A lone dependent with no subscriber is the signed-in member: their doctor is "yours", with no dependents' part. */
    @Test
    fun aLoneDependentSeesTheirOwnDoctorWithoutADependentsPart() {
        val texts = openWith(
            """{"members":[{"firstName":"Tom","middleName":"C","lastName":"Lee","relationship":"Dependent","careProvider":{"providerName":"Dr. Ben Moss"}}]}""",
            "Dr. Ben Moss"
        )
        assertTrue(texts.toString(), texts.contains("Dr. Ben Moss"))
        assertFalse(texts.toString(), texts.contains("Tom C Lee's PCP "))
    }

    private fun openWith(members: String, awaited: String): List<String> {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v3/members/benefits/primary-care-physician", members)
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
                .setup().get()
            PCPLibrary.initialize(activity.application, leagueCommonServices = testCommonServices(activity.application))
            PCPLibrary.baseURL = backend.restUrl

            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NavHostFragment.create(R.xml.pcp_library_nav_graph)).commitNow()

            // The screen is a lazy list: its rows are composed only when it is measured at a size.
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && !shownTexts(activity).contains(awaited)) {
                activity.window.decorView.run {
                    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                    layout(0, 0, 1080, 1920)
                }
                awaitText(activity, awaited, 50)
            }
            return shownTexts(activity)
        } finally {
            backend.stop()
        }
    }
}
