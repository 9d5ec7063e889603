/*
 * Names the loading placeholder styles. Each constant except None keeps its @Json name as
 * remoteString, so JSON parsing and getRemoteString agree.
 */
package life.league.home.data.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum LoaderType {
    None(""),
    @Json(name = "loadingExtraSmall") ExtraSmall("loadingExtraSmall"),
    @Json(name = "loadingSmall") Small("loadingSmall"),
    @Json(name = "loadingLarge") Large("loadingLarge"),
    @Json(name = "loadingHeroBanner") Hero("loadingHeroBanner");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String remoteString;

    LoaderType(String remoteString) {
        this.remoteString = remoteString;
    }

    @NotNull
    public static EnumEntries<LoaderType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRemoteString() {
        return remoteString;
    }
}
