/*
 * Checks that paths built by HealthPaths match deep links in the module's navigation graphs and
 * carry their values as arguments. match inflates one graph into a fresh NavHostController and
 * matches a URI made of a fixed scheme and host plus the path. It returns the matched
 * destination's id and its parsed arguments.
 */
package life.league.health

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import life.league.healthprofile.contract.health.navigation.HealthDeepLinker.HealthPaths
import life.league.iel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The links the health navigator builds reach their screens in the part's graphs, with the
 * link's values as the screens' arguments.
 */
@RunWith(RobolectricTestRunner::class)
class HealthLinksTest {

    private fun match(graphRes: Int, path: String): Pair<Int, android.os.Bundle?> {
        // A new controller per call, so nothing carries over between matches.
        val controller = NavHostController(RuntimeEnvironment.getApplication())
        // Inflating a graph needs a navigator for each destination type it uses; these stubs only
        // create plain destinations and never navigate.
        for (name in listOf("fragment", "dialog")) controller.navigatorProvider.addNavigator(name, object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination(name)
        })
        val graph = controller.navInflater.inflate(graphRes)
        // matchDeepLink returns null when no destination matches, so the !! fails the test there.
        val found = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse("https://app.test$path")).build())!!
        return found.destination.id to found.matchingArgs
    }

    @Test
    fun aCategoryLinkOpensItsCategoryAndABuilderLinkItsModule() {
        val (category, categoryArgs) = match(R.xml.health_nav_graph, HealthPaths.HealthSolutionCategory.construct("sleep"))
        assertEquals(R.id.healthSolutionFragment, category)
        assertEquals("sleep", categoryArgs!!.getString("health_solution_category_url_slug"))

        // The arguments are module id, retake flag, campaign id and activity id, as the assertions
        // below read them back.
        val (module, moduleArgs) = match(R.xml.assessment_nav_graph, HealthPaths.HealthProfileBuilder.construct("m1", true, "c7", "a9"))
        assertEquals(R.id.assessmentLoadingFragment, module)
        assertEquals("m1", moduleArgs!!.getString("moduleId"))
        // The flag was parsed into a Boolean argument, so getBoolean returns true.
        assertEquals(true, moduleArgs.getBoolean("retakeAssessment"))
        assertEquals("c7", moduleArgs.getString("campaignId"))
        assertEquals("a9", moduleArgs.getString("activityId"))
    }
}
