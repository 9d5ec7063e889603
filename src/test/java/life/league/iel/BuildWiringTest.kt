/*
 * Checks that app_name resolves to "IEL" through the application context and that the pinned
 * ResourceIds id equals the generated R id.
 */
package life.league.iel

import life.league.sharedcommon.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildWiringTest {

    @Test
    fun generatedIdResolvesThroughContextAndPinnedIdKeepsItsValue() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("IEL", context.getString(R.string.app_name))
        assertEquals(ResourceIds.string.app_name, R.string.app_name)
    }
}
