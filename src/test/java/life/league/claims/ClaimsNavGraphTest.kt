/*
 * Inflates the claims navigation graph without a NavController and checks it through the
 * Navigation library's own lookups: the start destination, the action that the generated
 * directions name, and deep-link matching of routes. Each test inflates a fresh graph through
 * inflateGraph. That helper needs a running FragmentActivity only to give the fragment navigator a
 * context and a FragmentManager, and no navigation is ever performed.
 */
package life.league.claims

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import life.league.claims.presentation.claimdetails.ClaimDetailsFragmentArgs
import life.league.claims.presentation.claimsummary.ClaimsFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The claims graph registers both jobs: the list at /claims and a claim at /claims/{claim_id}
 * (the routes of ClaimsPath),
 * joined by the action that ClaimsFragmentDirections names.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsNavGraphTest {

    /**
     * NavInflater resolves each XML element through the provider, so the graph navigator and the
     * fragment navigator must be registered before inflate is called. android.R.id.content is only
     * the container id that the fragment navigator needs in order to be constructed.
     */
    private fun inflateGraph(): NavGraph {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        return NavInflater(activity, provider).inflate(R.xml.claims_nav_graph)
    }

    // A relative route such as "/claims" is opened as https://<app host>/claims.
    private fun route(path: String) =
        NavDeepLinkRequest.Builder.fromUri(Uri.parse("https://member.example$path")).build()

    @Test
    fun listOpensAClaimThroughTheDirectionsAndItsArgs() {
        val graph = inflateGraph()
        // The list must be the graph's start destination, and its class name is compared as a
        // string, so moving or renaming the fragment breaks this test.
        assertEquals(R.id.claims_claimsfragment, graph.startDestinationId)
        val list = graph.findNode(R.id.claims_claimsfragment) as FragmentNavigator.Destination
        assertEquals("life.league.claims.presentation.claimsummary.ClaimsFragment", list.className)

        val directions = ClaimsFragmentDirections.claimsActionClaimsClaimsfragmentToClaimsClaimdetailfragment("c-42")
        // The !! fails the test when the action id from the directions cannot be resolved from the
        // list destination.
        val action = list.getAction(directions.actionId)!!
        val details = graph.findNode(action.destinationId) as FragmentNavigator.Destination
        assertEquals("life.league.claims.presentation.claimdetails.ClaimDetailsFragment", details.className)
        // The key the directions write is the one the details screen reads.
        assertEquals("c-42", ClaimDetailsFragmentArgs.fromBundle(directions.arguments).claimId)
    }

    @Test
    fun claimRoutesReachTheirScreens() {
        val graph = inflateGraph()
        // matchDeepLink returns the matched destination with the arguments parsed from the path;
        // here claim_id is taken from the last segment.
        val claim = graph.matchDeepLink(route("/claims/c-7"))!!
        assertEquals(R.id.claims_claimdetailfragment, claim.destination.id)
        // The parsed arguments must be readable by the generated args class, so the placeholder
        // name in the route and the argument name in the graph have to agree.
        assertEquals("c-7", ClaimDetailsFragmentArgs.fromBundle(claim.matchingArgs!!).claimId)

        val list = graph.matchDeepLink(route("/claims"))!!
        assertEquals(R.id.claims_claimsfragment, list.destination.id)

        // A path with one segment more matches neither route, so the placeholder stands for
        // exactly one segment.
        assertNull(graph.matchDeepLink(route("/claims/c-7/extra")))
    }
}
