/*
 * Reads and writes AchievementApiResponse.Progress for Moshi. fromJson gathers the five keys in
 * any order, rejecting a JSON null or a missing key for current, is_completed, threshold and
 * title. Only message is tracked in the bitmask. When message is absent, the object is built
 * through a cached reflective defaults constructor instead of the primary one. toJson writes the
 * five keys in options order.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AchievementApiResponse_ProgressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AchievementApiResponse.Progress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current", "is_completed",
        "message", "threshold", "title")

    /**
     * Non-null Int adapter shared by current and threshold; both are required, so fromJson turns a
     * null read into unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "current")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isCompleted")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Caches the defaults constructor after its first lookup, so the reflective search usually
     * runs once per adapter.
     */
    @Volatile
    private var constructorRef: Constructor<AchievementApiResponse.Progress>? = null

    /**
     * 53 is the exact result length: 21 for the prefix, 31 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("AchievementApiResponse.Progress").append(')')
    }

    /**
     * Error calls name the Kotlin property first and the JSON key second, as with isCompleted and
     * is_completed; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AchievementApiResponse.Progress {
        var current: Int? = null
        var isCompleted: Boolean? = null
        var message: String? = null
        var threshold: Int? = null
        var title: String? = null
        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
                        "current", reader)

                1 -> isCompleted = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isCompleted", "is_completed", reader)

                // message clears bit 2 even when it is JSON null, so an explicit null reaches the
                // constructor as null; only an absent key gets the default.
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> threshold = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("threshold", "threshold", reader)

                4 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The optional message was present, so the primary constructor can be used.
        if (mask0 == -5) {
            // -5 is -1 with only bit 2 cleared (-1 - 4), the state after message was read.
            return AchievementApiResponse.Progress(
                current = current ?: throw Util.missingProperty("current", "current", reader),
                isCompleted = isCompleted ?: throw Util.missingProperty("isCompleted", "is_completed",
                        reader),
                message = message,
                threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing message.
        val localConstructor: Constructor<AchievementApiResponse.Progress> = this.constructorRef
            ?: AchievementApiResponse.Progress::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the five values, with current, is_completed
        // and threshold as primitives, then mask0, then a null marker; with bit 2 set, the
        // declared default replaces message.
        return localConstructor.newInstance(
            current ?: throw Util.missingProperty("current", "current", reader),
            isCompleted ?: throw Util.missingProperty("isCompleted", "is_completed", reader),
            message,
            threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            mask0,
            null
        )
    }

    /**
     * All five keys are written; a null message goes to the nullable adapter, and the writer's
     * serializeNulls setting decides whether it appears.
     */
    override fun toJson(writer: JsonWriter, value_: AchievementApiResponse.Progress?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        intAdapter.toJson(writer, value_.current)
        writer.name("is_completed")
        booleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("threshold")
        intAdapter.toJson(writer, value_.threshold)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
