/*
 * Maps card status strings in JSON to enum values through Moshi's Json names. The names do not
 * always match the constants: "ready" becomes PENDING and "inactive_grace_period" becomes
 * GRACE_PERIOD.
 */
package life.league.wallet.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum CardStatus {
    /**
     * UNKNOWN carries no Json name, so Moshi matches it by its own constant name.
     */
    UNKNOWN,
    @Json(name = "created")
    CREATED,
    @Json(name = "ready")
    PENDING,
    @Json(name = "active")
    ACTIVE,
    @Json(name = "inactive_grace_period")
    GRACE_PERIOD,
    @Json(name = "inactive")
    INACTIVE,
    @Json(name = "in_waiting_period")
    WAITING,
    @Json(name = "allocated")
    ALLOCATED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CardStatus> getEntries() {
        return $ENTRIES;
    }
}
