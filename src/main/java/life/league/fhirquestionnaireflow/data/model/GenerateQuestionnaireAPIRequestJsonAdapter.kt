/*
 * Converts between JSON and GenerateQuestionnaireAPIRequest. Its one JSON member, "data", is read
 * and written through the GenerateQuestionnaireData adapter taken from the Moshi instance at
 * construction. Reading fails if "data" is absent or null, and writing needs a non-null value.
 */
package life.league.fhirquestionnaireflow.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class GenerateQuestionnaireAPIRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GenerateQuestionnaireAPIRequest>() {
  
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  
  private val generateQuestionnaireDataAdapter: JsonAdapter<GenerateQuestionnaireData> =
      moshi.adapter(GenerateQuestionnaireData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(GenerateQuestionnaireAPIRequest)")
  }

  override fun fromJson(reader: JsonReader): GenerateQuestionnaireAPIRequest {
    var data: GenerateQuestionnaireData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName gives 0 for "data". An explicit null there throws through unexpectedNull, and
        // a repeated "data" key overwrites the earlier value.
        0 -> data = generateQuestionnaireDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key leaves the local null, so missingProperty throws here, after the whole
    // object has been consumed.
    return GenerateQuestionnaireAPIRequest(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenerateQuestionnaireAPIRequest?) {
    // Nullable values need the nullSafe wrapper, which handles null before reaching this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    generateQuestionnaireDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
