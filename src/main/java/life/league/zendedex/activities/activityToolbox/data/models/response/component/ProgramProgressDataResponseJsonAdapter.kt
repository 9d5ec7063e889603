/*
 * Reads and writes ProgramProgressDataResponse as a JSON object with eight named keys through
 * Moshi. fromJson walks the object once and sends each recognised key to one of three delegate
 * adapters. A bit mask records which of the three optional string properties appeared. After the
 * object closes, the five required values are checked. Either the primary constructor or a
 * defaults constructor found by reflection then builds the result, and that constructor is cached
 * across calls. toJson writes all eight keys back in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramProgressDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgramProgressDataResponse>() {

    /**
     * Names are matched by position, so the index that selectName returns picks the branch below;
     * reordering this list means renumbering those branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "goal", "currentProgress", "progressPercentage", "deeplink", "startDate",
        "endDate", "unit"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    /**
     * Shared by goal, currentProgress and progressPercentage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "goal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "startDate"
    )

    /**
     * Holds the defaults constructor after its first lookup so later decodes skip reflection;
     * volatile so a stored reference is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProgramProgressDataResponse>? = null

    override fun fromJson(reader: JsonReader): ProgramProgressDataResponse {
        var title: String? = null
        var goal: Int? = null
        var currentProgress: Int? = null
        var progressPercentage: Int? = null
        var deeplink: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var unit: String? = null

        reader.beginObject()
        // Starts with every bit set; bits 5, 6 and 7 are cleared when startDate, endDate or unit
        // is read, so a bit still set tells the defaults constructor to use that property's
        // default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are discarded together with their value, so extra fields
                    // in the payload do not fail the parse.
                    reader.skipName(); reader.skipValue()
                }

                // A JSON null for a required property fails at once here, while an absent one is
                // caught only after the object is closed.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                1 -> goal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "goal", "goal", reader
                )

                2 -> currentProgress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currentProgress", "currentProgress", reader
                )

                3 -> progressPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "progressPercentage", "progressPercentage", reader
                )

                4 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deeplink", "deeplink", reader
                )

                // An explicit JSON null still clears the bit, so null replaces the property's
                // default instead of falling back to it.
                5 -> {
                    startDate = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    endDate = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    unit = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask == 0xFFFFFF1F.toInt()) {
            // Taken when all three optional keys were seen, so the mask equals 0xFFFFFF1F with
            // only bits 5 to 7 cleared; any missing required value throws here with its name.
            return ProgramProgressDataResponse(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
                currentProgress = currentProgress ?: throw Util.missingProperty(
                    "currentProgress", "currentProgress", reader
                ),
                progressPercentage = progressPercentage ?: throw Util.missingProperty(
                    "progressPercentage", "progressPercentage", reader
                ),
                deeplink = deeplink ?: throw Util.missingProperty(
                    "deeplink", "deeplink", reader
                ),
                startDate = startDate,
                endDate = endDate,
                unit = unit
            )
        } else {
            // Otherwise go through the synthetic defaults constructor, passing the mask of missing values
            val ctor = constructorRef ?: ProgramProgressDataResponse::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Example: if only startDate was present, the mask is 0xFFFFFFDF, which leaves bits 6
            // and 7 set, so endDate and unit get their declared defaults; the trailing null fills
            // the marker parameter.
            return ctor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                goal ?: throw Util.missingProperty("goal", "goal", reader),
                currentProgress ?: throw Util.missingProperty("currentProgress", "currentProgress", reader),
                progressPercentage ?: throw Util.missingProperty(
                    "progressPercentage", "progressPercentage", reader
                ),
                deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
                startDate, endDate, unit, mask, null
            )
        }
    }

    /**
     * Always emits the eight names in the same order; how null optional values appear is left to
     * the writer's settings, and a null object throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: ProgramProgressDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("goal")
        intAdapter.toJson(writer, value.goal)
        writer.name("currentProgress")
        intAdapter.toJson(writer, value.currentProgress)
        writer.name("progressPercentage")
        intAdapter.toJson(writer, value.progressPercentage)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model, used when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ProgramProgressDataResponse)".let { base ->
            StringBuilder(base.length + "".length).apply { append(base) }.toString()
        }
    }
}
