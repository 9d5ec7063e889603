/*
 * Converts NewsLetterSeasonListModel to and from a JSON object with the keys name, uploadDate and
 * newsLetterUrl, all three routed through one nullable String adapter. No field has a default, so
 * fromJson always calls the constructor directly and missing keys become null.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NewsLetterSeasonListModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsLetterSeasonListModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uploadDate",
      "newsLetterUrl")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): NewsLetterSeasonListModel {
    // Each field starts as null, so an absent key and a JSON null both give null.
    var name: String? = null
    var uploadDate: String? = null
    var newsLetterUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key, which is then
      // skipped along with its value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> uploadDate = stringAdapter.fromJson(reader)
        2 -> newsLetterUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsLetterSeasonListModel(
        name = name,
        uploadDate = uploadDate,
        newsLetterUrl = newsLetterUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: NewsLetterSeasonListModel?) {
    // Null values are rejected here; callers that wrap the adapter with nullSafe() write JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("uploadDate")
    stringAdapter.toJson(writer, value.uploadDate)
    writer.name("newsLetterUrl")
    stringAdapter.toJson(writer, value.newsLetterUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NewsLetterSeasonListModel").append(')')
    }
}
