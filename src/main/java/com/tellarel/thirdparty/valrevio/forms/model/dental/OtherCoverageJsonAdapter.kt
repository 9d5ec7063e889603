/*
 * Reads and writes OtherCoverage as a JSON object whose three flags all pass through one nullable
 * Boolean adapter. fromJson records in a bitmask which keys appeared. When any key is missing, it
 * calls the class's default-argument constructor by reflection so the absent flags take their
 * Kotlin defaults; that constructor is looked up once and cached in constructorRef. toJson writes
 * all three keys in a fixed order and rejects a null object.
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
 * A [JsonAdapter] for [OtherCoverage] with target adapters for its fields.
 */
public class OtherCoverageJsonAdapter(moshi: Moshi) : JsonAdapter<OtherCoverage>() {
  /**
   * Indexes 0, 1 and 2 here must match the when branches in fromJson and the mask bits 1, 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasDentalCoverage",
      "hasMedicalCoverage", "notApplicable")

  private val booleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.createJsonAdapter(moshi,
      Boolean::class.javaObjectType, "hasDentalCoverage", "moshi.adapter(Boolean::c…t(), \"hasDentalCoverage\")")

  @Volatile
  private var constructorRef: Constructor<OtherCoverage>? = null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): OtherCoverage {
    var hasDentalCoverage: Boolean? = null
    var hasMedicalCoverage: Boolean? = null
    var notApplicable: Boolean? = null
    // A set bit means "use the default"; reading a key clears its bit, so a JSON null still counts
    // as present and sets the property to null rather than false.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          hasDentalCoverage = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          hasMedicalCoverage = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          notApplicable = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // A key not in options is dropped along with its value, whatever that value's type.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were present, so no defaults are needed
    if (mask0 == -8) {
      return OtherCoverage(hasDentalCoverage, hasMedicalCoverage, notApplicable)
    }
    // With all three bits cleared, -1 becomes -8. If only hasDentalCoverage is present, mask0 is
    // -2, bits 2 and 4 stay set, and the constructor fills hasMedicalCoverage and notApplicable
    // with false.
    val localConstructor: Constructor<OtherCoverage>? = this.constructorRef
            ?: OtherCoverage::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
	            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
            this.constructorRef = it}
    val result = localConstructor?.newInstance(hasDentalCoverage, hasMedicalCoverage,
            notApplicable, mask0, null)
    return result!!
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: OtherCoverage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasDentalCoverage")
    booleanAdapter.toJson(writer, value_.hasDentalCoverage)
    writer.name("hasMedicalCoverage")
    booleanAdapter.toJson(writer, value_.hasMedicalCoverage)
    writer.name("notApplicable")
    booleanAdapter.toJson(writer, value_.notApplicable)
    writer.endObject()
  }

  public override fun toString(): String = StringConcatUtils.concatWithCapacity(35, "GeneratedJsonAdapter(OtherCoverage)", "toString(...)")
}
