/*
 * Serializes the order's request body and reads it back as plain JSON to check field names and
 * values. An OrderNewCardData with two members goes through toOrderNewCardRequestData and is
 * written with a default Moshi instance. The test then inspects the object under data.
 */
package life.league.benefits

import com.squareup.moshi.Moshi
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.benefits.presentation.ordernewcard.summary.data.model.OrderNewCardRequestData
import life.league.benefits.presentation.ordernewcard.summary.domain.toOrderNewCardRequestData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The body that ordering a new card posts: the benefit, the main address and the chosen members. */
@RunWith(RobolectricTestRunner::class)
class OrderNewCardRequestTest {

    @Test
    fun orderBodyCarriesTheBenefitTheMainAddressAndTheMemberIdsInOrder() {
        val order = OrderNewCardData(
            benefitId = "benefit-9",
            mainAddress = OrderNewCardAddress("1 Main St", "Unit 4", "Toronto", "ON", "M5V 1A1"),
            members = listOf(OrderNewCardMember("u-2", "Sam Example"), OrderNewCardMember("u-1", "Ada Example")),
        )
        // Default Moshi with no extra adapters; the body's fields sit inside a data wrapper, which
        // is unwrapped here.
        val json = JSONObject(
            Moshi.Builder().build().adapter(OrderNewCardRequestData::class.java).toJson(order.toOrderNewCardRequestData())
        ).getJSONObject("data")

        assertEquals("benefit-9", json.getString("benefitId"))
        // Reads exactly two entries of memberList. Expecting u-2 before u-1 shows the ids keep the
        // members' list order rather than being sorted.
        assertEquals("u-2,u-1", (0 until 2).joinToString(",") { json.getJSONArray("memberList").getString(it) })
        val address = json.getJSONObject("address")
        // Both address lines are non-empty here, so each must appear under its own key.
        assertEquals("1 Main St", address.getString("streetAddressLine1"))
        assertEquals("Unit 4", address.getString("streetAddressLine2"))
        assertEquals("Toronto", address.getString("city"))
        assertEquals("ON", address.getString("province"))
        assertEquals("M5V 1A1", address.getString("postalCode"))
    }
}
