/*
 * Reads and writes CommunicationPreference objects as JSON with Moshi. fromJson walks the object's
 * keys, matches each against a fixed name list and decodes the values through the shared string,
 * boolean and list adapters. It then checks that the required fields are present and builds the
 * object through one of two constructor paths, chosen by whether eligibleFlag was present. toJson
 * writes all six fields in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunicationPreferenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunicationPreference>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is title and 5 is
   * PreferencesTitle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "description",
      "eligibleFlag", "options", "PreferencesTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "eligibleFlag")

  private val listOfPrefOptionAdapter: JsonAdapter<List<PrefOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PrefOption::class.java), emptySet(),
      "options")

  /**
   * Caches the synthetic default-arguments constructor, which is looked up reflectively on first
   * use and shared across threads through this volatile field.
   */
  @Volatile
  private var constructorRef: Constructor<CommunicationPreference>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CommunicationPreference").append(')') }

  override fun fromJson(reader: JsonReader): CommunicationPreference {
    var title: String? = null
    var id: String? = null
    var description: String? = null
    // Starts as false rather than null, so the value passed to the defaults constructor is never
    // null when the key is absent; that constructor then applies the declared default.
    var eligibleFlag: Boolean? = false
    var options_: List<PrefOption>? = null
    var PreferencesTitle: String? = null
    // Bit 3 is cleared once eligibleFlag has been read; otherwise its default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not in the list.
      when (reader.selectName(this.options)) {
        // An explicit JSON null for any field throws here, while a key that never appears is
        // caught after the loop as a missing property.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> {
          eligibleFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibleFlag",
              "eligibleFlag", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> options_ = listOfPrefOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
            "options", reader)
        5 -> PreferencesTitle =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PreferencesTitle",
                "PreferencesTitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equality holds only when eligibleFlag was read, so every field has a value and the
    // primary constructor is used. If the key was absent, mask0 stays -1 with bit 3 still set, and
    // the defaults path runs.
    if (mask0 == 0xfffffff7.toInt()) {
      return CommunicationPreference(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          eligibleFlag = eligibleFlag as Boolean,
          options = options_ ?: throw Util.missingProperty("options_", "options", reader),
          PreferencesTitle = PreferencesTitle ?: throw Util.missingProperty("PreferencesTitle",
              "PreferencesTitle", reader)
      )
    } else {
      // Concurrent first calls may each look the constructor up, and any one of them leaves a
      // usable reference in the cache.
      val localConstructor: Constructor<CommunicationPreference> = this.constructorRef
          ?: CommunicationPreference::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              List::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the synthetic constructor which parameters to replace with
      // defaults, and the null fills the marker parameter.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          eligibleFlag,
          options_ ?: throw Util.missingProperty("options_", "options", reader),
          PreferencesTitle ?: throw Util.missingProperty("PreferencesTitle", "PreferencesTitle",
              reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Accepts non-null values only; callers that want null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CommunicationPreference?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("eligibleFlag")
    booleanAdapter.toJson(writer, value_.eligibleFlag)
    writer.name("options")
    listOfPrefOptionAdapter.toJson(writer, value_.options)
    writer.name("PreferencesTitle")
    stringAdapter.toJson(writer, value_.PreferencesTitle)
    writer.endObject()
  }
}
