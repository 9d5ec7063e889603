/*
 * Converts Android Uri values to and from JSON strings, using Uri.parse on read and toString on
 * write; its factory supplies it only when Moshi asks for exactly the Uri type.
 */
package life.league.messaging.data.datasource.questionnaire

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UriAdapter : JsonAdapter<Uri>() {
    override fun fromJson(reader: JsonReader): Uri =
        reader.nextString().let(Uri::parse)

    override fun toJson(writer: JsonWriter, uri: Uri?) {
        // A null Uri is written as JSON null.
        writer.value(uri?.toString())
    }

    override fun toString(): String = "JsonAdapter(Uri)"

    companion object {
        val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, _, _ ->
            when (type) {
                Uri::class.java -> UriAdapter()
                else -> null
            }
        }
    }
}
