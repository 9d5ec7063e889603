/*
 * Reads and writes QuestionnaireItemAnswerOptionResponse as JSON, mapping the valueCoding key to
 * the value property. Because initialSelected has a Kotlin default, fromJson uses a bit mask to
 * track whether that key appeared. If it did, the primary constructor is called directly. If not,
 * a reflective constructor that takes the mask is looked up once, cached and called, so the class
 * default of false applies. toJson always writes both keys, nulls included.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class QuestionnaireItemAnswerOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireItemAnswerOptionResponse>() {
    /**
     * Index 0 is valueCoding and 1 is initialSelected, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueCoding", "initialSelected")

    private val nullableCodingResponseAdapter: JsonAdapter<CodingResponse?> =
        moshi.adapter(CodingResponse::class.java, emptySet(), "value")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "initialSelected")

    /**
     * Cached reflective constructor. Volatile makes a lookup done on one thread visible to others,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionnaireItemAnswerOptionResponse>? = null

    override fun fromJson(reader: JsonReader): QuestionnaireItemAnswerOptionResponse {
        var value: CodingResponse? = null
        var initialSelected: Boolean? = null
        // All bits set means every defaultable parameter keeps its default. Bit value 2 stands for
        // initialSelected.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableCodingResponseAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null still counts as present, so initialSelected ends up
                    // null rather than false.
                    initialSelected = nullableBooleanAdapter.fromJson(reader)
                    // Clear the default bit so the read value is used
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When initialSelected was read, mask0 is -1 and not 2, which equals 2.inv(), so every
        // argument is known. A missing key leaves mask0 at -1 and takes the else branch.
        if (mask0 == 0x00000002.inv()) {
            return QuestionnaireItemAnswerOptionResponse(value, initialSelected)
        } else {
            val localConstructor: Constructor<QuestionnaireItemAnswerOptionResponse>? =
                constructorRef
            // The parameter types are the two properties, the int mask and the marker class,
            // matching Kotlin's constructor that fills default arguments from a mask.
            val constructor: Constructor<QuestionnaireItemAnswerOptionResponse> =
                localConstructor ?: QuestionnaireItemAnswerOptionResponse::class.java.getDeclaredConstructor(
                    CodingResponse::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter. With bit 2 still set,
            // {"valueCoding":null} gives initialSelected = false rather than null.
            return constructor.newInstance(
                value,
                initialSelected,
                mask0,
                null,
            )
        }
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

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("QuestionnaireItemAnswerOptionResponse")
        append(')')
    }
}
