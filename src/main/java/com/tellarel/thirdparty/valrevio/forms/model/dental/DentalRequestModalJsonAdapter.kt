/*
 * Converts DentalRequestModal to and from a JSON object with a single "payload" key, and hands the
 * value itself to the Payload adapter. fromJson reads the keys and records in a bit mask whether
 * payload appeared. It then calls the plain constructor if payload was present, or a reflective
 * constructor that fills in the declared default if it was absent.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DentalRequestModalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DentalRequestModal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val payloadAdapter: JsonAdapter<Payload> =
    moshi.adapter(
      Payload::class.java,
      emptySet(),
      "payload",
    )

  @Volatile
  private var constructorRef: Constructor<DentalRequestModal>? = null

  override fun fromJson(reader: JsonReader): DentalRequestModal {
    reader.beginObject()
    var payload: Payload? = null
    // Each set bit marks a property that was absent and takes its default value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          payload = payloadAdapter.fromJson(reader)
          // Clears bit 0 because payload was present, even as JSON null, so the value read is kept
          // as is.
          mask0 = -2
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means the key was seen, so the primary constructor applies; {"payload": null} gives a
    // null payload here, not the default.
    if (mask0 == -2) {
      return DentalRequestModal(payload)
    }
    // Looked up once and cached; two threads calling at the same time at most repeat the lookup.
    val localConstructor: Constructor<DentalRequestModal> =
      this.constructorRef ?: DentalRequestModal::class.java.getDeclaredConstructor(
        Payload::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
    return localConstructor.newInstance(payload, mask0, null)
  }

  override fun toJson(
    writer: JsonWriter,
    value: DentalRequestModal?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    payloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(40) {
      append("GeneratedJsonAdapter(DentalRequestModal)")
    }
}
