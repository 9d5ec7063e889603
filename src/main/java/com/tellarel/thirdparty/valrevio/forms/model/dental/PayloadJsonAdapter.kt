/*
 * Maps Payload to and from a JSON object with keys dentalInfo and formType, handing the nested
 * object to a DentalInfo adapter and the text to a String adapter. fromJson tracks present keys in
 * mask0; if both appear, it calls the primary constructor. Otherwise it invokes the
 * default-argument constructor, found once by reflection and cached, so a missing dentalInfo
 * becomes DentalInfo() and a missing formType becomes an empty string. toJson writes both keys and
 * throws on a null Payload.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [Payload] with target adapters for its fields.
 */
public class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dentalInfo", "formType")

  private val dentalInfoAdapter: JsonAdapter<DentalInfo?> = MoshiAdapters.createJsonAdapter(moshi,
      DentalInfo::class.java, "dentalInfo", "moshi.adapter(DentalInfo…emptySet(), \"dentalInfo\")")

  private val stringAdapter: JsonAdapter<String?> = MoshiAdapters.createJsonAdapter(moshi,
      String::class.java, "formType", "moshi.adapter(String::cl…  emptySet(), \"formType\")")

  @Volatile
  private var constructorRef: Constructor<Payload>? = null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): Payload {
    var dentalInfo: DentalInfo? = null
    var formType: String? = null
    // Bit 1 tracks dentalInfo and bit 2 tracks formType; clearing both turns -1 into -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          dentalInfo = dentalInfoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          formType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields in the input do not fail
          // the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were present, so no defaults are needed
    if (mask0 == -4) {
      return Payload(dentalInfo, formType)
    }
    val localConstructor: Constructor<Payload>? = this.constructorRef
            ?: Payload::class.java.getDeclaredConstructor(DentalInfo::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
            this.constructorRef = it}
    // Example: JSON with only formType leaves mask0 at -2, so bit 1 stays set and dentalInfo takes
    // its default; the trailing null fills the marker parameter.
    val result = localConstructor?.newInstance(dentalInfo, formType, mask0, null)
    return result!!
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dentalInfo")
    dentalInfoAdapter.toJson(writer, value_.dentalInfo)
    writer.name("formType")
    stringAdapter.toJson(writer, value_.formType)
    writer.endObject()
  }

  public override fun toString(): String = StringConcatUtils.concatWithCapacity(29, "GeneratedJsonAdapter(Payload)", "toString(...)")
}
