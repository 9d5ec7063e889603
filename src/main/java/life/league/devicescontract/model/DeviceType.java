/*
 * Lists the device and data-source kinds the devices contract recognises, each paired with a
 * lowercase string. Moshi reads and writes each constant by the name in its @Json annotation, and
 * each of those names equals the string passed to its constructor, so getValue returns the same
 * text used in JSON, e.g. GOOGLE_FIT gives "google_fit_sdk".
 */
package life.league.devicescontract.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum DeviceType {
    @Json(name = "google_fit_sdk") GOOGLE_FIT("google_fit_sdk"),
    @Json(name = "health_connect") HEALTH_CONNECT("health_connect"),
    @Json(name = "fitbit") FITBIT("fitbit"),
    @Json(name = "garmin") GARMIN("garmin"),
    @Json(name = "strava") STRAVA("strava"),
    @Json(name = "misfit") MiSFIT("misfit"),
    @Json(name = "omron") OMRON("omron"),
    @Json(name = "polar") POLAR("polar"),
    @Json(name = "withings") WITHINGS("withings"),
    @Json(name = "ihealth") IHEALTH("ihealth"),
    @Json(name = "lose_it") LOSE_IT("lose_it"),
    @Json(name = "underarmour") UNDERARMOUR("underarmour"),
    @Json(name = "iglucose") IGLUCOSE("iglucose"),
    @Json(name = "biotel_care") BIOTEL_CARE("biotel_care");

    /**
     * Built once from values(), so getEntries hands back the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<DeviceType> getEntries() {
        return $ENTRIES;
    }

    DeviceType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
