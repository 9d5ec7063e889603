/*
 * Converts BenefitsDetailsResponse to and from JSON through its single "plans" key, delegating the
 * list itself to an adapter obtained from Moshi at construction. fromJson records in a bit mask
 * whether "plans" was seen. It then calls the primary constructor when the key was present. When
 * the key was absent, it calls a reflective synthetic constructor that applies the default
 * emptyList().
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [BenefitsDetailsResponse].
 */
@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "EqualsOrHashCode", "KotlinRedundantDiagnosticSuppress", "PropertyName", "RedundantVisibilityModifier", "RemoveRedundantBackticks", "SpellCheckingInspection", "UNCHECKED_CAST")
public class BenefitsDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitsDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plans")

  private val userPlansAdapter: JsonAdapter<List<UserPlan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserPlan::class.java), emptySet(), "userPlans")

  @Volatile
  private var constructorRef: Constructor<BenefitsDetailsResponse>? = null

  override fun fromJson(reader: JsonReader): BenefitsDetailsResponse {
    var result0: BenefitsDetailsResponse? = null
    // Bit 0 set means "plans" has not been read yet. All bits start set, so {} leaves -1, and
    // {"plans":[]} leaves 0xfffffffe.
    var mask0 = -1

    var userPlans: List<UserPlan>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A "plans" key that is present but null throws here rather than falling back to the
          // default.
          userPlans = userPlansAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPlans", "plans", reader)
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
    // This matches only when bit 0 alone was cleared, meaning the value was supplied, so the !!
    // below cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      result0 = BenefitsDetailsResponse(
          userPlans = userPlans!!
      )
    } else {
      // The constructor is looked up once and cached. Its parameters are the list, the int mask
      // and the default-constructor marker. Passing mask -1 makes it fill userPlans with the
      // default.
      val localConstructor: Constructor<BenefitsDetailsResponse> = this.constructorRef ?:
          BenefitsDetailsResponse::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          userPlans,
          mask0,
          null
      )
    }
    return result0
  }

  /**
   * Null input is rejected, and the "plans" key is always written, even for an empty list.
   */
  override fun toJson(writer: JsonWriter, value_: BenefitsDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plans")
    userPlansAdapter.toJson(writer, value_.userPlans)
    writer.endObject()
  }

  /**
   * The capacity of 45 equals the length of the fixed label.
   */
  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(BenefitsDetailsResponse)") }
}
