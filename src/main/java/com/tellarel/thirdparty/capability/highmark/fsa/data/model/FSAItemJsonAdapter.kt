/*
 * Converts FSAItem to and from JSON. fromJson reads one object and sends each key through a
 * four-entry option table to either the shared String adapter or a List<String> adapter. It then
 * builds an FSAItem from whatever keys were found. toJson writes all four keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FSAItemJsonAdapter(moshi: Moshi) : JsonAdapter<FSAItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodeType", "nodeStyle", "value",
      "bulletListItems")

  /**
   * One nullable String adapter serves nodeType, nodeStyle and value; the final argument only
   * labels the lookup in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nodeType")

  private val bulletListItemsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "bulletListItems")

  override fun fromJson(reader: JsonReader): FSAItem {
    var nodeType: String? = null
    var nodeStyle: String? = null
    var value: String? = null
    var bulletListItems: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nodeType = stringAdapter.fromJson(reader)
        1 -> nodeStyle = stringAdapter.fromJson(reader)
        2 -> value = stringAdapter.fromJson(reader)
        3 -> bulletListItems = bulletListItemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together consume an unknown key and its whole value, nested
          // objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FSAItem(
        nodeType = nodeType,
        nodeStyle = nodeStyle,
        value = value,
        bulletListItems = bulletListItems
    )
  }

  override fun toJson(writer: JsonWriter, value: FSAItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeType")
    stringAdapter.toJson(writer, value.nodeType)
    writer.name("nodeStyle")
    stringAdapter.toJson(writer, value.nodeStyle)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("bulletListItems")
    bulletListItemsAdapter.toJson(writer, value.bulletListItems)
    writer.endObject()
  }

  /**
   * Capacity 29 matches the output length: 21 characters for "GeneratedJsonAdapter(", 7 for
   * "FSAItem" and 1 for ")".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("FSAItem").append(')') }
}
