/*
 * Converts JSON strings to Date through DateUtils' ISO 8601 parsing and formats Date values back
 * the same way. A JSON null reads as null, and a null Date writes a JSON null. Both methods lock
 * the adapter instance.
 */
package life.league.core.model.jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.core.util.DateUtils
import java.util.Date

class DateAdapter : JsonAdapter<Date?>() {

    @Synchronized
    override fun fromJson(reader: JsonReader): Date? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        //FOR: Allows Moshi to parse ISO 8601 date strings
           return DateUtils.parseISO8601(reader.nextString())
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, date: Date?) {
        if (date == null) {
            writer.nullValue()
        } else {
            writer.value(DateUtils.getISO8601DateString(date))
        }
    }
}
