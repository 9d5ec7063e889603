/*
 * Converts between a JSON object and a Dependent whose seven properties are all non-null strings.
 * fromJson accepts the names in any order and matches each against one prebuilt options table. It
 * holds each value in a local variable and builds the Dependent only after the object closes.
 * toJson writes the same seven names in a fixed order, and one string adapter from the supplied
 * Moshi handles every field in both directions.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DependentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Dependent>() {
    /**
     * The position of each name here is the number selectName returns, so this list must stay in
     * step with cases 0 to 6 in fromJson; reordering one without the other puts values into the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName",
            "lastName", "gender", "dateOfBirth", "pin", "ecId", "relationship")

    /**
     * One adapter serves all seven fields; the name passed is just the first field's.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "firstName")

    public override fun fromJson(reader: JsonReader): Dependent {
        // Each local stays null until its name is read, which is how a missing field is detected
        // after the loop; a repeated name overwrites the earlier value.
        var firstName: String? = null
        var lastName: String? = null
        var gender: String? = null
        var dateOfBirth: String? = null
        var pin: String? = null
        var ecId: String? = null
        var relationship: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once, before later fields are read,
                    // instead of counting as missing.
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                            "firstName", reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)
                }
                2 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                            "gender", reader)
                }
                3 -> {
                    dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
                            "dateOfBirth", reader)
                }
                4 -> {
                    pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
                }
                5 -> {
                    ecId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ecId", "ecId", reader)
                }
                6 -> {
                    relationship = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship",
                            "relationship", reader)
                }
            }
        }
        reader.endObject()
        // Absence is checked after endObject in declaration order, so an object lacking both
        // lastName and pin reports lastName.
        return Dependent(
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
                pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
                ecId = ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
                relationship = relationship ?: throw Util.missingProperty("relationship", "relationship", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: Dependent?) {
        // Null is refused outright; callers wanting null output need the nullSafe wrapper the
        // message names.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, `value`.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, `value`.lastName)
        writer.name("gender")
        stringAdapter.toJson(writer, `value`.gender)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, `value`.dateOfBirth)
        writer.name("pin")
        stringAdapter.toJson(writer, `value`.pin)
        writer.name("ecId")
        stringAdapter.toJson(writer, `value`.ecId)
        writer.name("relationship")
        stringAdapter.toJson(writer, `value`.relationship)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of the result: 21 for the prefix with its parenthesis, 9 for
     * Dependent, 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Dependent").append(')')
        }
}
