/*
 * Converts AlternateFormIdentifiers to and from JSON objects with Moshi's streaming reader and
 * writer. fromJson reads keys in any order and hands each value to a child adapter taken from the
 * Moshi instance. It also tracks, in an integer mask, whether the defaulted titles parameter was
 * seen. If titles arrived, it calls the ordinary constructor; otherwise it calls the synthetic
 * default-arguments constructor through reflection and caches it for reuse. toJson writes both
 * properties in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for the type [AlternateFormIdentifiers].
 */
public class AlternateFormIdentifiersJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlternateFormIdentifiers>() {
  /**
   * Name table used by selectName: index 0 is descriptorText, 1 is titles, and -1 is any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("descriptorText", "titles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "descriptorText")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "titles")

  @Volatile
  private var constructorRef: Constructor<AlternateFormIdentifiers>? = null

  override fun fromJson(reader: JsonReader): AlternateFormIdentifiers {
    var descriptorText: String? = null
    var titles: List<String>? = null
    // Every bit starts set, meaning "use the default"; bit 1 (value 2) stands for titles, the
    // second constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A descriptorText that is present but null fails here at once, while an absent one fails
        // after the loop with missingProperty.
        0 -> descriptorText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("descriptorText", "descriptorText", reader)
        1 -> {
          titles = listOfStringAdapter.fromJson(reader)
          // Clear the bit of the defaulted parameter "titles".
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only if titles was read: for input with just descriptorText, mask0 stays -1
    // and the reflective path runs with titles defaulted.
    if (mask0 == 0xfffffffd.toInt()) {
      return AlternateFormIdentifiers(
          descriptorText = descriptorText ?: throw
              Util.missingProperty("descriptorText", "descriptorText", reader),
          titles = titles)
    } else {
      // Defaults are needed: use the synthetic default-arguments constructor, cached after the
      // first lookup.
      val localConstructor: Constructor<AlternateFormIdentifiers> = this.constructorRef ?:
          AlternateFormIdentifiers::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          descriptorText ?: throw Util.missingProperty("descriptorText", "descriptorText", reader),
          titles,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AlternateFormIdentifiers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("descriptorText")
    stringAdapter.toJson(writer, value_.descriptorText)
    writer.name("titles")
    listOfStringAdapter.toJson(writer, value_.titles)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AlternateFormIdentifiers").append(')') }
}
