/*
 * Maps FHIR item type strings in JSON to ItemTypeResponse constants and back, with a factory that
 * supplies this adapter only for that enum.
 */
package life.league.fhirquestionnaireflow.data.datasource

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.fhirquestionnaireflow.data.model.ItemTypeResponse

/**
 * [ItemTypeResponse] [JsonAdapter] used for parsing FHIR item types.
 */
class ItemTypeAdapter : JsonAdapter<ItemTypeResponse>() {

    override fun fromJson(reader: JsonReader): ItemTypeResponse {
        // Uppercasing lets lowercase JSON values match the enum constant names; an unknown value
        // makes valueOf throw IllegalArgumentException.
        return ItemTypeResponse.valueOf(reader.nextString().uppercase())
    }

    override fun toJson(writer: JsonWriter, response: ItemTypeResponse?) {
        // Writes the uppercase constant name, so the JSON's original casing is not restored; a
        // null response is written as JSON null.
        writer.value(response?.name)
    }

    companion object {
        /**
         * Returning null for other types lets Moshi try its next factory.
         */
        val FACTORY = JsonAdapter.Factory { type, _, _ ->
            when (type) {
                ItemTypeResponse::class.java -> ItemTypeAdapter()
                else -> null
            }
        }
    }
}
