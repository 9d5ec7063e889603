/*
 * Names the kinds of medical peripheral, each with two strings: the human-readable @Json name
 * Moshi uses in JSON, and a compact type string returned by getType.
 */
package life.league.devicescore.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum PeripheralType {
    @Json(name = "Thermometer")
    Thermometer("Thermometer"),
    @Json(name = "Blood Pressure Monitor")
    BloodPressure("BloodPressure"),
    @Json(name = "Heart Rate Monitor")
    HeartRate("HeartRate"),
    @Json(name = "Glucose Meter")
    GlucoseMeter("GlucoseMeter"),
    @Json(name = "Weight Scale")
    WeightScale("WeightScale"),
    @Json(name = "Pulse Oximeter")
    PulseOximeter("PulseOximeter");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Differs from the JSON name for most constants: BloodPressure is read from "Blood Pressure
     * Monitor" but getType returns "BloodPressure"; only Thermometer uses one string for both.
     */
    @NotNull
    private final String type;

    PeripheralType(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<PeripheralType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
