/*
 * Reads and writes a GlossaryTerm as a JSON object with the string keys term and definition,
 * handing each value to a String adapter obtained from the given Moshi. fromJson keeps the last
 * value seen for each key and skips unknown keys. It throws when either key is missing or holds
 * null. toJson writes both keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.hig.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GlossaryTermJsonAdapter(moshi: Moshi) : JsonAdapter<GlossaryTerm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("term", "definition")

  private val termAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "term")

  private val definitionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "definition")

  override fun fromJson(reader: JsonReader): GlossaryTerm {
    var term: String? = null
    var definition: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options: 0 for term, 1 for definition, and -1 for
      // any other key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> term = termAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term", reader)
        1 -> definition = definitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("definition", "definition", reader)
        -1 -> {
          // Both the name and its value must be skipped, so that the reader is left at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlossaryTerm(
        term = term ?: throw Util.missingProperty("term", "term", reader),
        definition = definition ?: throw Util.missingProperty("definition", "definition", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GlossaryTerm?) {
    // A null value throws instead of being written as JSON null; nullSafe is the wrapper that
    // handles null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term")
    termAdapter.toJson(writer, value_.term)
    writer.name("definition")
    definitionAdapter.toJson(writer, value_.definition)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GlossaryTerm)"
}
