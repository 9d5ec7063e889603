/*
 * Reads and writes a Subscriber as a JSON object with a single member key. The nested object goes
 * through Moshi's Member adapter, and any other key is skipped.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Subscriber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("member")

  private val memberAdapter: JsonAdapter<Member> = moshi.adapter(Member::class.java, emptySet(),
      "member")

  override fun fromJson(reader: JsonReader): Subscriber {
    var member: Member? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here; a repeated member key overwrites the earlier
        // value.
        0 -> member = memberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member", "member",
            reader)
      }
    }
    reader.endObject()
    // member has no default, so an absent key is reported as a missing property before the
    // constructor is reached.
    return Subscriber(
        member = member ?: throw Util.missingProperty("member", "member", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: Subscriber?) {
    // A null value throws rather than writing JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member")
    memberAdapter.toJson(writer, `value`.member)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Subscriber").append(')')
  }
}
