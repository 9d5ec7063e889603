/*
 * Converts PreviousResponse to and from a JSON object keyed result_status, response_summary and
 * last_completed_date, giving each property its own Moshi field adapter. fromJson reads keys in
 * any order into locals and clears one bit of a mask per key it sees. When every key was seen it
 * calls the constructor directly; otherwise it uses a cached reflective constructor that fills
 * defaults for the missing keys. toJson writes all three keys in a fixed order. The cached
 * constructor is the only mutable state, and all calls share it.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * JsonAdapter for model class [PreviousResponse]. It provides functions to serialize/deserialize instances of [PreviousResponse].
 */
@Suppress("GeneratedCode") // This class is generated.
class PreviousResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreviousResponse>() {
    /**
     * See [JsonReader.Options] for more information about this class.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result_status",
        "response_summary", "last_completed_date")

    /**
     * Field adapter for [PreviousResponse.resultStatus].
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), 
        "resultStatus")

    /**
     * Field adapter for [PreviousResponse.assessmentResponseSummaries].
     */
    private val listOfAssessmentResponseSummaryAdapter:
        JsonAdapter<List<AssessmentResponseSummary>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AssessmentResponseSummary::class.java),
        emptySet(), "assessmentResponseSummaries")

    /**
     * Field adapter for [PreviousResponse.lastCompletedDate].
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "lastCompletedDate")

    /**
     * Cached synthetic constructor, used when optional parameters fall back to their defaults.
     */
    @Volatile
    private var constructorRef: Constructor<PreviousResponse>? = null

    override fun fromJson(reader: JsonReader): PreviousResponse {
        var resultStatus: String? = null
        var assessmentResponseSummaries: List<AssessmentResponseSummary>? = null
        var lastCompletedDate: Date? = null
        // Starts with all bits set. Bit 0 stands for result_status, bit 1 for response_summary and
        // bit 2 for last_completed_date; each bit is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of taking the default; only a
                    // missing key leaves the property to its default.
                    resultStatus = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("resultStatus", "result_status", reader)
                    // Clears bit 0, so a mask of -1 becomes -2 (0xFFFFFFFE).
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    assessmentResponseSummaries = listOfAssessmentResponseSummaryAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("assessmentResponseSummaries", "response_summary", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // This adapter accepts null, so a JSON null still counts as present and clears
                    // bit 2.
                    lastCompletedDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are all cleared, so every key was read. If
        // last_completed_date is missing, the mask stays 0xFFFFFFFC and the else branch runs.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            @Suppress("UNCHECKED_CAST") // Will not be null if masks all the non optional params.
            return PreviousResponse(
                resultStatus = resultStatus as String,
				assessmentResponseSummaries = assessmentResponseSummaries as List<AssessmentResponseSummary>,
                lastCompletedDate = lastCompletedDate,
            )
        } else {
            // The constructor is looked up once and kept in the volatile field. Two first calls at
            // the same time may each look it up, but both store an equivalent constructor.
            val localConstructor: Constructor<PreviousResponse> = this.constructorRef ?:
                PreviousResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java, Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each bit still set in mask0 tells the constructor to use that parameter's default;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                resultStatus,
                assessmentResponseSummaries,
                lastCompletedDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PreviousResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("result_status")
        stringAdapter.toJson(writer, value_.resultStatus)
        writer.name("response_summary")
        listOfAssessmentResponseSummaryAdapter.toJson(writer, value_.assessmentResponseSummaries)
        writer.name("last_completed_date")
        nullableDateAdapter.toJson(writer, value_.lastCompletedDate)
        writer.endObject()
    }

    /**
     * The capacity of 38 is exactly the length of "GeneratedJsonAdapter(PreviousResponse)": 21 +
     * 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PreviousResponse").append(')')
    }
}
