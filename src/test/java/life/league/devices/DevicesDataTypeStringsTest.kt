/*
 * Checks the round trip of device data types through a comma-joined string. It also pins which
 * entries are dropped when the string is read back.
 */
package life.league.devices

import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDataPointsFromStrings
import life.league.devicescontract.model.getDevicesString
import org.junit.Assert.assertEquals
import org.junit.Test

class DevicesDataTypeStringsTest {

    // The connect-device route carries data types as one comma-joined string and reads them back.
    @Test
    fun dataTypesSurviveTheRouteStringAndUnknownEntriesAreDropped() {
        val types = listOf(DevicesDataType.STEPS_TYPE, DevicesDataType.WEIGHT_TYPE)
        // Types are written as lower-case names joined by commas with no spaces.
        assertEquals("steps,weight", getDevicesString(types))
        assertEquals(types, getDevicesDataPointsFromStrings(getDevicesString(types)))
        // Matching is exact, so the leading space in " weight" and the capital in "Steps" both
        // drop those entries.
        assertEquals(listOf(DevicesDataType.STEPS_TYPE), getDevicesDataPointsFromStrings("steps, weight,Steps"))
        // A null string reads back as an empty list; the cast picks the nullable String overload.
        assertEquals(emptyList<DevicesDataType>(), getDevicesDataPointsFromStrings(null as String?))
    }
}
