/*
 * Serializable, read-only view of an inform record. Each getter maps to a snake_case JSON key
 * through Gson's SerializedName, and every getter may return null. It groups identifiers, a
 * checksum, creation, update and deletion times, start and end times with a UTC offset and its
 * origin, source, notes, user attribution, type and tags.
 */
package com.belnovel.mobile.inform.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InformRecord extends Serializable {

    @Nullable
    @SerializedName(value = "id")
    String getId();

    /**
     * Separate from id; InformRecordStorage looks records up by this log id.
     */
    @Nullable
    @SerializedName(value = "log_id")
    String getLogId();

    @Nullable
    @SerializedName(value = "checksum")
    String getChecksum();

    @Nullable
    @SerializedName(value = "source")
    Source getSource();

    @Nullable
    @SerializedName(value = "user_notes")
    UserNotes getUserNotes();

    @Nullable
    @SerializedName(value = "utc_offset")
    Integer getUtcOffset();

    @Nullable
    @SerializedName(value = "version")
    String getVersion();

    @Nullable
    @SerializedName(value = "created_at")
    OffsetDateTime getCreatedAt();

    @Nullable
    @SerializedName(value = "updated_at")
    OffsetDateTime getUpdatedAt();

    @Nullable
    @SerializedName(value = "deleted_at")
    OffsetDateTime getDeletedAt();

    @Nullable
    @SerializedName(value = "type")
    InformRecordType getType();

    @Nullable
    @SerializedName(value = "start_time")
    OffsetDateTime getStartTime();

    @Nullable
    @SerializedName(value = "end_time")
    OffsetDateTime getEndTime();

    @Nullable
    @SerializedName(value = "user")
    UserAttribution getUser();

    @Nullable
    @SerializedName(value = "offset_origin")
    OffsetOrigin getOffsetOrigin();

    /**
     * A null list and an empty list are distinct states to callers.
     */
    @Nullable
    @SerializedName(value = "tags")
    List<Tag> getTags();


    /**
     * Interface fields are implicitly public static final, so this is a shared constant pointing
     * at the single Companion.
     */
    @NotNull final static Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Created once, eagerly; the private constructor prevents further instances.
         */
        static final Companion INSTANCE = new Companion();

        private static final long serialVersionUID = 123L;

        private Companion() {
        }
    }
}
