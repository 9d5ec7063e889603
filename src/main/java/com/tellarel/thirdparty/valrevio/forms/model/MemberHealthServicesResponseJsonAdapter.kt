/*
 * Converts MemberHealthServicesResponse to and from a JSON object with the keys memberDetails and
 * services, handing each value to the adapter Moshi provides for its type. While reading, a bit
 * mask records which keys appeared, so absent keys still get the data class defaults. Writing
 * emits both keys in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberHealthServicesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberHealthServicesResponse>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is memberDetails and 1 is
   * services.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberDetails", "services")

  private val memberDetailsAdapter: JsonAdapter<MemberDetails?> = moshi.adapter(MemberDetails::class.java,
      emptySet(), "memberDetails")

  private val servicesAdapter: JsonAdapter<List<Service1>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Service1::class.java), emptySet(),
      "services")

  /**
   * Caches the constructor that is found by reflection. Concurrent first calls may each look it
   * up, but any result stored is the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MemberHealthServicesResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MemberHealthServicesResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): MemberHealthServicesResponse {
    var memberDetails: MemberDetails? = null
    var services: List<Service1>? = null
    // Each set bit marks a parameter that still needs its default. Starting from -1, every bit is
    // set, and reading a key clears its bit even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          memberDetails = memberDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          services = servicesAdapter.fromJson(reader)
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
    // Both bits cleared means both keys were read, so the plain constructor is enough. For
    // example, if only services is present the mask is 0xfffffffd, bit 0 stays set, and the code
    // falls through so memberDetails gets MemberDetails().
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MemberHealthServicesResponse(
        memberDetails,
        services
      )
    }
    // Kotlin's default-argument constructor takes the values, the mask and a marker. A set mask
    // bit makes it ignore the null passed for that parameter and compute the default instead.
    val localConstructor: Constructor<MemberHealthServicesResponse> = this.constructorRef ?:
        MemberHealthServicesResponse::class.java.getDeclaredConstructor(MemberDetails::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      memberDetails,
      services,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MemberHealthServicesResponse?) {
    // A null top-level value is rejected here, so nullable writes must go through nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberDetails")
    memberDetailsAdapter.toJson(writer, value_.memberDetails)
    writer.name("services")
    servicesAdapter.toJson(writer, value_.services)
    writer.endObject()
  }
}
