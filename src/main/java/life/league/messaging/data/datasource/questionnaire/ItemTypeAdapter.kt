/*
 * Turns item-type JSON strings into ItemTypeResponse constants without regard to case, and writes
 * constants back as their names. FACTORY supplies this adapter to Moshi only for that type.
 */
package life.league.messaging.data.datasource.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.messaging.data.model.questionnaire.ItemTypeResponse

internal class ItemTypeAdapter : JsonAdapter<ItemTypeResponse>() {

    override fun fromJson(reader: JsonReader): ItemTypeResponse {
        // Uppercasing lets lowercase input match the constant names. A string with no matching
        // constant makes valueOf throw IllegalArgumentException.
        return ItemTypeResponse.valueOf(reader.nextString().uppercase())
    }

    override fun toJson(writer: JsonWriter, itemTypeResponse: ItemTypeResponse?) {
        writer.value(itemTypeResponse?.name)
    }

    companion object {
        val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, _, _ ->
            when (type) {
                // Returning null for any other type lets Moshi try its next factory.
                ItemTypeResponse::class.java -> ItemTypeAdapter()
                else -> null
            }
        }
    }
}
