/*
 * Names the two ways a peripheral reading can arrive, Bluetooth or vital snap, which Moshi reads
 * and writes as the lowercase names in their @Json annotations.
 */
package life.league.devicescore.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum PeripheralSource {
    @Json(name = "bluetooth") BLUETOOTH,
    @Json(name = "vital_snap") VITAL_SNAP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PeripheralSource> getEntries() {
        return $ENTRIES;
    }
}
