/*
 * Checks two link builders in ZendeDexNavigation against the path patterns in
 * ZendeDexDeepLinker.ZendeDexPaths, and checks the query parameters each link carries. It runs
 * under Robolectric because android.net.Uri needs it.
 */
package life.league.zendedex.navigation

import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.navigation.ZendeDexDeepLinker.ZendeDexPaths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The links the journey's screens navigate by: each is matched by the path that routes it, and
 * carries what its destination reads.
 */
@RunWith(RobolectricTestRunner::class)
class ZendeDexLinksTest {

    @Test
    fun activityDetailsLinkCarriesItsTypeAndCampaign() {
        // The last argument is null, so the link leaves campaignType out altogether. The space in
        // walk 1 comes back decoded as the last path segment.
        val uri = ZendeDexNavigation.HEALTH_ACTIVITY_DETAILS(
            "walk 1", ZendeDexItem.ActivityType.TOOLBOX_ACTIVITY, "c1", null
        )

        assertTrue(ZendeDexPaths.ZendeDexActivityRouter.path.matches(uri.toString()))
        assertEquals("walk 1", uri.lastPathSegment)
        assertEquals("zendeDex_toolboxActivity", uri.getQueryParameter("activityType"))
        assertEquals("c1", uri.getQueryParameter("campaignId"))
        assertFalse(uri.queryParameterNames.contains("campaignType"))
    }

    @Test
    fun healthActivitiesLinkOpensAsAnEntryPointOnTheInternalHost() {
        val uri = ZendeDexNavigation.HEALTH_ACTIVITIES(true)

        assertEquals("app.internal.example", uri.host)
        // The route pattern is matched against the path plus the query, not the whole URI with its
        // scheme and host. Passing true sets both isEntryPoint and includeArchived.
        assertTrue(ZendeDexPaths.HealthActivities.path.matches("${uri.path}?${uri.query}"))
        assertEquals("true", uri.getQueryParameter("isEntryPoint"))
        assertEquals("true", uri.getQueryParameter("includeArchived"))
    }
}
