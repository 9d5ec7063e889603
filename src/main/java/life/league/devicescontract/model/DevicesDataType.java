/*
 * Names the health data types exchanged with devices, each with a wire string and a supported
 * flag. Moshi maps each annotated constant to and from its @Json name, which matches the value
 * passed to its constructor; MINDFUL_DURATION_TYPE is the only constant whose flag is false.
 */
package life.league.devicescontract.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum DevicesDataType {

    @Json(name = "steps") STEPS_TYPE("steps", true),
    @Json(name = "active_duration") ACTIVE_DURATION_TYPE("active_duration", true),
    @Json(name = "mindful_duration") MINDFUL_DURATION_TYPE("mindful_duration", false),
    @Json(name = "floors_climbed") FLOORS_CLIMBED_TYPE("floors_climbed", true),
    @Json(name = "sleep_duration") SLEEP_DURATION_TYPE("sleep_duration", true),
    @Json(name = "energy_burned") ENERGY_BURNED_TYPE("energy_burned", true),
    @Json(name = "distance") DISTANCE_TYPE("distance", true),
    @Json(name = "weight") WEIGHT_TYPE("weight", true),
    @Json(name = "heart_rate") HEART_RATE_TYPE("heart_rate", true),
    @Json(name = "nutrition") NUTRITION_TYPE("nutrition", true),
    @Json(name = "body_height") BODY_HEIGHT_TYPE("body_height", true),
    @Json(name = "body_weight") BODY_WEIGHT_TYPE("body_weight", true),
    @Json(name = "waist_circumference") WAIST_CIRCUMFERENCE_TYPE("waist_circumference", true),
    NOT_SUPPORTED("", true);

    /**
     * Same list instance on each getEntries call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    /**
     * Fixed per constant at construction and never changed afterwards; getSupported returns it as
     * is.
     */
    private final boolean supported;

    @NotNull
    public static EnumEntries<DevicesDataType> getEntries() {
        return $ENTRIES;
    }

    DevicesDataType(String value, boolean supported) {
        this.value = value;
        this.supported = supported;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public final boolean getSupported() {
        return this.supported;
    }

}
