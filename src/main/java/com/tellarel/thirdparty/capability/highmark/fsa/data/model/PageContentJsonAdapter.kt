/*
 * Reads and writes PageContent as a JSON object with the keys content, nodeType and style. It
 * hands the list of Content to an adapter obtained from Moshi. fromJson accepts the keys in any
 * order and ignores keys it does not know. toJson writes the three names every time, in the order
 * content, nodeType, style.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PageContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "nodeType", "style")

  private val contentAdapter: JsonAdapter<List<Content>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Content::class.java), emptySet(), "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nodeType")

  public override fun fromJson(reader: JsonReader): PageContent {
    var content: List<Content>? = null
    var nodeType: String? = null
    var style: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"style":"x","foo":1}, style matches index 2 and foo gives -1. The result has style
      // "x", and content and nodeType stay null.
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader)
        1 -> nodeType = stringAdapter.fromJson(reader)
        2 -> style = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageContent(
        content = content,
        nodeType = nodeType,
        style = style
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PageContent?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, `value`.content)
    writer.name("nodeType")
    stringAdapter.toJson(writer, `value`.nodeType)
    writer.name("style")
    stringAdapter.toJson(writer, `value`.style)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PageContent").append(')')
  }
}
