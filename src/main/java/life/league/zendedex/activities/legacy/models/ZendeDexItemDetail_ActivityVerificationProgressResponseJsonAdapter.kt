/*
 * Converts the ActivityVerificationProgressResponse wrapper to and from JSON. The wrapper holds
 * one required activity_verification_progress object, which is handed to that type's own adapter.
 * With no defaults to fill in, fromJson needs no bit mask or reflective constructor: it either
 * builds the object or throws.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZendeDexItemDetail_ActivityVerificationProgressResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZendeDexItemDetail.ActivityVerificationProgressResponse>() {

    private val options =
        JsonReader.Options.of("activity_verification_progress")

    /**
     * Reads and writes the nested progress object, including applying that object's own field
     * defaults.
     */
    private val activityVerificationProgressAdapter: JsonAdapter<ZendeDexItemDetail.ActivityVerificationProgress> =
        moshi.adapter(
            ZendeDexItemDetail.ActivityVerificationProgress::class.java,
            emptySet(),
            "activityVerificationProgress"
        )


    override fun fromJson(reader: JsonReader): ZendeDexItemDetail.ActivityVerificationProgressResponse {
        var activityVerificationProgress: ZendeDexItemDetail.ActivityVerificationProgress? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    activityVerificationProgress =
                        activityVerificationProgressAdapter.fromJson(reader)
                    // An explicit null fails here; a missing key fails below instead, so either
                    // case stops parsing.
                    if (activityVerificationProgress == null) throw Util.unexpectedNull(
                        "activityVerificationProgress",
                        "activity_verification_progress",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // Still null here means the key never appeared, reported as a missing property with both
        // the Kotlin and JSON names.
        return if (activityVerificationProgress != null) ZendeDexItemDetail.ActivityVerificationProgressResponse(
            activityVerificationProgress = activityVerificationProgress
        )
        else throw Util.missingProperty(
            "activityVerificationProgress", "activity_verification_progress", reader
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ZendeDexItemDetail.ActivityVerificationProgressResponse?,
    ) {
        // Null values are refused; use nullSafe() to allow them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("activity_verification_progress")
        activityVerificationProgressAdapter.toJson(writer, value.activityVerificationProgress)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(82) {
            append("GeneratedJsonAdapter(ZendeDexItemDetail.ActivityVerificationProgressResponse)")
        }
    }
}
