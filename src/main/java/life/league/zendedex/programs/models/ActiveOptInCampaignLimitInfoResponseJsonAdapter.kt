/*
 * Converts ActiveOptInCampaignLimitInfoResponse to and from JSON with Moshi, using one delegate
 * adapter for each field. While reading, a bit mask records whether number_of_enrolled_programs
 * appeared, and that mask decides which constructor builds the result. Writing emits all three
 * keys in a fixed order, including nulls.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveOptInCampaignLimitInfoResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActiveOptInCampaignLimitInfoResponse>() {
    /**
     * Index order here matches the cases in fromJson: 0 is the enrolled count, 1 is the limit, and
     * 2 is the modal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number_of_enrolled_programs",
            "max_programs_limit", "program_limit_modal")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "numberOfEnrolledPrograms")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "maxProgramsLimit")

    private val nullableProgramEnrollmentLimitModalAdapter:
            JsonAdapter<ProgramEnrollmentLimitModal?> = moshi.adapter(ProgramEnrollmentLimitModal::class.java,
            emptySet(), "programLimitModel")

    /**
     * The synthetic defaults constructor is cached after the first lookup; concurrent first calls
     * may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ActiveOptInCampaignLimitInfoResponse>? = null

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("ActiveOptInCampaignLimitInfoResponse").append(')') }

    override fun fromJson(reader: JsonReader): ActiveOptInCampaignLimitInfoResponse {
        // This 0 is only a placeholder: if the key is absent, the mask bit stays set and the
        // constructor applies the class's own default.
        var numberOfEnrolledPrograms: Int? = 0
        var maxProgramsLimit: Int? = null
        var programLimitModel: ProgramEnrollmentLimitModal? = null
        // Bit 0 set means number_of_enrolled_programs was not seen, so the class default should be
        // used; the other bits are never cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for the count is rejected with an exception, while the two
                // other fields accept null.
                0 -> { numberOfEnrolledPrograms = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("numberOfEnrolledPrograms", "number_of_enrolled_programs",
                                reader) 
                        mask = mask and 0xfffffffe.toInt()
                      }
                1 -> maxProgramsLimit = nullableIntAdapter.fromJson(reader)
                2 -> programLimitModel = nullableProgramEnrollmentLimitModalAdapter.fromJson(reader)
                -1 -> {
                    // Move the cursor to the next item in the object
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, reading {"number_of_enrolled_programs":2} clears bit 0, so the mask equals
        // 0xfffffffe and the plain constructor is called with 2.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters are initialized, just call the compact constructor
            return ActiveOptInCampaignLimitInfoResponse(numberOfEnrolledPrograms!!, maxProgramsLimit,
                    programLimitModel)
        } else {
            // For example, reading {"max_programs_limit":3} leaves the mask at -1, so this path
            // builds an object with numberOfEnrolledPrograms = 0.
            val localConstructor: Constructor<ActiveOptInCampaignLimitInfoResponse>? = constructorRef
            val constructor: Constructor<ActiveOptInCampaignLimitInfoResponse> = localConstructor ?:
                    ActiveOptInCampaignLimitInfoResponse::class.java.getDeclaredConstructor(Int::class.java,
                    java.lang.Integer::class.java, ProgramEnrollmentLimitModal::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
                constructorRef = it 
            }
            // The trailing null fills the marker parameter of the synthetic constructor.
            return constructor.newInstance(numberOfEnrolledPrograms, maxProgramsLimit, programLimitModel,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActiveOptInCampaignLimitInfoResponse?) {
        // A null top-level value is refused; callers must use nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number_of_enrolled_programs")
        intAdapter.toJson(writer, value_.numberOfEnrolledPrograms)
        writer.name("max_programs_limit")
        nullableIntAdapter.toJson(writer, value_.maxProgramsLimit)
        writer.name("program_limit_modal")
        nullableProgramEnrollmentLimitModalAdapter.toJson(writer, value_.programLimitModel)
        writer.endObject()
    }
}
