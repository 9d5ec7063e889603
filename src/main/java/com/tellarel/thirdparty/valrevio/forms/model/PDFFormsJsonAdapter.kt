/*
 * Converts PDFForms to and from a JSON object with Moshi. Five properties are required, and
 * instructions may be absent or null. fromJson gathers values into locals, skips unknown keys and
 * records in mask0 whether the instructions key appeared. If it did, the ordinary constructor
 * builds the object. If it did not, a reflectively found Kotlin default-argument constructor is
 * called with the mask, so instructions takes its declared default, and that constructor is cached
 * in constructorRef. toJson writes all six keys in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PDFFormsJsonAdapter(moshi: Moshi) : JsonAdapter<PDFForms>() {

    /**
     * Positions 0 to 5 here are what selectName returns, and they must line up with the branches
     * in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "headingText", "description", "altFormIdentifiers", "details", "instructions",
            "forms")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "headingText")

    /**
     * Shared by description and details, which are both lists of strings.
     */
    val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "description")

    val altFormIdentifiersAdapter: JsonAdapter<AlternateFormIdentifiers> = moshi.adapter(AlternateFormIdentifiers::class.java,
            emptySet(), "altFormIdentifiers")

    /**
     * Declared with a nullable type because instructions is the one property allowed to be null,
     * so its read result is never rejected.
     */
    val instructionsListAdapter: JsonAdapter<List<Instructions>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Instructions::class.java), emptySet(), "instructions")

    val formsListAdapter: JsonAdapter<List<Forms>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Forms::class.java), emptySet(), "forms")

    @Volatile
    private var constructorRef: Constructor<PDFForms>? = null

    override fun fromJson(reader: JsonReader): PDFForms {
        var headingText: String? = null
        var description: List<String>? = null
        var altFormIdentifiers: AlternateFormIdentifiers? = null
        var details: List<String>? = null
        var instructions: List<Instructions>? = null
        var forms: List<Forms>? = null
        // Starts with all 32 bits set. In Kotlin's default-argument convention, a set bit tells
        // the synthetic constructor to use that parameter's default, and only the instructions bit
        // is ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { // This is an unknown name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    headingText = this.stringAdapter.fromJson(reader)
                    if (headingText == null) {
                        throw Util.unexpectedNull("headingText", "headingText", reader)
                    }
                }
                1 -> {
                    description = this.stringListAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    altFormIdentifiers = this.altFormIdentifiersAdapter.fromJson(reader)
                    if (altFormIdentifiers == null) {
                        throw Util.unexpectedNull("altFormIdentifiers", "altFormIdentifiers", reader)
                    }
                }
                3 -> {
                    details = this.stringListAdapter.fromJson(reader)
                    if (details == null) {
                        throw Util.unexpectedNull("details", "details", reader)
                    }
                }
                // No null check here: a JSON null for instructions is accepted and still counts as
                // given.
                4 -> {
                    instructions = this.instructionsListAdapter.fromJson(reader)
                    // Clear the bit of the defaulted "instructions" parameter: it was given
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    forms = this.formsListAdapter.fromJson(reader)
                    if (forms == null) {
                        throw Util.unexpectedNull("forms", "forms", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: with the instructions key present, -1 and 0xFFFFFFEF clears bit 4 (value 16,
        // the fifth parameter), so mask0 equals 0xFFFFFFEF and this branch runs. Without the key,
        // mask0 stays -1 and the else branch runs.
        return if (mask0 == 0xFFFFFFEF.toInt()) {
            // All parameters with defaults are set
            if (headingText == null) {
                throw Util.missingProperty("headingText", "headingText", reader)
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (altFormIdentifiers == null) {
                throw Util.missingProperty("altFormIdentifiers", "altFormIdentifiers", reader)
            }
            if (details == null) {
                throw Util.missingProperty("details", "details", reader)
            }
            if (forms == null) {
                throw Util.missingProperty("forms", "forms", reader)
            }
            PDFForms(
                    headingText,
                    description,
                    altFormIdentifiers,
                    details,
                    instructions,
                    forms
            )
        } else {
            // A parameter with a default is missing, use the constructor with DefaultConstructorMarker
            val localConstructor = this.constructorRef ?:
            PDFForms::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                    AlternateFormIdentifiers::class.java, List::class.java, List::class.java,
                    List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The same required-property checks as the other branch, so an absent required key
            // fails before any instance is created.
            if (headingText == null) {
                throw Util.missingProperty("headingText", "headingText", reader)
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (altFormIdentifiers == null) {
                throw Util.missingProperty("altFormIdentifiers", "altFormIdentifiers", reader)
            }
            if (details == null) {
                throw Util.missingProperty("details", "details", reader)
            }
            if (forms == null) {
                throw Util.missingProperty("forms", "forms", reader)
            }
            // The trailing mask0 and null fill the synthetic constructor's Int and
            // DefaultConstructorMarker parameters. Because bit 4 is still set, the null passed for
            // instructions is replaced by its default.
            localConstructor.newInstance(
                    headingText,
                    description,
                    altFormIdentifiers,
                    details,
                    instructions,
                    forms,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PDFForms?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headingText")
        this.stringAdapter.toJson(writer, value_.headingText)
        writer.name("description")
        this.stringListAdapter.toJson(writer, value_.description)
        writer.name("altFormIdentifiers")
        this.altFormIdentifiersAdapter.toJson(writer, value_.altFormIdentifiers)
        writer.name("details")
        this.stringListAdapter.toJson(writer, value_.details)
        writer.name("instructions")
        this.instructionsListAdapter.toJson(writer, value_.instructions)
        writer.name("forms")
        this.formsListAdapter.toJson(writer, value_.forms)
        writer.endObject()
    }

    /**
     * Capacity 30 matches the result length: 21 for GeneratedJsonAdapter(, 8 for PDFForms and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("PDFForms")
        append(')')
    }
}
