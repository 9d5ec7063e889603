/*
 * Reads and writes android Uri values as plain JSON strings, using Uri.parse and toString. A null
 * Uri is written as JSON null. FACTORY supplies the adapter only for the exact Uri type.
 */
package life.league.fhirquestionnaireflow.data.datasource

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class UriAdapter : JsonAdapter<Uri>() {

    override fun fromJson(reader: JsonReader): Uri {
        return Uri.parse(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, uri: Uri?) {
        writer.value(uri?.toString())
    }

    override fun toString(): String = "JsonAdapter(Uri)"

    companion object {
        val FACTORY = JsonAdapter.Factory { type, _, _ ->
            if (type == Uri::class.java) {
                UriAdapter()
            } else {
                null
            }
        }
    }
}
