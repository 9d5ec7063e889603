/*
 * Converts VisionRequestModal to and from a JSON object with a single "payload" key. While
 * reading, a bit mask records whether that key appeared. If it did, the normal constructor
 * receives the parsed value. Otherwise a reflected default-argument constructor is used so the
 * Kotlin default Payload() applies. That constructor is looked up once and cached in a volatile
 * field.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisionRequestModalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VisionRequestModal>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("payload")

  private val payloadAdapter: JsonAdapter<Payload> = moshi.adapter(Payload::class.java,
      emptySet(), "payload")

  /**
   * The constructor function reference.
   */
  @Volatile
  private var constructorRef: Constructor<VisionRequestModal>? = null

  override fun fromJson(reader: JsonReader): VisionRequestModal {
    var payload: Payload? = null
    // All bits set means every parameter should take its default; bit 0 stands for payload.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(nameOptions)) {
        0 -> {
          payload = payloadAdapter.fromJson(reader)
          // Clearing bit 0 gives 0xfffffffe, which is -2, and marks payload as supplied even when
          // its JSON value was null.
          _mask = _mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to -2 only when the key was read, so an explicit null is kept as null rather than
    // replaced by the default.
    if (_mask == 0xfffffffe.toInt()) {
      return VisionRequestModal(payload
      )
    } else {
      // The parameter list is payload, the int mask and the marker type, matching the arguments
      // passed to newInstance below.
      val localConstructor = this.constructorRef ?:
          VisionRequestModal::class.java.getDeclaredConstructor(Payload::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // With mask -1 and payload null, the constructor substitutes the default Payload().
      return localConstructor.newInstance(payload, _mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VisionRequestModal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  /**
   * The capacity of 40 is 21 for "GeneratedJsonAdapter(", 18 for "VisionRequestModal" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("VisionRequestModal").append(')')
  }
}
