/*
 * Reads and writes FAQItemDto as a JSON object with "question" and "answer" string members.
 * fromJson walks the keys, matches each against the options table by index, reads the values with
 * one String adapter and skips unknown keys. Only after the object closes does it check that both
 * fields were seen. toJson writes both members in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.faq.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FAQItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FAQItemDto>() {
  /**
   * selectName returns 0 for "question", 1 for "answer" and -1 for any other name, so the branches
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question", "answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "question")

  /**
   * Capacity 32 is the exact length: 21 characters for "GeneratedJsonAdapter(", 10 for
   * "FAQItemDto" and 1 for ")".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FAQItemDto").append(')')
  }

  override fun fromJson(reader: JsonReader): FAQItemDto {
    // The fields start as null so that a key that never appears can be told apart after the loop.
    var question: String? = null
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so {"question":"a","question":"b"} yields
        // "b".
        0 -> question = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("question", "question", reader)
        1 -> answer = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("answer", "answer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, including nested arrays or objects, lets
          // extra server fields pass without failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"question":"Q"}, answer is still null here, so missingProperty reports "answer".
    return FAQItemDto(
        question = question ?: throw Util.missingProperty("question", "question", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: FAQItemDto?) {
    // A null value throws here; callers that must write null need the nullSafe wrapper.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    stringAdapter.toJson(writer, `value`.question)
    writer.name("answer")
    stringAdapter.toJson(writer, `value`.answer)
    writer.endObject()
  }
}
