/*
 * Reads and writes APIErrorV2 as JSON. fromJson walks the object and records in a bit mask which
 * known names appeared. It builds the value directly when all three appeared, and otherwise
 * through the reflective default-argument constructor, which fills in defaults for the rest.
 * toJson writes all three names for every non-null value, handing nulls to the string adapter.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIErrorV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIErrorV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errorType", "errorMessage")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<APIErrorV2>? = null

  override fun fromJson(reader: JsonReader): APIErrorV2 {
    var result: APIErrorV2? = null
    var status: String? = null
    var errorType: String? = null
    var errorMessage: String? = null
    // each bit of the mask is cleared when the matching field was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv() )
        }
        1 -> {
          errorType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv() )
        }
        2 -> {
          errorMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv() )
        }
      }
    }
    reader.endObject()
    // Starting from -1 with every bit set, clearing bits 1, 2 and 4 leaves 0xfffffff8 only when
    // all three names were read. For example, a missing errorMessage keeps bit 4 set, so mask0 is
    // 0xfffffffc and the else branch runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All fields were present in the JSON.
      @Suppress("USELESS_CAST")
      result = APIErrorV2(status as String?, errorType as String?, errorMessage as String?)
    } else {
      // use defaults for the missing parameters
      val localConstructorRef = this.constructorRef ?:
          APIErrorV2::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which fields still need their defaults, and the trailing
      // null fills the marker parameter.
      result = localConstructorRef.newInstance(
          status,
          errorType,
          errorMessage,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: APIErrorV2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("errorType")
    stringAdapter.toJson(writer, value.errorType)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("APIErrorV2").append(')')
    }
}
