/*
 * Converts ZendeDexItemDetail.ActivityVerificationProgress to and from JSON: a nullable map from
 * tip keys to booleans and a required float. fromJson tracks which keys it saw in a bit mask. It
 * uses the primary constructor only when both keys appeared, otherwise the cached reflective
 * default-arguments constructor. toJson writes both keys in a fixed order.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZendeDexItemDetail_ActivityVerificationProgressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZendeDexItemDetail.ActivityVerificationProgress>() {

    /**
     * Looked up on the first object missing a key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ZendeDexItemDetail.ActivityVerificationProgress>? = null

    private val options =
        JsonReader.Options.of("helpful_tips_completed_status", "count_progress")

    /**
     * Boolean is passed as its boxed class because a Map type argument cannot be primitive.
     */
    private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType),
        emptySet(),
        "helpfulTipsCompletedStatus"
    )

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "countProgress")


    override fun fromJson(reader: JsonReader): ZendeDexItemDetail.ActivityVerificationProgress {
        var helpfulTipsCompletedStatus: Map<String, Boolean>? = null
        // Placeholder only; if count_progress is absent its mask bit stays set and the
        // constructor's own default replaces this value.
        var countProgress: Float? = 0.0f

        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is accepted for the map, unlike for the float below.
                    helpfulTipsCompletedStatus = nullableMapOfStringBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    countProgress = floatAdapter.fromJson(reader)
                    // A null count_progress is an error; only an absent key falls back to the
                    // default.
                    if (countProgress == null) throw Util.unexpectedNull(
                        "countProgress",
                        "count_progress",
                        reader
                    )
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // Both bits cleared gives -1 and not 3 = -4. With only count_progress present the mask is
        // -3, so the default constructor supplies helpfulTipsCompletedStatus.
        return if (mask == -4) ZendeDexItemDetail.ActivityVerificationProgress(
            helpfulTipsCompletedStatus = helpfulTipsCompletedStatus,
            countProgress = countProgress!!
        )
        // Some properties were absent: use the synthetic constructor so their defaults apply.
        else (constructorRef ?: ZendeDexItemDetail.ActivityVerificationProgress::class.java.getDeclaredConstructor(
            Map::class.java,
            Float::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }).newInstance(
            helpfulTipsCompletedStatus,
            countProgress,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ZendeDexItemDetail.ActivityVerificationProgress?) {
        // Null values are refused; wrap with nullSafe() to write a JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("helpful_tips_completed_status")
        nullableMapOfStringBooleanAdapter.toJson(writer, value.helpfulTipsCompletedStatus)
        writer.name("count_progress")
        floatAdapter.toJson(writer, value.countProgress)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(74) {
            append("GeneratedJsonAdapter(ZendeDexItemDetail.ActivityVerificationProgress)")
        }
    }
}
