package com.tellarel.thirdparty.capability.highmark.fsa

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.sdk.platform.contract.LeaguePlatform
import com.tellarel.sdk.platform.contract.LeaguePlatformAuthentication
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.shownTexts
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import java.lang.reflect.Proxy
import kotlinx.coroutines.yield
import life.league.core.commonservices.LeagueCommonServices
import life.league.iel.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The spending account graph (benefits, then funds) opened with its account type shows the page
 * content the backend holds. The view models ask for the partner token as they are built, before
 * the fragment hands them the account type; a real sign-in answers later, so the test's sign-in
 * yields once before answering (an instant answer finds no account type and the screen keeps its
 * endless loading spinner, which is why the first try of this test waited forever).
 */
@RunWith(RobolectricTestRunner::class)
class FSALibraryFragmentsTest {
    private val backend = LocalBackend()

    @Before fun start() { backend.start() }
    @After fun stop() { backend.stop() }

    private fun page(kind: String, heading: String, paragraph: String) =
        """{"spendingAccountContent":{"$kind":{"pageTitle":"FSA","spendingAccountType":"FSA","pageContent":[
           {"nodeType":"header","style":"h2","content":[{"nodeType":"text","value":"$heading"}]},
           {"nodeType":"paragraph","content":[{"nodeType":"text","value":"$paragraph"}]}],
           "ssoLink":{"linkText":"Go to my account","linkStyle":"button","linkHref":"https://sso.example"}}}}"""

    private fun servicesWithLateToken(context: Context): LeagueCommonServices {
        val services = testCommonServices(context)
        val platform = object : LeaguePlatform by services.platform {
            override val authentication = object : LeaguePlatformAuthentication {
                override suspend fun fetchPartnerToken(partnerId: String): Result<String> {
                    yield()
                    return services.platform.authentication.fetchPartnerToken(partnerId)
                }
            }
        }
        return Proxy.newProxyInstance(
            LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)
        ) { _, method, args ->
            if (method.name == "getPlatform") platform else method.invoke(services, *(args ?: emptyArray()))
        } as LeagueCommonServices
    }

    private fun openGraph(): Pair<AppCompatActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        FSALibrary.initialize(activity.application, servicesWithLateToken(activity.application))
        FSALibrary.baseURL = backend.restUrl
        val host = NavHostFragment.create(R.xml.fsa_library_nav_graph, Bundle().apply { putString("accountType", "FSA") })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        return activity to host
    }

    @Test
    fun benefitThenFundPagesShowTheBackendsContent() {
        storeRestBody(backend.restUrl, "members/spending/content/benefits-information",
            page("benefitsInformationContent", "How your FSA works", "Pay for care before taxes."))
        storeRestBody(backend.restUrl, "members/spending/content/funds-education",
            page("fundsEducationContent", "Adding funds", "Contributions come from each paycheck."))
        val (activity, host) = openGraph()
        assertTrue(awaitText(activity, "Pay for care before taxes."))
        assertTrue(shownTexts(activity).contains("How your FSA works"))

        host.navController.navigate(R.id.fund_Fragment, Bundle().apply { putString("accountType", "FSA") })
        assertTrue(awaitText(activity, "Contributions come from each paycheck."))
        assertTrue(shownTexts(activity).contains("Adding funds"))
    }

    @Test
    fun transactionsPageListsTheAccountsRecentTransactions() {
        storeRestBody(backend.restUrl, "members/spending/content/transactions",
            """{"spendingAccountContent":{}}""")
        storeRestBody(backend.restUrl, "members/spending/transactions",
            """{"spendingAccountType":"FSA","recentTransactions":[
               {"amount":25.5,"date":"2026-03-05","description":"Pharmacy copay","status":"Paid"}]}""")
        val (activity, host) = openGraph()
        host.navController.navigate(R.id.transactions_Fragment, Bundle().apply {
            putString("accountType", "FSA"); putString("flexAccountKey", "FLEX-1"); putString("clientNumber", "C-9")
        })
        // The list is lazy: its rows are composed only when the screen is measured at a size. Its
        // styled paragraphs are drawn by Android TextViews inside the Compose view.
        fun texts() = shownTexts(activity) + textViews(activity.window.decorView)
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !texts().contains("Pharmacy copay")) {
            activity.window.decorView.run {
                measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            awaitText(activity, "Pharmacy copay", 50)
        }
        assertTrue(texts().toString(), texts().containsAll(listOf("Pharmacy copay", "Mar 5, 2026", "Paid", "$25.5")))
    }

    private fun textViews(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
