/*
 * Shows AssessmentOnboardingView with a single page inside a Robolectric ComponentActivity under
 * GenesisTheme. It checks which callbacks fire, and in what order, as the page is shown and
 * tapped. Each of the five lambdas appends a tag to calls, so the final list records each callback
 * and its argument.
 */
package life.league.health.profile.builder.onboarding

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.model.profile.OnboardingPage
import life.league.health.model.profile.OnboardingPage.AdditionalInfo
import life.league.health.profile.assessment.ui.AssessmentOnboardingView
import life.league.iel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The assessment onboarding job: the pager shows each page and reports it, its link hands on the
 * whole page and continue moves on.
 */
@RunWith(RobolectricTestRunner::class)
class AssessmentOnboardingJobTest {

    /**
     * The additional info block supplies the link: its title is the text tapped below.
     */
    private val info = AdditionalInfo(
        title = "Why we ask",
        subtitle = "Your answers stay private",
        cta = AdditionalInfo.CTA("Read the policy", "https://example.test/policy"),
        content = listOf(AdditionalInfo.Content("Encrypted", "Stored encrypted")),
    )

    @Test
    fun pagesLinkAndContinueReachTheirCallbacks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val pages = listOf(OnboardingPage(title = "Welcome", description = "Tell us about you", additionalInfo = info))
        activity.setContent {
            GenesisTheme {
                // The lambdas, by position, handle exit, the link (which receives a page and
                // records its title), the page shown (which receives an index) and continue.
                AssessmentOnboardingView(pages, { calls += "exit" }, { calls += "link:${it.title}" }, { calls += "page:$it" }, { calls += "continue" })
            }
        }
        idle()
        val root = activity.window.decorView
        assertTrue(root.composeLabels().containsAll(listOf("Welcome", "Tell us about you")))

        // The link text ends in its inline chevron.
        root.tapCompose("${info.title}  \uFFFD")
        root.tapCompose(activity.getString(R.string.hp_continue_assessment))

        // "page:0" is reported when the page first shows, before any tap. The link receives the
        // whole page, so it records "Welcome" rather than the info title. Exit is never called.
        assertEquals(listOf("page:0", "link:Welcome", "continue"), calls)
    }
}
