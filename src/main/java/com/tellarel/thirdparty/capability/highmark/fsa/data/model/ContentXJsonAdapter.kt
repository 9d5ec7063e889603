/*
 * Decodes and encodes ContentX nodes, mirroring the Content adapter. fromJson scans the keys once
 * through an option table and fills nodeType, value and a child list of Content. toJson writes the
 * three keys in a fixed order. Together the two adapters handle the alternating levels of the
 * nested content tree.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentXJsonAdapter(moshi: Moshi) : JsonAdapter<ContentX>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodeType", "value", "content")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nodeType")

  private val contentAdapter: JsonAdapter<List<Content>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java),
      emptySet(), "content")

  override fun fromJson(reader: JsonReader): ContentX {
    var nodeType: String? = null
    var value: String? = null
    var content: List<Content>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for nodeType, 1 for value, 2 for content and -1 for any other key. For
      // example, {"value":"Hi","x":1} yields ContentX(null, "Hi", null), because absent keys stay
      // null; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> nodeType = stringAdapter.fromJson(reader)
        1 -> value = stringAdapter.fromJson(reader)
        2 -> content = contentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentX(
        nodeType = nodeType,
        value = value,
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentX?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeType")
    stringAdapter.toJson(writer, value.nodeType)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ContentX").append(')') }
}
