/*
 * Reads and writes Content objects as JSON with three keys, content, nodeType and value, without
 * reflection. fromJson walks the object once, matches each key against a fixed option table, and
 * hands the nested list to a ContentX list adapter, so Content and ContentX alternate down a
 * nested tree. toJson writes the same three keys back in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
  /**
   * Each key's position here is the number matched in fromJson's when branches, so reordering this
   * list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "nodeType", "value")

  private val contentAdapter: JsonAdapter<List<ContentX>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentX::class.java),
      emptySet(), "content")

  private val nodeTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nodeType")

  override fun fromJson(reader: JsonReader): Content {
    var content: List<ContentX>? = null
    var nodeType: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader)
        1 -> nodeType = nodeTypeAdapter.fromJson(reader)
        // The value key reuses the String adapter built for nodeType, since both fields are
        // nullable strings.
        2 -> value = nodeTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Content(
        content = content,
        nodeType = nodeType,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: Content?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("nodeType")
    nodeTypeAdapter.toJson(writer, value.nodeType)
    writer.name("value")
    nodeTypeAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }
}
