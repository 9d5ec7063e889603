/*
 * Converts Demographics objects to and from JSON objects with Moshi. Each property is handed to a
 * child adapter, and all child adapters are built once in the constructor from the given Moshi
 * instance. Reading matches key names against a fixed option list and collects the values in local
 * nullable variables. It then builds the object directly, or through a reflectively found defaults
 * constructor when either list property was absent. Writing emits all twelve keys in a fixed
 * order, and the only mutable state is the cached constructor reference, filled on first use and
 * reused by later reads.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All child adapters are requested eagerly here, so the Moshi instance must be able to supply
 * adapters for Address and for lists of Contact and Dependent when this adapter is created.
 */
class DemographicsJsonAdapter(moshi: Moshi) : JsonAdapter<Demographics>() {
  /**
   * Demographics(firstName:kotlin.String,
   * lastName:kotlin.String, gender:kotlin.String, dateOfBirth:kotlin.String,
   * memberId:kotlin.String, pin:kotlin.String, relationship:kotlin.String, ecId:kotlin.String,
   * address:Address,
   * contactPoints:kotlin.collections.List<Contact>?,
   * dependents:kotlin.collections.List<Dependent>?,
   * csPhoneNumber:kotlin.String)
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "gender",
      "dateOfBirth", "memberId", "pin", "relationship", "ecId", "address", "contactPoints",
      "dependents", "csPhoneNumber")

  /**
   * One adapter serves all nine String properties, not only firstName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "firstName")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter<Address>(Address::class.java,
      emptySet(), "address")

  /**
   * Built from a parameterized List<Contact> type so the element type reaches Moshi despite
   * erasure, and typed nullable because a JSON null here is stored rather than rejected.
   */
  private val nullableListOfContactAdapter: JsonAdapter<List<Contact>?> =
      moshi.adapter<List<Contact>?>(Types.newParameterizedType(List::class.java,
      Contact::class.java), emptySet(), "contactPoints")

  private val nullableListOfDependentAdapter: JsonAdapter<List<Dependent>?> =
      moshi.adapter<List<Dependent>?>(Types.newParameterizedType(List::class.java,
      Dependent::class.java), emptySet(), "dependents")

  /**
   * Caches the synthetic defaults constructor after the first reflective lookup. It is volatile so
   * a reference written by one thread is seen by others, and a race between threads only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Demographics>? = null

  /**
   * Required String and Address properties fail with unexpectedNull on an explicit JSON null and
   * with missingProperty when absent, while the two list properties accept null. A repeated key
   * overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Demographics {
    var firstName: String? = null
    var lastName: String? = null
    var gender: String? = null
    var dateOfBirth: String? = null
    var memberId: String? = null
    var pin: String? = null
    var relationship: String? = null
    var ecId: String? = null
    var address: Address? = null
    var contactPoints: List<Contact>? = null
    var dependents: List<Dependent>? = null
    var csPhoneNumber: String? = null
    // Each cleared bit marks a defaulted parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The returned index is the position of the name in options, or -1 for any other name, so
      // the branch numbers must stay in the same order as that list.
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        2 -> gender = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("gender", "gender", reader)
        3 -> dateOfBirth = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
        4 -> memberId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("memberId", "memberId", reader)
        5 -> pin = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pin", "pin", reader)
        6 -> relationship = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("relationship", "relationship", reader)
        7 -> ecId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ecId", "ecId", reader)
        8 -> address = addressAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("address", "address", reader)
        // Bit 9 is cleared whenever the key is present, even if its value is null, so an explicit
        // null is kept instead of being replaced by the default.
        9 -> {
          contactPoints = nullableListOfContactAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          dependents = nullableListOfDependentAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> csPhoneNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("csPhoneNumber", "csPhoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 9 and 10 cleared is -1 - 512 - 1024 = -1537, which means both contactPoints and
    // dependents appeared in the input.
    if (mask0 == -1537) {
      // Both defaulted parameters were read, invoke the constructor directly
      return Demographics(
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
              reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
              reader),
          memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
          relationship = relationship ?: throw Util.missingProperty("relationship", "relationship",
              reader),
          ecId = ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
          address = address ?: throw Util.missingProperty("address", "address", reader),
          contactPoints = contactPoints,
          dependents = dependents,
          csPhoneNumber = csPhoneNumber ?: throw Util.missingProperty("csPhoneNumber",
              "csPhoneNumber", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<Demographics> = this.constructorRef
        ?: Demographics::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Address::class.java, List::class.java,
            List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 is passed as the defaults bitmask: a set bit 9 or 10 makes the constructor use that
    // property's default value in place of the null passed here. For example, if only
    // contactPoints was read, mask0 is -513, so dependents takes its default.
    return localConstructor.newInstance(
        firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        gender ?: throw Util.missingProperty("gender", "gender", reader),
        dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
        memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        pin ?: throw Util.missingProperty("pin", "pin", reader),
        relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
        ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
        address ?: throw Util.missingProperty("address", "address", reader),
        contactPoints,
        dependents,
        csPhoneNumber ?: throw Util.missingProperty("csPhoneNumber", "csPhoneNumber", reader),
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every property under its JSON name in constructor order, including both lists when they
   * are null. How a null list appears in the output is left to the list adapter and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: Demographics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.name("relationship")
    stringAdapter.toJson(writer, value_.relationship)
    writer.name("ecId")
    stringAdapter.toJson(writer, value_.ecId)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("contactPoints")
    nullableListOfContactAdapter.toJson(writer, value_.contactPoints)
    writer.name("dependents")
    nullableListOfDependentAdapter.toJson(writer, value_.dependents)
    writer.name("csPhoneNumber")
    stringAdapter.toJson(writer, value_.csPhoneNumber)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of GeneratedJsonAdapter(Demographics): 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Demographics").append(')') }
}
