/*
 * Converts between JSON objects and ContactPoints with Moshi. fromJson reads the keys in any order
 * and matches each one by index against a fixed option list. It stores each parsed value in a
 * local and builds the object only after the whole JSON object is consumed. toJson writes all
 * seven keys in a fixed order. Three child adapters are fetched once from the Moshi instance and
 * shared by both directions. Required fields reject both null and absence, while optional fields
 * accept either.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContactPointsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactPoints>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "use", "value",
      "authenticated", "authentication", "authDate", "mktStatus")

  /**
   * A non-null String adapter, used for the three required fields type, use and value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * javaObjectType asks for the boxed Boolean, which matches the nullable authenticated field.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "authenticated")

  private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authentication")

  public override fun toString(): String = "GeneratedJsonAdapter(ContactPoints)"

  public override fun fromJson(reader: JsonReader): ContactPoints {
    var type: String? = null
    var use: String? = null
    var value_: String? = null
    var authenticated: Boolean? = null
    var authentication: String? = null
    var authDate: String? = null
    var mktStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The selectName index follows the order of options, from 0 for type through 6 for
      // mktStatus. The value -1 marks an unrecognised key.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> use = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use", "use", reader)
        2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        // Optional fields take the adapter's result as it is, so an explicit JSON null and an
        // absent key both leave null.
        3 -> authenticated = booleanAdapter.fromJson(reader)
        4 -> authentication = optionalStringAdapter.fromJson(reader)
        5 -> authDate = optionalStringAdapter.fromJson(reader)
        6 -> mktStatus = optionalStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactPoints(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        use = use ?: throw Util.missingProperty("use", "use", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        authenticated = authenticated,
        authentication = authentication,
        authDate = authDate,
        mktStatus = mktStatus
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactPoints?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("use")
    stringAdapter.toJson(writer, value_.use)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("authenticated")
    // Null optional values are still passed to their adapters rather than being skipped here.
    booleanAdapter.toJson(writer, value_.authenticated)
    writer.name("authentication")
    optionalStringAdapter.toJson(writer, value_.authentication)
    writer.name("authDate")
    optionalStringAdapter.toJson(writer, value_.authDate)
    writer.name("mktStatus")
    optionalStringAdapter.toJson(writer, value_.mktStatus)
    writer.endObject()
  }
}
