/*
 * Reads and writes GlossaryTermsResponse as a JSON object whose only known key, glossaryTerms,
 * holds an array of terms. The array is handed to a List<GlossaryTerm> adapter from the given
 * Moshi, which parses each element. Unknown keys are skipped. A missing or null glossaryTerms
 * throws, while an empty array gives an empty list.
 */
package com.tellarel.thirdparty.capability.highmark.hig.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GlossaryTermsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GlossaryTermsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("glossaryTerms")

  /**
   * A parameterized type is needed because List::class.java alone carries no element type, and
   * Moshi could not then pick the adapter for the elements.
   */
  private val glossaryTermsAdapter: JsonAdapter<List<GlossaryTerm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GlossaryTerm::class.java),
      emptySet(), "glossaryTerms")

  override fun fromJson(reader: JsonReader): GlossaryTermsResponse {
    var glossaryTerms: List<GlossaryTerm>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws here through unexpectedNull. An absent key is caught only after
        // endObject, through missingProperty.
        0 -> glossaryTerms = glossaryTermsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("glossaryTerms", "glossaryTerms", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlossaryTermsResponse(
        glossaryTerms = glossaryTerms ?: throw Util.missingProperty("glossaryTerms", "glossaryTerms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GlossaryTermsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("glossaryTerms")
    glossaryTermsAdapter.toJson(writer, value_.glossaryTerms)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GlossaryTermsResponse)"
}
