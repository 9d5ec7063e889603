/*
 * Reads and writes ActionCategoryResponse JSON. fromJson walks the object's keys and matches each
 * against a fixed options table. It decodes each value with a string adapter or a list adapter,
 * both built from the shared Moshi instance when the adapter is created. toJson writes both fields
 * in a fixed order. Both fields are required and may not be null.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActionCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActionCategoryResponse>() {

    /**
     * The order of these names sets the index that selectName returns, so 0 means title and 1
     * means actions in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "actions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfWalletCardActionAdapter: JsonAdapter<List<WalletCardAction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WalletCardAction::class.java), emptySet(), "actions")

    override fun fromJson(reader: JsonReader): ActionCategoryResponse {
        var title: String? = null
        var actions: List<WalletCardAction>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options yields -1, and that key and its value are skipped, so extra
            // fields are ignored. If a key repeats, its later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                1 -> {
                    actions =
                        listOfWalletCardActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "actions",
                            "actions",
                            reader
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which fails here as a missing property.
        // An explicit JSON null fails earlier, as an unexpected null.
        return ActionCategoryResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionCategoryResponse?) {
        // A null value throws instead of writing a JSON null, so callers that need nulls must wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("actions")
        listOfWalletCardActionAdapter.toJson(writer, value.actions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(ActionCategoryResponse)") }
}
