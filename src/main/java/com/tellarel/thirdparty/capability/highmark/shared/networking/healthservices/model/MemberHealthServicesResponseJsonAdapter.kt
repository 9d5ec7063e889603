/*
 * Converts MemberHealthServicesResponse to and from JSON with Moshi. It hands the memberDetails
 * object and the services array to the adapters Moshi resolves for MemberDetails and for
 * List<Service1>. fromJson tracks the two keys in a bitmask, and when either key is missing it
 * calls Kotlin's defaults constructor through a cached reflective lookup, so the missing field
 * gets its default. toJson writes both keys in order and rejects a null value.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.model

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
  private val options: JsonReader.Options = JsonReader.Options.of("memberDetails", "services")

  private val memberDetailsAdapter: JsonAdapter<MemberDetails?> =
      moshi.adapter(MemberDetails::class.java, setOf(), "memberDetails")

  /**
   * The parameterized List<Service1> type lets Moshi build a list adapter that reads each element
   * with the Service1 adapter.
   */
  private val servicesAdapter: JsonAdapter<List<Service1>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Service1::class.java), setOf(), "services")

  @Volatile
  private var constructorRef: Constructor<MemberHealthServicesResponse>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): MemberHealthServicesResponse {
    var memberDetails: MemberDetails? = null
    var services: List<Service1>? = null
    // Bit 0 stands for memberDetails and bit 1 for services, and a key that is found clears its
    // bit. A JSON null still counts as found, so that field stays null rather than taking its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // memberDetails
          memberDetails = memberDetailsAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }

        1 -> {
          // services
          services = servicesAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits are clear. If only memberDetails arrives, mask0 ends at -2 and the
    // defaults constructor supplies an empty list for services.
    if (mask0 == -4) {
      return MemberHealthServicesResponse(
          memberDetails = memberDetails,
          services = services
      )
    }
    // This constructor, with the mask and marker parameters, is looked up once and kept in the
    // volatile field for later calls.
    val localConstructor: Constructor<MemberHealthServicesResponse> = this.constructorRef ?: MemberHealthServicesResponse::class.java.getDeclaredConstructor(MemberDetails::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        memberDetails, 
        services, 
        mask0, 
        null
    )
  }

  /**
   * Fields that are null are still passed to their adapters; only a null response object is
   * rejected here.
   */
  public override fun toJson(writer: JsonWriter, value_: MemberHealthServicesResponse?) {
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

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MemberHealthServicesResponse").append(')') }
}
