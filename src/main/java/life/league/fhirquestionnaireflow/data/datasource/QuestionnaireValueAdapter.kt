/*
 * Converts questionnaire Value models to and from JSON, but the two directions differ. Reading
 * accepts only a scalar token and always builds a ValueString. Writing emits an object with one
 * subtype-specific key, for example {"valueInteger": 3}, and codings carry only their code. The
 * asset loader registers the adapter directly, and FACTORY offers it for the exact Value type.
 */
package life.league.fhirquestionnaireflow.data.datasource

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

internal class QuestionnaireValueAdapter : JsonAdapter<Value>() {

    /**
     * Moshi returns a number token as its text, so 3 becomes ValueString("3"). An object, array or
     * boolean token makes nextString throw, so written typed values cannot be read back through
     * this method.
     */
    override fun fromJson(reader: JsonReader): Value {
        val value = reader.nextString()
        return ValueString(value)
    }

    override fun toJson(writer: JsonWriter, value: Value?) {
        writer.beginObject()
        when (value) {
            is ValueString -> writer.name(VALUE_STRING).value(value.value)
            is ValueBoolean -> writer.name(VALUE_BOOLEAN).value(value.value)
            is ValueInteger -> writer.name(VALUE_INTEGER).value(value.value)
            is ValueUri -> writer.name(VALUE_URI).value(value.value.toString())
            is ValueCoding -> writeCodingObject(writer, value)
            is ValueCodableConcept -> writeCodableConceptObject(writer, value)
            // A null value still produces an empty object {} rather than JSON null, because the
            // object is opened before and closed after the when.
            null -> Unit
        }
        writer.endObject()
    }

    /**
     * Produces "valueCodableConcept": [{"code": ...}, ...], and an empty coding list gives an
     * empty array.
     */
    private fun writeCodableConceptObject(writer: JsonWriter, concept: ValueCodableConcept) {
        writer.name(VALUE_CODABLE_CONCEPT)
        writer.beginArray()
        concept.coding.forEach { writeCodingObject(writer, it) }
        writer.endArray()
    }

    /**
     * This Coding overload writes only the bare {"code": ...} object. Concept entries and the
     * ValueCoding overload both call it.
     */
    private fun writeCodingObject(writer: JsonWriter, coding: Coding) {
        writer.beginObject()
            .name("code")
            .value(coding.code)
        writer.endObject()
    }

    /**
     * Writes the valueCoding key, then delegates to the Coding overload with the wrapped coding.
     */
    private fun writeCodingObject(writer: JsonWriter, coding: ValueCoding) {
        writer.name(VALUE_CODING)
        writeCodingObject(writer, coding.value)
    }

    companion object {
        private const val VALUE_BOOLEAN = "valueBoolean"
        private const val VALUE_CODABLE_CONCEPT = "valueCodableConcept"
        private const val VALUE_CODING = "valueCoding"
        private const val VALUE_INTEGER = "valueInteger"
        private const val VALUE_STRING = "valueString"
        private const val VALUE_URI = "valueUri"

        /**
         * The factory matches only the exact Value class, so a request for a subtype such as
         * ValueString gets null from it.
         */
        val FACTORY = JsonAdapter.Factory { type, _, _ ->
            if (type == Value::class.java) {
                QuestionnaireValueAdapter()
            } else {
                null
            }
        }
}
}
