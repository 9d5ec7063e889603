/*
 * Reads and writes APIError as a JSON object whose three string keys map to non-null fields, so an
 * explicit JSON null for any of them makes the read throw. Each key that is read clears its own
 * bit in mask0. fromJson uses the plain constructor only when all three keys were present.
 * Otherwise it uses the cached defaults constructor to fill the missing ones.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class APIErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIError>() {
  /**
   * Indices 0, 1 and 2 from this list select the status, errorType and errorMessage branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errorType",
      "errorMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<APIError>? = null

  override fun fromJson(reader: JsonReader): APIError {
    var status: String? = null
    var errorType: String? = null
    var errorMessage: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          // Bits 0, 1 and 2 (values 1, 2 and 4) mark status, errorType and errorMessage as
          // supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorType = stringAdapter.fromJson(reader)
          if (errorType == null) {
            throw Util.unexpectedNull("errorType", "errorType", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorMessage = stringAdapter.fromJson(reader)
          if (errorMessage == null) {
            throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // With all three keys read, mask0 is -1 with 7 cleared, which is 0xfffffff8, so the non-null
    // assertions hold. With only status read, mask0 is 0xfffffffe, and the defaults constructor
    // fills errorType and errorMessage, passed here as null, because their bits are still set.
    return if (mask0 == 0xfffffff8.toInt()) {
      APIError(status!!, errorType!!, errorMessage!!)
    } else {
      val localConstructor: Constructor<APIError> = this.constructorRef ?:
          APIError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(status, errorType, errorMessage, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("errorType")
    stringAdapter.toJson(writer, value_.errorType)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("APIError").append(')') }
}
