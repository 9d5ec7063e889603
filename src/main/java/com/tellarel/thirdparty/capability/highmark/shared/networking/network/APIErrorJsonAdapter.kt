/*
 * Converts APIError to and from a JSON object with the string fields status, errorType and
 * errorMessage. fromJson records in a bitmask which fields appeared; when all three did it calls
 * the constructor directly, otherwise it calls the default-argument constructor through reflection
 * so absent fields take their empty-string defaults. That constructor is looked up once and
 * cached. toJson writes all three fields in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIErrorJsonAdapter(moshi: Moshi) : JsonAdapter<APIError>() {
  /**
   * The position in this list is what selectName returns: 0 for status, 1 for errorType, 2 for
   * errorMessage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "errorType", "errorMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<APIError>? = null

  override fun fromJson(reader: JsonReader): APIError {
    var status: String? = null
    var errorType: String? = null
    var errorMessage: String? = null
    // Starts as all ones and reading a field clears its bit; for example, reading only status
    // leaves 0xfffffffe, which tells the default constructor to fill in errorType and
    // errorMessage.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here rather than replaced by the default.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("errorType", "errorType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorMessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("errorMessage", "errorMessage", reader)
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
    // All of the low three bits cleared means every field was present.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIError(
          status = status!!,
          errorType = errorType!!,
          errorMessage = errorMessage!!
      )
    }
    val localConstructor: Constructor<APIError> = this.constructorRef ?:
        APIError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
      }
    // The trailing null fills the marker parameter; the mask makes the constructor replace the
    // nulls passed for absent fields with their defaults.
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
