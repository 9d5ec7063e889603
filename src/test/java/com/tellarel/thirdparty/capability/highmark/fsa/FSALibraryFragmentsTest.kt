package com.tellarel.thirdparty.capability.highmark.fsa

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.tellarel.thirdparty.capability.highmark.openLibraryGraph
import com.tellarel.thirdparty.capability.highmark.shownTexts
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.health.texts
import life.league.iel.R
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The spending account pages from the app's start: nothing in the app opens the spending account
 * graph (no link, route or row names it), so the test adds it to the signed-in member's main graph
 * and opens it with an account type. The library runs as the app started it (ValrevioInitializer):
 * its REST calls go to the app's environment with the partner token the app fetches for the member.
 * The benefit, fund and transactions pages show what the backend replacement holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class FSALibraryFragmentsTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    private fun page(kind: String, heading: String, paragraph: String) =
        """{"spendingAccountContent":{"$kind":{"pageTitle":"FSA","spendingAccountType":"FSA","pageContent":[
           {"nodeType":"header","style":"h2","content":[{"nodeType":"text","value":"$heading"}]},
           {"nodeType":"paragraph","content":[{"nodeType":"text","value":"$paragraph"}]}],
           "ssoLink":{"linkText":"Go to my account","linkStyle":"button","linkHref":"https://sso.example"}}}}"""

    @Test
    fun `the benefit, fund and transactions pages show the backend's content and transactions`() {
        backend.store.restBodies["/members/spending/content/benefits-information"] =
            page("benefitsInformationContent", "How your FSA works", "Pay for care before taxes.")
        backend.store.restBodies["/members/spending/content/funds-education"] =
            page("fundsEducationContent", "Adding funds", "Contributions come from each paycheck.")
        backend.store.restBodies["/members/spending/content/transactions"] = """{"spendingAccountContent":{}}"""
        backend.store.restBodies["/members/spending/transactions"] =
            """{"spendingAccountType":"FSA","recentTransactions":[
               {"amount":25.5,"date":"2026-03-05","description":"Pharmacy copay","status":"Paid"}]}"""
        val main = started.startSignedInThroughAuth0()
        val activity = main.requireActivity()

        main.openLibraryGraph(R.xml.fsa_library_nav_graph, R.id.fsa_library_nav_graph, Bundle().apply { putString("accountType", "FSA") })
        // Waits in real time (idleFor), not awaitText's idle(): while the loading spinner runs, each
        // frame schedules the next and moves the clock, so idle() does not return before the page
        // comes, and it ran the clock far ahead of the fetches (a run hung on the spinner so).
        awaitOnMainLooper { shownTexts(activity).contains("Pay for care before taxes.") }
        assertTrue(shownTexts(activity).contains("How your FSA works"))

        main.navController.navigate(R.id.fund_Fragment, Bundle().apply { putString("accountType", "FSA") })
        awaitOnMainLooper { shownTexts(activity).contains("Contributions come from each paycheck.") }
        assertTrue(shownTexts(activity).contains("Adding funds"))

        main.navController.navigate(R.id.transactions_Fragment, Bundle().apply {
            putString("accountType", "FSA"); putString("flexAccountKey", "FLEX-1"); putString("clientNumber", "C-9")
        })
        // The list is lazy: its rows are composed once the screen is laid out. Its styled
        // paragraphs are drawn by Android TextViews inside the Compose view.
        fun shown() = shownTexts(activity) + texts(activity.window.decorView)
        awaitOnMainLooper {
            activity.window.decorView.layOutCompose()
            shown().contains("Pharmacy copay")
        }
        assertTrue(shown().toString(), shown().containsAll(listOf("Pharmacy copay", "Mar 5, 2026", "Paid", "$25.5")))
    }
}
