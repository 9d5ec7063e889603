/*
 * Converts a Demographics value to and from a JSON object with Moshi. fromJson reads keys in any
 * order into local variables, checks that every non-list field is present and non-null, and then
 * builds the object. toJson writes all twelve fields back under the same names. Two optional list
 * fields are tracked in a bit mask: when either is absent from the JSON, Demographics is built
 * through its Kotlin defaults constructor, which is found by reflection and cached.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DemographicsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Demographics>() {
  /**
   * Positions in this list are the indexes that selectName returns, so the order must stay in step
   * with the when branches in fromJson; a key that is not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "firstName",
      "lastName",
      "gender",
      "dateOfBirth",
      "memberId",
      "pin",
      "relationship",
      "ecId",
      "address",
      "contactPoints",
      "dependents",
      "csPhoneNumber",
  )

  /**
   * This one String adapter is shared by all nine string fields, on both the read and the write
   * path.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  private val addressAdapter: JsonAdapter<Address> =
      moshi.adapter(Address::class.java, emptySet(), "address")

  private val contactPointsAdapter: JsonAdapter<List<Contact>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Contact::class.java),
      emptySet(),
      "contactPoints",
  )

  private val dependentsAdapter: JsonAdapter<List<Dependent>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Dependent::class.java),
      emptySet(),
      "dependents",
  )

  @Volatile
  private var cachedConstructor: Constructor<Demographics>? = null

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
    // Bits start all set, which tells the defaults constructor to use the default for every
    // parameter; only bits 9 and 10, matching the parameter positions of contactPoints and
    // dependents, are ever cleared.
    var mask0 = -1
    var contactPoints: List<Contact>? = null
    var dependents: List<Dependent>? = null
    var csPhoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, because each branch simply assigns to its
      // local variable.
      when (reader.selectName(options)) {
        0 -> {
          firstName = stringAdapter.fromJson(reader)
          // A JSON null for a required field fails at once here, while a key that is absent
          // altogether is caught after the loop by missingProperty.
          if (firstName == null) {
            throw Util.unexpectedNull("firstName", "firstName", reader)
          }
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw Util.unexpectedNull("lastName", "lastName", reader)
          }
        }
        2 -> {
          gender = stringAdapter.fromJson(reader)
          if (gender == null) {
            throw Util.unexpectedNull("gender", "gender", reader)
          }
        }
        3 -> {
          dateOfBirth = stringAdapter.fromJson(reader)
          if (dateOfBirth == null) {
            throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
          }
        }
        4 -> {
          memberId = stringAdapter.fromJson(reader)
          if (memberId == null) {
            throw Util.unexpectedNull("memberId", "memberId", reader)
          }
        }
        5 -> {
          pin = stringAdapter.fromJson(reader)
          if (pin == null) {
            throw Util.unexpectedNull("pin", "pin", reader)
          }
        }
        6 -> {
          relationship = stringAdapter.fromJson(reader)
          if (relationship == null) {
            throw Util.unexpectedNull("relationship", "relationship", reader)
          }
        }
        7 -> {
          ecId = stringAdapter.fromJson(reader)
          if (ecId == null) {
            throw Util.unexpectedNull("ecId", "ecId", reader)
          }
        }
        8 -> {
          address = addressAdapter.fromJson(reader)
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }
        }
        9 -> {
          // An explicit JSON null still counts as present and clears the bit, so null is passed
          // rather than the declared default.
          contactPoints = contactPointsAdapter.fromJson(reader)
          // Mark contactPoints as present so the constructor default is not used.
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          dependents = dependentsAdapter.fromJson(reader)
          // Clears bit 10 (0x400) for dependents, the same way the contactPoints branch clears bit
          // 9.
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          csPhoneNumber = stringAdapter.fromJson(reader)
          if (csPhoneNumber == null) {
            throw Util.unexpectedNull("csPhoneNumber", "csPhoneNumber", reader)
          }
        }
        -1 -> {
          // Unknown keys are skipped together with their whole value, so extra fields in the input
          // do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1537 is -1 with bits 9 and 10 cleared (0x200 + 0x400 = 1536), meaning both lists were
    // present, so the plain constructor can be called with no defaults.
    if (mask0 == -1537) {
      return Demographics(
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
          memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
          relationship = relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
          ecId = ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
          address = address ?: throw Util.missingProperty("address", "address", reader),
          contactPoints = contactPoints,
          dependents = dependents,
          csPhoneNumber = csPhoneNumber ?: throw Util.missingProperty("csPhoneNumber", "csPhoneNumber", reader),
      )
    } else {
      // Reached when either list key was absent; for example, if only contactPoints is present,
      // mask0 is -513, bit 10 is still set, and dependents takes its declared default. The
      // parameter types must match the Demographics primary constructor, followed by the Int mask
      // and the marker type.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<Demographics> = this.cachedConstructor ?:
          Demographics::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Address::class.java,
          List::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The required-field checks are repeated here because this path bypasses the branch above;
      // the trailing null fills the marker parameter.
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
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Demographics?) {
    // Nullable values must be written through nullSafe(), which handles null before this method is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve names are written in this fixed order whatever their order in the input, and the
    // lists are handed to their adapters even when they are null.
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
    contactPointsAdapter.toJson(writer, value_.contactPoints)
    writer.name("dependents")
    dependentsAdapter.toJson(writer, value_.dependents)
    writer.name("csPhoneNumber")
    stringAdapter.toJson(writer, value_.csPhoneNumber)
    writer.endObject()
  }

  /**
   * The builder capacity of 34 equals the length of the finished label, so the builder never has
   * to grow.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Demographics").append(')') }
}
