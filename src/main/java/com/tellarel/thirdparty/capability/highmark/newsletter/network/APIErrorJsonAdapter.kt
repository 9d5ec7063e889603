/*
 * Reads and writes APIError as a JSON object with the keys status, errorType and errorMessage,
 * using one shared String adapter for all three. fromJson records which keys arrived in a bit
 * mask. When every key is present it calls the primary constructor; otherwise it passes the mask
 * to the default-argument constructor, found by reflection and cached in cachedConstructor. toJson
 * writes all three keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIErrorJsonAdapter(moshi: Moshi) : JsonAdapter<APIError>() {
  /**
   * The indices 0, 1 and 2 that selectName returns for these names are the branches in fromJson,
   * so this order must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errorType",
      "errorMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  @Volatile
  private var cachedConstructor: Constructor<APIError>? = null

  override fun fromJson(reader: JsonReader): APIError {
    var status: String? = null
    var errorType: String? = null
    var errorMessage: String? = null
    // The mask starts with all bits set. Reading status clears bit 0, errorType clears bit 1 and
    // errorMessage clears bit 2, so a bit that is still set means that argument takes its default.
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
          // An explicit JSON null throws here rather than falling back to the default, because the
          // field is non-null.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and (0xfffffffe.toInt())
        }
        1 -> {
          errorType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorType",
              "errorType", reader)
          mask0 = mask0 and (0xfffffffd.toInt())
        }
        2 -> {
          errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "errorMessage", "errorMessage", reader)
          mask0 = mask0 and (0xfffffffb.toInt())
        }
      }
    }
    reader.endObject()
    // A mask of -8 means only the low three bits were cleared, so all three fields were read.
    if (mask0 == (0xfffffff8.toInt())) {
      // All parameters with defaults are present, invoke the constructor directly.
      return APIError(
          status = status!!,
          errorType = errorType!!,
          errorMessage = errorMessage!!
      )
    }
    // There are unspecified optional values, so we're forced to use the default constructor that uses
    // reflection.
    val localConstructor = this.cachedConstructor ?: APIError::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // Set bits tell the constructor which arguments to replace with defaults. For example, with
    // only status present the mask is -2, so errorType and errorMessage become empty strings; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        status,
        errorType,
        errorMessage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: APIError?) {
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

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("APIError").append(')') }
}
