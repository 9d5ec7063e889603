/*
 * Reads a JSON string into a ShortDate that keeps both the raw text and its parsed date. When
 * writing, it sends the raw text back unchanged if present and formats the date only when the text
 * is blank. JSON nulls map to null in both directions.
 */
package life.league.core.model.jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.core.util.DateUtils
import life.league.core.util.ShortDate

class ShortDateAdapter() : JsonAdapter<ShortDate>() {
    override fun fromJson(reader: JsonReader): ShortDate? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // The raw text is stored alongside the parsed date so that toJson can write back exactly
        // what was read, not a reformatted value.
        val stringValue = reader.nextString()!!
        val dateValue = DateUtils.parseShortDate(stringValue)
        return ShortDate(stringValue, dateValue)
    }

    override fun toJson(writer: JsonWriter, date: ShortDate?) {
        if (date == null) {
            writer.nullValue()
        } else {
            // Falls back to formatting the dateValue when the stringValue is blank
            if (date.stringValue.isNullOrBlank()) {
                val dateStr = DateUtils.getShortDateString(date.dateValue)
                // A null formatted string writes a JSON null.
                if (dateStr != null) {
                    writer.value(dateStr)
                } else {
                    writer.nullValue()
                }
            } else {
                writer.value(date.stringValue)
            }
        }
    }
}
