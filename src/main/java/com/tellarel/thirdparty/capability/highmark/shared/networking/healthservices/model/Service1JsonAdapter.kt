/*
 * Converts Service1 to and from JSON with Moshi, reading and writing isPreEffectuated,
 * isRegistered, name and isChip through one shared String adapter. fromJson notes in a bitmask
 * each key it meets. With all four keys present it calls the plain constructor; otherwise a cached
 * reflective lookup of Kotlin's defaults constructor fills the absent fields with empty strings.
 * toJson writes the four keys in a fixed order and rejects a null value.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Service1JsonAdapter(
  moshi: Moshi
) : JsonAdapter<Service1>() {
  /**
   * selectName yields each name's position in this list, which the when branches and the mask bits
   * depend on. Keys not in the list are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isPreEffectuated",
      "isRegistered", "name", "isChip")

  /**
   * All four keys, the is-prefixed ones included, are read and written as strings through this
   * single adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "isPreEffectuated")

  @Volatile
  private var constructorRef: Constructor<Service1>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Service1 {
    var isPreEffectuated: String? = null
    var isRegistered: String? = null
    var name: String? = null
    var isChip: String? = null
    // Bits 0 to 3 follow the option order, and each key seen clears its bit. The values -2, -3, -5
    // and -9 each clear a single bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // isPreEffectuated
          isPreEffectuated = stringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }

        1 -> {
          // isRegistered
          isRegistered = stringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }

        2 -> {
          // name
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }

        3 -> {
          // isChip
          isChip = stringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is the mask with bits 0 to 3 all cleared. For example, a body with only name and isChip
    // ends at -13 (bits 0 and 1 still set), so isPreEffectuated and isRegistered take their
    // empty-string defaults.
    if (mask0 == -16) {
      return Service1(
          isPreEffectuated = isPreEffectuated,
          isRegistered = isRegistered,
          name = name,
          isChip = isChip
      )
    }
    val localConstructor: Constructor<Service1> = this.constructorRef ?: Service1::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The trailing null fills the marker parameter, and the mask decides which of the passed
    // values are replaced by defaults.
    return localConstructor.newInstance(
        isPreEffectuated, 
        isRegistered, 
        name, 
        isChip, 
        mask0, 
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Service1?) {
    // Individual fields may be null; only a null Service1 is rejected here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPreEffectuated")
    stringAdapter.toJson(writer, value_.isPreEffectuated)
    writer.name("isRegistered")
    stringAdapter.toJson(writer, value_.isRegistered)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isChip")
    stringAdapter.toJson(writer, value_.isChip)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Service1").append(')') }
}
