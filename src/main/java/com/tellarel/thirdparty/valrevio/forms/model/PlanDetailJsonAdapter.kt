/*
 * Reads and writes PlanDetail as a JSON object with one optional members key, handing list
 * conversion to a Moshi adapter for List<Member>. While reading, a bit mask records whether
 * members arrived. When it did not, the reflective defaults constructor is called so the declared
 * default applies.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlanDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlanDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("members")

  private val membersAdapter: JsonAdapter<List<Member>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Member::class.java), emptySet(),
      "members")

  @Volatile
  private var constructorRef: Constructor<PlanDetail>? = null

  override fun fromJson(reader: JsonReader): PlanDetail {
    var members: List<Member>? = null
    // Bit 0 is cleared once members is read; all other bits stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          members = membersAdapter.fromJson(reader)
          // This also runs for an explicit JSON null, so null counts as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading members turns -1 into 0xfffffffe, so the direct constructor is used; an
    // absent key leaves -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters present, invoke the constructor.
      PlanDetail(
          members = members
      )
    } else {
      // The constructor takes members, the mask and a marker argument; it is looked up once and
      // then cached in the volatile field.
      val localConstructor: Constructor<PlanDetail> = this.constructorRef ?:
          PlanDetail::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          members,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlanDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("members")
    membersAdapter.toJson(writer, value_.members)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PlanDetail").append(')') }
}
