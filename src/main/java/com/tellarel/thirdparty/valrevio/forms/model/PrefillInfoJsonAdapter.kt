/*
 * Reads and writes PrefillInfo as a JSON object with the keys available and prefillFormName, using
 * nullable Boolean and String adapters. fromJson tracks which keys appeared in a two-bit mask.
 * When both appear, the primary constructor is used. Otherwise a mask-taking constructor, found by
 * reflection and cached in constructorRef, lets absent keys keep the class defaults.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrefillInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrefillInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available", "prefillFormName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "prefillFormName")

  @Volatile
  private var constructorRef: Constructor<PrefillInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PrefillInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): PrefillInfo {
      var available: Boolean? = null
      var prefillFormName: String? = null

      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // selectName leaves an unmatched name unread, so the name must be skipped before
                  // its value.
                  reader.skipName()
                  reader.skipValue()
              }

              0 -> {
                  // An explicit JSON null still clears the bit, so the property is stored as null
                  // instead of the default false.
                  available = nullableBooleanAdapter.fromJson(reader)
                  mask = mask and 1.inv()
              }

              1 -> {
                  prefillFormName = nullableStringAdapter.fromJson(reader)
                  mask = mask and 2.inv()
              }
          }
      }
      reader.endObject()
      // -4 means both bits are cleared. For {"available": true}, the mask is -2 and
      // prefillFormName falls back to its default empty string.
      if (mask == -4) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return PrefillInfo(
              available = available,
              prefillFormName = prefillFormName
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          val localConstructor: Constructor<PrefillInfo> = this.constructorRef ?:
          (PrefillInfo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
          { this.constructorRef = it })
          return localConstructor.newInstance(available,
              prefillFormName,
              mask,
              null)
      }
  }

  /**
   * A null PrefillInfo makes this throw instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PrefillInfo?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("available")
      nullableBooleanAdapter.toJson(writer, value_.available)
      writer.name("prefillFormName")
      nullableStringAdapter.toJson(writer, value_.prefillFormName)
      writer.endObject()
  }
}
