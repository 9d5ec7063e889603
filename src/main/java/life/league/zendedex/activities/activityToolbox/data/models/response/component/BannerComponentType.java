/*
 * Lists the banner variants, which Moshi reads from JSON as subtle, primary or secondary through
 * the @Json names and its built-in enum adapter. $ENTRIES holds them in declaration order, and
 * getEntries returns that shared list.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum BannerComponentType {
    @Json(name = "subtle")
    SUBTLE,
    @Json(name = "primary")
    PRIMARY,
    @Json(name = "secondary")
    SECONDARY;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(BannerComponentType.values());

    BannerComponentType() {
    }

    @NotNull
    public static EnumEntries<BannerComponentType> getEntries() {
        return $ENTRIES;
    }
}
