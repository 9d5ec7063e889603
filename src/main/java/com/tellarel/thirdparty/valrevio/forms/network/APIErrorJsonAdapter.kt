/*
 * Reads and writes APIError as a JSON object with the keys status, errorType and errorMessage.
 * fromJson records which keys appeared in a bitmask. When some keys are missing, it calls the
 * Kotlin defaults constructor through reflection so those fields take their declared defaults, and
 * it caches that constructor handle across calls. Unknown keys are skipped, and a JSON null for
 * any known key throws.
 */
package com.tellarel.thirdparty.valrevio.forms.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIErrorJsonAdapter(moshi: Moshi) : JsonAdapter<APIError>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("APIError").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "errorType",
      "errorMessage")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<APIError>? = null

  override fun fromJson(reader: JsonReader): APIError {
    var status: String? = null
    var errorType: String? = null
    var errorMessage: String? = null
    // Each of the low three bits stays set while its field has not been read: bit 0 is status, bit
    // 1 is errorType and bit 2 is errorMessage.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("errorType", "errorType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorMessage = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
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
    // With all three keys read, the mask is 0xfffffff8 (-8). If only status came, the mask is
    // 0xfffffffe (-2). Its set bits 1 and 2 tell the defaults constructor to use the empty-string
    // defaults for errorType and errorMessage.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters are present, therefore we can just call the primary constructor.
      APIError(
          status = status!!,
          errorType = errorType!!,
          errorMessage = errorMessage!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<APIError> = this.constructorRef ?:
          APIError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent first calls may each look up the constructor; whichever write lands last is
          // the one kept.
          this.constructorRef = it }
      localConstructor.newInstance(
          status,
          errorType,
          errorMessage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIError?) {
    // A non-null value always produces all three keys, in a fixed order, because no field can be
    // null.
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
}
