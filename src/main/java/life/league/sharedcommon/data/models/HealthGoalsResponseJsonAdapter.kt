/*
 * Converts HealthGoalsResponse to and from JSON with keys "backgroundColor", "heading" and
 * "items". Two string fields share one String adapter. The items array goes through a
 * List<HealthGoalItem> adapter built from a parameterized type, so each element is handled by
 * whatever adapter Moshi resolves for HealthGoalItem. fromJson tracks each field in a nullable
 * local variable and constructs the model after the object is closed. toJson writes all three keys
 * every time.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HealthGoalsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthGoalsResponse>() {
    /**
     * The when branches in fromJson depend on this order: 0 is backgroundColor, 1 is heading, 2 is
     * items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "heading",
            "items")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "backgroundColor")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can resolve an adapter for
     * List<HealthGoalItem> and not for a raw List.
     */
    private val listOfHealthGoalItemAdapter:
            JsonAdapter<List<HealthGoalItem>> =
            moshi.adapter<List<HealthGoalItem>>(Types.newParameterizedType(List::class.java,
            HealthGoalItem::class.java), emptySet(), "items")

    public override fun fromJson(reader: JsonReader): HealthGoalsResponse {
        var backgroundColor: String? = null
        var heading: String? = null
        var items: List<HealthGoalItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                }
                1 -> {
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
                            "heading", reader)
                }
                2 -> {
                    // An explicit "items": null throws. Only a missing key falls back to an empty
                    // list below.
                    items = listOfHealthGoalItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {

                    // Unknown keys and their values are discarded, so the reader moves on to the
                    // next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The two strings are required, but items is optional. For example,
        // {"backgroundColor":"a","heading":"b","extra":1} skips "extra" and produces items =
        // emptyList().
        return HealthGoalsResponse(
                backgroundColor = backgroundColor ?: throw
                        Util.missingProperty("backgroundColor", "backgroundColor", reader),
                heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
                items = items ?: emptyList()
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HealthGoalsResponse?) {
        // A null value throws. The nullSafe() wrapper is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("items")
        // An empty list is still written as "items":[], so reading that output back gives the same
        // empty list.
        listOfHealthGoalItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter").append('(').append("HealthGoalsResponse").append(')')
        }
}
