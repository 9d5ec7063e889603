/*
 * Names the three forms an image source can take in JSON (url, html and base64), which Moshi maps
 * to URL, HTML and BASE64 in turn.
 */
package life.league.wallet.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum ImageSourceType {
    @Json(name = "url")
    URL,
    @Json(name = "html")
    HTML,
    @Json(name = "base64")
    BASE64;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ImageSourceType> getEntries() {
        return $ENTRIES;
    }
}
