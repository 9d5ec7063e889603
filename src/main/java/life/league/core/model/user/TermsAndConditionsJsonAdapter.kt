/*
 * Converts TermsAndConditions to and from JSON for Moshi. fromJson reads keys in any order, skips
 * unknown ones and fills in defaults. toJson writes all three fields.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class TermsAndConditionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TermsAndConditions>() {
    /**
     * selectName returns the index of a key in this order, so the when branches in fromJson must
     * follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dateAccepted",
        "ipAddress",
        "version"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "dateAccepted")

    /**
     * Serves both ipAddress and version.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ipAddress")

    override fun fromJson(reader: JsonReader): TermsAndConditions {
        reader.beginObject()
        var dateAccepted: Date? = null
        var ipAddress: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateAccepted = nullableDateAdapter.fromJson(reader)
                // An explicit JSON null is rejected with an error, but a missing key falls back to
                // an empty string in the constructor call below.
                1 -> ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress", "ipAddress", reader)
                2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Both calls are needed: skipping only the name would leave the unknown value
                    // as the next token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"version":"2"} yields a null date, an empty ipAddress and version "2".
        return TermsAndConditions(dateAccepted, ipAddress ?: "", version ?: "")
    }

    override fun toJson(writer: JsonWriter, value_: TermsAndConditions?) {
        // A null value is not written as JSON null but rejected, so callers needing that must wrap
        // the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateAccepted")
        nullableDateAdapter.toJson(writer, value_.dateAccepted)
        writer.name("ipAddress")
        stringAdapter.toJson(writer, value_.ipAddress)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("TermsAndConditions").append(')')
        }
    }
}
