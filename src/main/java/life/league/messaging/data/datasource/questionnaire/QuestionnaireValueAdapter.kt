/*
 * Writes questionnaire answer values to JSON as a single-key object whose key names the value
 * type, and reads a bare JSON string back as a ValueString. The companion factory gives this
 * adapter to Moshi when the requested type is exactly Value. toJson opens the object, picks the
 * key from the runtime subtype, and hands coding structures to the private writers. All of these
 * writers share one JsonWriter, and the helpers that write a name rely on the object toJson has
 * already opened.
 */
package life.league.messaging.data.datasource.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import life.league.fhirquestionnaire.model.Coding
import life.league.fhirquestionnaire.model.Value
import life.league.fhirquestionnaire.model.ValueBoolean
import life.league.fhirquestionnaire.model.ValueCodableConcept
import life.league.fhirquestionnaire.model.ValueCoding
import life.league.fhirquestionnaire.model.ValueInteger
import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaire.model.ValueUri

/**
 * This adapter writes [Value] types as an object keyed by the value type, e.g. `{ "valueCoding": { "code": ... } }`.
 */
class QuestionnaireValueAdapter : JsonAdapter<Value>() {

    /**
     * Reads one string token into a ValueString; other tokens, such as objects or arrays, make
     * nextString throw.
     */
    override fun fromJson(reader: JsonReader): Value {
        reader.nextString().also {
            return ValueString(it)
        }
    }

    override fun toJson(writer: JsonWriter, value: Value?) {
        // The object is opened for every input, so a null value becomes an empty object {}; for
        // example, ValueBoolean(true) becomes {"valueBoolean":true}.
        writer.beginObject()
        when (value) {
            is ValueString -> value.value.also { writer.name(VALUE_STRING).value(it) }
            is ValueBoolean -> value.value.also { writer.name(VALUE_BOOLEAN).value(it) }
            is ValueInteger -> value.value.also { writer.name(VALUE_INTEGER).value(it) }
            is ValueUri -> value.value.toString().also { writer.name(VALUE_URI).value(it) }
            is ValueCoding -> value.value.also { writeValueCoding(writer, it) }
            is ValueCodableConcept -> value.also { writeCodableConceptObject(writer, it) }
            null -> Unit
        }
        writer.endObject()
    }

    /**
     * Serialises a ValueCodableConcept`:
     * KEY
     *  valueCodableConcept  <-- constant string
     *
     * VALUE
     * `"valueCodableConcept": [
     *                             {
     *                                 "code": "be"
     *                             }
     *                        ]`
     */
    private fun writeCodableConceptObject(writer: JsonWriter, value: ValueCodableConcept) {
        // For example, codings a and b give "valueCodableConcept":[{"code":"a"},{"code":"b"}]; an
        // empty coding list gives an empty array.
        writer.name(VALUE_CODABLE_CONCEPT)
        writer.beginArray()
        value.coding.forEach { code -> writeCodingObject(writer, code) }
        writer.endArray()
    }

    /**
     * Serialises a Coding`:
     * {
     *      "code": "ge"
     * }
     */
    private fun writeCodingObject(writer: JsonWriter, coding: Coding) {
        writer.beginObject()
        coding.code.also { writer.name("code").value(it) }
        writer.endObject()
    }

    /**
     * Serialise a Coding Object into :
     * KEY
     *  valueCoding  <-- constant string
     *
     * VALUE
     * `"valueCoding": {
     *                     "code": "be"
     *                 }`
     */
    private fun writeValueCoding(writer: JsonWriter, coding: Coding) {
        writer.name(VALUE_CODING)
        writeCodingObject(writer, coding)
    }

    companion object {
        private const val VALUE_STRING = "valueString"
        private const val VALUE_BOOLEAN = "valueBoolean"
        private const val VALUE_INTEGER = "valueInteger"
        private const val VALUE_URI = "valueUri"
        private const val VALUE_CODING = "valueCoding"
        private const val VALUE_CODABLE_CONCEPT = "valueCodableConcept"

        /**
         * Matches only the exact Value class, not subtypes or parameterized types; returning null
         * lets Moshi try its next factory.
         */
        val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, _, _ ->
            when (type) {
                Value::class.java -> QuestionnaireValueAdapter()
                else -> null
            }
        }
    }
}
