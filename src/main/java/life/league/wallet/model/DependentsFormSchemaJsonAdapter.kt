/*
 * Converts DependentsFormSchema to and from JSON and maps the schema property to the
 * "dependent_schema" key. Two child adapters taken from the given Moshi handle the id string and
 * the nested form, so DependentsForm parsing is delegated rather than repeated. fromJson collects
 * both values in one pass over the object before it builds the result. toJson writes id first,
 * then dependent_schema.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DependentsFormSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DependentsFormSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "dependent_schema")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val dependentsFormAdapter: JsonAdapter<DependentsForm> =
      moshi.adapter(DependentsForm::class.java, emptySet(), "schema")

  override fun fromJson(reader: JsonReader): DependentsFormSchema {
    var id: String? = null
    var schema: DependentsForm? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws right away, while an absent key is only dealt
        // with after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> schema = dependentsFormAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("schema", "dependent_schema", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id becomes empty, but a missing dependent_schema throws because schema has no
    // default.
    return DependentsFormSchema(
      id = id ?: "",
      schema = schema ?: throw Util.missingProperty("schema",
          "dependent_schema", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: DependentsFormSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("dependent_schema")
    dependentsFormAdapter.toJson(writer, value.schema)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DependentsFormSchema").append(')')
      }
}
