/*
 * Reads and writes UserPlan as a JSON object with six keys. The five nullable strings share one
 * string adapter, and the integrated list has its own list adapter. fromJson collects the keys in
 * any order, then picks a constructor using a bit mask that records only whether integrated was
 * seen. toJson always writes all six keys in a fixed order. The reflective defaults constructor is
 * looked up on first need and kept in constructorRef for later reads.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserPlanJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlan>() {
  /**
   * The key order gives selectName its indices 0 to 5, which the when branches in fromJson rely
   * on, so reordering names here without also changing the branches would put values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planName", "medicareAdvIndicator",
      "groupNumber", "planYear", "planType", "integrated")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "planName")

  private val integratedAdapter: JsonAdapter<List<IntegratedModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IntegratedModel::class.java),
      emptySet(), "integrated")

  @Volatile
  private var constructorRef: Constructor<UserPlan>? = null

  override fun fromJson(reader: JsonReader): UserPlan {
    var planName: String? = null
    var medicareAdvIndicator: String? = null
    var groupNumber: String? = null
    var planYear: String? = null
    var planType: String? = null
    var integrated: List<IntegratedModel>? = null
    // All bits start set, and only bit 5 (value 32) is ever cleared, when integrated is read. A
    // set bit tells the defaults constructor to use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key gives -1, and its name and value are skipped. A repeated known key
          // simply overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> planName = stringAdapter.fromJson(reader)
        1 -> medicareAdvIndicator = stringAdapter.fromJson(reader)
        2 -> groupNumber = stringAdapter.fromJson(reader)
        3 -> planYear = stringAdapter.fromJson(reader)
        4 -> planType = stringAdapter.fromJson(reader)
        5 -> {
          integrated = integratedAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // If integrated was read, mask0 is -1 and 0xffffffdf, which is 0xffffffdf, so the plain
    // constructor gets every field. If integrated was absent, mask0 stays -1 and goes to the
    // defaults constructor.
    return if (mask0 == 0xffffffdf.toInt()) {
      UserPlan(
        planName = planName,
        medicareAdvIndicator = medicareAdvIndicator,
        groupNumber = groupNumber,
        planYear = planYear,
        planType = planType,
        integrated = integrated
      )
    } else {
      val localConstructor: Constructor<UserPlan> = this.constructorRef ?:
          UserPlan::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          planName, medicareAdvIndicator, groupNumber, planYear, planType, integrated, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planName")
    stringAdapter.toJson(writer, value_.planName)
    writer.name("medicareAdvIndicator")
    stringAdapter.toJson(writer, value_.medicareAdvIndicator)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, value_.groupNumber)
    writer.name("planYear")
    stringAdapter.toJson(writer, value_.planYear)
    writer.name("planType")
    stringAdapter.toJson(writer, value_.planType)
    writer.name("integrated")
    integratedAdapter.toJson(writer, value_.integrated)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserPlan").append(')') }
}
