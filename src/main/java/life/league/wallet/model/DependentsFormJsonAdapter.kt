/*
 * Reads and writes DependentsForm as JSON with Moshi. fromJson scans the object once, sending the
 * "fields" key through a list adapter and skipping any other key. toJson always writes "fields".
 * The list adapter comes from the Moshi passed in, so that Moshi decides how each
 * DependentFormField element is parsed.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DependentsFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DependentsForm>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("fields")

  private val listOfDependentFormFieldAdapter:
      JsonAdapter<List<DependentFormField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DependentFormField::class.java), emptySet(), "fields")

  override fun fromJson(reader: JsonReader): DependentsForm {
    var fields: List<DependentFormField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a key's index in options, which is 0 for "fields", or -1 for any other
      // name.
      when (reader.selectName(options)) {
        0 -> fields =
            listOfDependentFormFieldAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("fields", "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "fields" key falls back to the constructor default, an empty list, while an
    // explicit JSON null throws.
    return if (fields != null) {
        DependentsForm(
      fields = fields,
        )
    } else {
        DependentsForm()
    }
  }

  override fun toJson(writer: JsonWriter, value: DependentsForm?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fields")
    listOfDependentFormFieldAdapter.toJson(writer, value.fields)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DependentsForm").append(')') }
}
