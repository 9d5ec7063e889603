/*
 * Converts QuestionnaireItemAnswerOptionResponse to and from JSON, keeping track of whether
 * initialSelected was actually present. fromJson reads both keys into locals and clears a bit in a
 * mask when initialSelected is seen. If it was seen, the normal constructor is called; otherwise
 * the Kotlin default-argument constructor is found by reflection, cached, and given the mask so
 * that the declared default of false applies. toJson always writes both keys.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class QuestionnaireItemAnswerOptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnaireItemAnswerOptionResponse>() {
    private val options = JsonReader.Options.of(
        "valueCoding",
        "initialSelected",
    )

    private val nullableCodingResponseAdapter = moshi.adapter<CodingResponse?>(CodingResponse::class.java, emptySet(), "value")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "initialSelected")

    @Volatile
    private var constructorRef: Constructor<QuestionnaireItemAnswerOptionResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(QuestionnaireItemAnswerOptionResponse)"

    override fun fromJson(reader: JsonReader): QuestionnaireItemAnswerOptionResponse {
        var value: CodingResponse? = null
        var initialSelected: Boolean? = null

        // Bit set for each defaulted parameter that was not read from the JSON
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableCodingResponseAdapter.fromJson(reader)
                1 -> {
                    initialSelected = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 1 turns -1 into -3. An explicit "initialSelected": null still
                    // clears it, so the field ends up null rather than false.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means every defaulted parameter came from the JSON, so no default is needed and no
        // reflection is used.
        if (mask == -3) {
            return QuestionnaireItemAnswerOptionResponse(
                value = value,
                initialSelected = initialSelected
            )
        }

        // The default-argument constructor takes the two fields, then the int mask, then a marker
        // argument, matching the four types listed here.
        val localConstructor = constructorRef ?: QuestionnaireItemAnswerOptionResponse::class.java.getDeclaredConstructor(
            CodingResponse::class.java,
            Boolean::class.javaObjectType,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // With mask still -1, bit 1 is set, so the null passed for initialSelected is replaced by
        // the default false.
        return localConstructor.newInstance(
            value,
            initialSelected,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionnaireItemAnswerOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueCoding")
        nullableCodingResponseAdapter.toJson(writer, value_.value)
        writer.name("initialSelected")
        nullableBooleanAdapter.toJson(writer, value_.initialSelected)
        writer.endObject()
    }
}
