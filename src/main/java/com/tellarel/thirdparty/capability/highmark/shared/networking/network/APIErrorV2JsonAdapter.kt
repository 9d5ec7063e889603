/*
 * Converts APIErrorV2 to and from JSON the same way as the non-null variant, but every field is
 * nullable: an explicit JSON null is stored instead of rejected, and absent fields end up null
 * through the default-argument constructor. Field presence is tracked in a bitmask, and the
 * reflective constructor is cached after its first lookup. toJson writes status, errorType and
 * errorMessage in that order.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIErrorV2JsonAdapter(moshi: Moshi) : JsonAdapter<APIErrorV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "errorType", "errorMessage")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<APIErrorV2>? = null

  override fun fromJson(reader: JsonReader): APIErrorV2 {
    var status: String? = null
    var errorType: String? = null
    var errorMessage: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here, so an explicit JSON null simply becomes a null field.
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, so all three fields were read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIErrorV2(
          status = status,
          errorType = errorType,
          errorMessage = errorMessage
      )
    }
    // Concurrent first calls may each look up the constructor; each stores an equivalent one, and
    // the volatile field makes the stored value visible to other threads.
    val localConstructor: Constructor<APIErrorV2> = this.constructorRef ?:
        APIErrorV2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
      }
    return localConstructor.newInstance(
        status,
        errorType,
        errorMessage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: APIErrorV2?) {
    if (value == null) {
      // A null top-level value is refused; only the fields themselves may be null.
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
      append("GeneratedJsonAdapter(").append("APIErrorV2").append(')') }
}
