package life.league.home.v2data

import com.squareup.moshi.Moshi
import life.league.home.v2data.model.node.component.metriccard.MasonryMetricCardPropertiesResponse
import life.league.home.v2data.model.node.component.metriccard.MasonryMetricCardPropertiesResponseKt
import life.league.home.v2data.model.node.component.tabs.MasonryTabsPropertiesResponse
import life.league.home.v2data.model.node.component.tabs.MasonryTabsPropertiesResponseKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A node's properties as the server sends them, read by the generated Moshi adapters and mapped
 * to the domain properties the renderers use.
 */
class MasonryNodePropertiesMappingTest {

    /**
     * No adapter factories are added, so these Kotlin classes are read only through their
     * generated adapters.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun tabsKeepTheirOrderAndOnlyATabWithAnIconGetsOne() {
        val response = moshi.adapter(MasonryTabsPropertiesResponse::class.java).fromJson(
            """{"tabList":[
                 {"title":"Care","id":"care","leadingIcon":{"type":"icon","value":"heart","iconAltText":"Heart"}},
                 {"title":"Visits","id":"visits","leadingIcon":null}],
               "defaultSelectedTabId":"visits","tabListName":"care_tabs"}"""
        )

        val tabs = MasonryTabsPropertiesResponseKt.toDomain(response)

        assertEquals(listOf("care" to "Care", "visits" to "Visits"), tabs.tabList.map { it.id to it.title })
        assertEquals("heart", tabs.tabList[0].leadingIcon?.value)
        // The second tab's leadingIcon was sent as null, so no icon is made for it.
        assertNull(tabs.tabList[1].leadingIcon)
        assertEquals("visits", tabs.defaultSelectedTabId)
        // tabDistribution is absent from the JSON and maps to an empty string.
        assertEquals("", tabs.tabDistribution)
    }

    @Test
    fun missingTabsResponseMapsToNoTabsAndEmptyNames() {
        // A null response still yields tabs properties: no tabs and empty strings rather than
        // null.
        val tabs = MasonryTabsPropertiesResponseKt.toDomain(null)

        assertEquals(emptyList<Any>(), tabs.tabList)
        assertEquals("", tabs.defaultSelectedTabId)
        assertEquals("", tabs.tabListName)
    }

    @Test
    fun metricCardKeepsBodyAndTimestampApartAndLeavesAbsentPartsNull() {
        val response = moshi.adapter(MasonryMetricCardPropertiesResponse::class.java).fromJson(
            """{"heading":"Steps","measurements":[{"value":"8,000","unit":"steps"},{"value":"5"}],
               "body":"Daily average","timestamp":"Updated today","image":"https://img/steps.png"}"""
        )

        val card = MasonryMetricCardPropertiesResponseKt.toDomain(response)

        assertEquals("Daily average", card.body)
        assertEquals("Updated today", card.timestamp)
        // The JSON key "image" ends up in imageUrl.
        assertEquals("https://img/steps.png", card.imageUrl)
        // The second measurement has no unit, so its unit stays null while its value is kept.
        assertEquals(listOf("8,000" to "steps", "5" to null), card.measurements?.map { it.value to it.unit })
        assertNull(card.riskLabel)
        assertNull(card.thermobar)
    }

    @Test
    fun metricCardWithoutMeasurementsHasNullNotEmptyMeasurements() {
        // Built directly with only a heading, so every other field takes its constructor default
        // before mapping.
        val card = MasonryMetricCardPropertiesResponseKt.toDomain(MasonryMetricCardPropertiesResponse(heading = "Sleep"))

        assertEquals("Sleep", card.heading)
        // Absent measurements stay null and are not turned into an empty list, unlike the missing
        // body, which becomes "".
        assertNull(card.measurements)
        assertEquals("", card.body)
    }
}
