/*
 * Converts Demographics objects to and from JSON objects with twelve named fields, handing each
 * field's value to a Moshi adapter that is looked up once, when this adapter is built. fromJson
 * matches keys by their index in options and requires every field except contactPoints and
 * dependents. It records which of those two were read in a bit mask, and the mask decides between
 * a direct constructor call and a cached reflective call to the defaults constructor. toJson
 * writes every field back in the same fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DemographicsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Demographics>() {
  /**
   * Key order matters: selectName returns the position in this list, so firstName is 0 and
   * csPhoneNumber is 11, and the when branches in fromJson depend on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "gender", "dateOfBirth", "memberId", "pin", "relationship", "ecId", "address",
      "contactPoints", "dependents", "csPhoneNumber")

  /**
   * One String adapter serves all nine string fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val contactPointsAdapter: JsonAdapter<List<Contact>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Contact::class.java), emptySet(),
      "contactPoints")

  private val dependentsAdapter: JsonAdapter<List<Dependent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Dependent::class.java), emptySet(),
      "dependents")

  @Volatile
  private var constructorRef: Constructor<Demographics>? = null

  /**
   * The capacity 34 is the exact length of the result: 21 characters for the prefix and open
   * paren, 12 for the class name and 1 for the closing paren.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Demographics").append(')')
  }

  public override fun fromJson(reader: JsonReader): Demographics {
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
    // Starts with all bits set. Bit 9 (contactPoints) and bit 10 (dependents) are cleared when
    // those keys appear, matching their parameter positions, so a bit still set later tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws at once via unexpectedNull, while a repeated key
        // simply overwrites the earlier value.
        0 -> {
          // firstName
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)
        }
        1 -> {
          // lastName
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastName", reader)
        }
        2 -> {
          // gender
          gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
              reader)
        }
        3 -> {
          // dateOfBirth
          dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
              "dateOfBirth", reader)
        }
        4 -> {
          // memberId
          memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
              "memberId", reader)
        }
        5 -> {
          // pin
          pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
        }
        6 -> {
          // relationship
          relationship = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship",
              "relationship", reader)
        }
        7 -> {
          // ecId
          ecId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ecId", "ecId", reader)
        }
        8 -> {
          // address
          address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
        }
        9 -> {
          // contactPoints
          contactPoints = contactPointsAdapter.fromJson(reader)
          // Clears bit 9 (0x200) even when the value read is JSON null, so an explicit null is
          // passed through rather than replaced by the default.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // dependents
          dependents = dependentsAdapter.fromJson(reader)
          // Clears bit 10 (0x400), with the same null handling as contactPoints.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // csPhoneNumber
          csPhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("csPhoneNumber",
              "csPhoneNumber", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, including nested objects, are discarded without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when both optional keys were seen: -1 with 0x200 and 0x400 cleared is
    // 0xfffff9ff. If only contactPoints appeared, mask0 is 0xfffffdff, so the else branch runs and
    // dependents gets its default. Missing required fields are checked only here, after the whole
    // object has been consumed.
    if (mask0 == 0xfffff9ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Demographics(
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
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
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Demographics> = this.constructorRef ?:
          Demographics::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Address::class.java, List::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed so that set bits select defaults, and the trailing null fills the
      // marker parameter. Required fields missing from the JSON still throw missingProperty before
      // the call.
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
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Demographics?) {
    // Null input throws instead of writing a JSON null, so callers that need nullable support must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve names are written in a fixed order, including contactPoints and dependents, so
    // the output keys never depend on which keys the input had.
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
}
