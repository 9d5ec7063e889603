package com.glia

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * An engagement carried by a push message, read from its flat dotted keys: what was parsed can be
 * read back by the code that handles the push.
 */
class PushNotificationEngagementTest {
    @Test
    fun theParsedEngagementCanBeRead() {
        val engagement = PushNotificationEngagement.parse(
            Gson(),
            mapOf(
                "engagement.id" to "E1",
                "engagement.engagement_request_id" to "R1",
                "engagement.visitor_id" to "V1",
                "engagement.current_sub_engagement.id" to "S1",
                "engagement.current_sub_engagement.operator_id" to "O1",
                "engagement.current_sub_engagement.site_id" to "site",
            )
        )!!
        assertEquals("E1", engagement.id)
        assertEquals("R1", engagement.engagementRequestId)
        assertEquals("V1", engagement.visitorId)
        assertNull(engagement.endReason)
        assertEquals(SubEngagement("S1", "O1", "site", null), engagement.currentSubEngagement)
        assertNull(engagement.previousSubEngagement)
    }
}
