/*
 * Maps HealthGoalItem to and from a JSON object with two required string keys, "body" and "icon".
 * Both keys share one String adapter taken from Moshi. fromJson stores each value as it finds it
 * in a nullable local variable and constructs the item after the object closes. That order lets
 * keys arrive in any order. toJson writes "body" then "icon" and has no null handling of its own.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HealthGoalItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthGoalItem>() {
    /**
     * The indices returned by selectName follow this list's order: "body" is 0 and "icon" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "icon")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "body")

    public override fun fromJson(reader: JsonReader): HealthGoalItem {
        var body: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws unexpectedNull, because both properties are non-null
                    // Strings.
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                            reader)
                }
                1 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                            reader)
                }
                -1 -> {

                    // Any other key is skipped along with its value, whatever type that value has,
                    // such as an object or an array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null. For example, {"body":"x"} throws
        // missingProperty for "icon".
        return HealthGoalItem(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HealthGoalItem?) {
        // Writing null directly is refused. Wrapping the adapter with nullSafe() is how null
        // values get written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter").append('(').append("HealthGoalItem").append(')')
        }
}
