/*
 * Reads and writes Profile as a JSON object with the keys pin and selections. fromJson gathers
 * each known key into a nullable local and skips unknown keys. It builds Profile only after the
 * object closes, so both keys are required. The selections value is handled by an adapter that
 * Moshi supplies for List<Selection>. toJson writes the same two keys in a fixed order.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
    /**
     * Index 0 is pin and index 1 is selections in the when below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pin",
            "selections")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pin")
    private val listOfSelectionAdapter: JsonAdapter<List<Selection>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Selection::class.java),
            emptySet(), "selections")

    override fun toString(): String = "GeneratedJsonAdapter(Profile)"

    override fun fromJson(reader: JsonReader): Profile {
        var pin: String? = null
        var selections: List<Selection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate key replaces the earlier value. An explicit JSON null throws at
            // once instead of reaching the missing-property check after endObject.
            when (reader.selectName(options)) {
                0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
                        reader)
                1 -> selections =
                    listOfSelectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selections",
                        "selections", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Profile(
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
            selections = selections ?: throw Util.missingProperty("selections", "selections",
                    reader)
        )
    }

    /**
     * Only non-null values are written; a caller that must write null has to wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Profile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.name("selections")
        listOfSelectionAdapter.toJson(writer, value_.selections)
        writer.endObject()
    }
}
