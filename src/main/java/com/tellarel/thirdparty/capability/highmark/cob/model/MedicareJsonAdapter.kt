/*
 * Reads and writes Medicare objects as JSON through Moshi, mapping 28 named properties: one nested
 * Member object and 27 strings. fromJson matches each incoming name against a fixed name table,
 * stores the parsed value in a local, and clears one bit of a mask for each property seen. When
 * every property arrived it calls the Medicare constructor directly; otherwise it falls back to a
 * cached reflective constructor that fills the missing ones from their defaults. toJson writes all
 * 28 properties back in table order, and both directions share the two delegate adapters.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to look up the delegate adapters; since it
 * is a plain constructor parameter, the adapter keeps no reference to it.
 */
public class MedicareJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Medicare>() {
  /**
   * A name's position in this table is the value selectName returns for it, which is also its case
   * number in fromJson and the mask bit cleared there; for example "bin" sits at index 21 and
   * clears bit 21 (0xffdfffff). Reordering, inserting or removing a name means updating those
   * cases and masks together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member", "claimNumber", "eligibilityCriteria", "disabilityBeginDate", "socialSecurityDisabilityIncome", "socialSecurityDisabilityIncomeStartDate", "socialSecurityDisabilityIncomeEndDate", "partAEffectiveDate", "partACancelDate", "partBEffectiveDate", "partBCancelDate", "partCCarrierName", "partCPolicyNumber", "partCGroupNumber", "partCEffectiveDate", "partCCancelDate", "partDCarrierName", "partDPolicyNumber", "partDGroupNumber", "partDEffectiveDate", "partDCancelDate", "bin", "pcn", "partACoverage", "partBCoverage", "partCCoverage", "partDCoverage", "hasMedicare")

  /**
   * Delegate for the nested member object, used by both fromJson and toJson.
   */
  private val memberAdapter: JsonAdapter<Member> = moshi.adapter(Member::class.java, emptySet(),
      "member")

  /**
   * One String adapter serves all 27 string properties, even though it was requested under the
   * name "claimNumber".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "claimNumber")

  /**
   * Holds the reflective defaults constructor after its first lookup in fromJson. It is volatile
   * so a value stored by one thread is visible to others; concurrent first calls may each perform
   * the lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Medicare>? = null

  /**
   * Each local starts null and stays null unless its name appears in the object. An explicit JSON
   * null for any known property throws a JsonDataException through Util.unexpectedNull rather than
   * being treated as absent.
   */
  public override fun fromJson(reader: JsonReader): Medicare {
    var member: Member? = null
    var claimNumber: String? = null
    var eligibilityCriteria: String? = null
    var disabilityBeginDate: String? = null
    var socialSecurityDisabilityIncome: String? = null
    var socialSecurityDisabilityIncomeStartDate: String? = null
    var socialSecurityDisabilityIncomeEndDate: String? = null
    var partAEffectiveDate: String? = null
    var partACancelDate: String? = null
    var partBEffectiveDate: String? = null
    var partBCancelDate: String? = null
    var partCCarrierName: String? = null
    var partCPolicyNumber: String? = null
    var partCGroupNumber: String? = null
    var partCEffectiveDate: String? = null
    var partCCancelDate: String? = null
    var partDCarrierName: String? = null
    var partDPolicyNumber: String? = null
    var partDGroupNumber: String? = null
    var partDEffectiveDate: String? = null
    var partDCancelDate: String? = null
    var bin: String? = null
    var pcn: String? = null
    var partACoverage: String? = null
    var partBCoverage: String? = null
    var partCCoverage: String? = null
    var partDCoverage: String? = null
    var hasMedicare: String? = null
    // Starts with all 32 bits set. Each known property clears its own bit once a non-null value is
    // stored, so any 1 left in bits 0 through 27 marks a property that was absent from the input.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name repeated in the same object is read again and the later value overwrites the
      // earlier one; clearing its bit a second time changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          member = memberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member", "member",
              reader)
          // Clearing bit 0 (0xfffffffe) marks member as present; every later case clears the bit
          // equal to its own index.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          claimNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimNumber",
              "claimNumber", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          eligibilityCriteria = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("eligibilityCriteria", "eligibilityCriteria", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          disabilityBeginDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("disabilityBeginDate", "disabilityBeginDate", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          socialSecurityDisabilityIncome = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("socialSecurityDisabilityIncome",
              "socialSecurityDisabilityIncome", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          socialSecurityDisabilityIncomeStartDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("socialSecurityDisabilityIncomeStartDate",
              "socialSecurityDisabilityIncomeStartDate", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          socialSecurityDisabilityIncomeEndDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("socialSecurityDisabilityIncomeEndDate",
              "socialSecurityDisabilityIncomeEndDate", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          partAEffectiveDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partAEffectiveDate", "partAEffectiveDate", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          partACancelDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partACancelDate", "partACancelDate", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          partBEffectiveDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partBEffectiveDate", "partBEffectiveDate", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          partBCancelDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partBCancelDate", "partBCancelDate", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          partCCarrierName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partCCarrierName", "partCCarrierName", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          partCPolicyNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partCPolicyNumber", "partCPolicyNumber", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          partCGroupNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partCGroupNumber", "partCGroupNumber", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          partCEffectiveDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partCEffectiveDate", "partCEffectiveDate", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          partCCancelDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partCCancelDate", "partCCancelDate", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          partDCarrierName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partDCarrierName", "partDCarrierName", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          partDPolicyNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partDPolicyNumber", "partDPolicyNumber", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          partDGroupNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partDGroupNumber", "partDGroupNumber", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          partDEffectiveDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partDEffectiveDate", "partDEffectiveDate", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          partDCancelDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partDCancelDate", "partDCancelDate", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          bin = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bin", "bin", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          pcn = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pcn", "pcn", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          partACoverage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partACoverage", "partACoverage", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          partBCoverage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partBCoverage", "partBCoverage", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          partCCoverage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partCCoverage", "partCCoverage", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          partDCoverage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("partDCoverage", "partDCoverage", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          hasMedicare = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasMedicare", "hasMedicare", reader)
          // Bit 27 (0xf7ffffff) is the highest bit cleared, which leaves bits 28 to 31 set for the
          // comparison after the loop.
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, are
          // consumed so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Presence is checked only after the closing brace, so an object with no known names still
    // reaches the fallback path with every bit set.
    reader.endObject()
    // Only bits 28 to 31 remain when all 28 properties were read: -1 with bits 0 through 27
    // cleared is 0xf0000000. In that case every local holds a non-null value, so the casts below
    // cannot fail and no defaults are needed.
    if (mask0 == 0xf0000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Medicare(
          member = member as Member,
          claimNumber = claimNumber as String,
          eligibilityCriteria = eligibilityCriteria as String,
          disabilityBeginDate = disabilityBeginDate as String,
          socialSecurityDisabilityIncome = socialSecurityDisabilityIncome as String,
          socialSecurityDisabilityIncomeStartDate =
              socialSecurityDisabilityIncomeStartDate as String,
          socialSecurityDisabilityIncomeEndDate = socialSecurityDisabilityIncomeEndDate as String,
          partAEffectiveDate = partAEffectiveDate as String,
          partACancelDate = partACancelDate as String,
          partBEffectiveDate = partBEffectiveDate as String,
          partBCancelDate = partBCancelDate as String,
          partCCarrierName = partCCarrierName as String,
          partCPolicyNumber = partCPolicyNumber as String,
          partCGroupNumber = partCGroupNumber as String,
          partCEffectiveDate = partCEffectiveDate as String,
          partCCancelDate = partCCancelDate as String,
          partDCarrierName = partDCarrierName as String,
          partDPolicyNumber = partDPolicyNumber as String,
          partDGroupNumber = partDGroupNumber as String,
          partDEffectiveDate = partDEffectiveDate as String,
          partDCancelDate = partDCancelDate as String,
          bin = bin as String,
          pcn = pcn as String,
          partACoverage = partACoverage as String,
          partBCoverage = partBCoverage as String,
          partCCoverage = partCCoverage as String,
          partDCoverage = partDCoverage as String,
          hasMedicare = hasMedicare as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      var localConstructor: Constructor<Medicare>? = this.constructorRef
      // Example: input holding only "member" and "claimNumber" leaves mask0 = 0xfffffffc, which
      // differs from 0xf0000000, so execution comes here and bits 2 through 27 ask the constructor
      // for defaults on the other 26 properties.
      if (localConstructor == null) {
        val cls = Medicare::class.java
        // Kotlin's default-argument constructor takes the declared parameters, here the 28
        // properties plus a trailing Boolean, then an Int bit mask and a marker. The lookup throws
        // NoSuchMethodException if Medicare's parameter list no longer matches this type list.
        localConstructor = cls.getDeclaredConstructor(
            Member::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            Boolean::class.javaPrimitiveType!!, 
            Int::class.javaPrimitiveType!!, 
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        // Stored only after a successful lookup, so a failed lookup is retried on the next call.
        this.constructorRef = localConstructor
      }
      // Absent properties are passed as null and the Boolean as false; Kotlin replaces each
      // argument whose mask bit is set with its declared default. Bit 28 is never cleared in this
      // method, so the Boolean parameter takes its default. An exception thrown inside the
      // constructor surfaces wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          member, 
          claimNumber, 
          eligibilityCriteria, 
          disabilityBeginDate, 
          socialSecurityDisabilityIncome, 
          socialSecurityDisabilityIncomeStartDate, 
          socialSecurityDisabilityIncomeEndDate, 
          partAEffectiveDate, 
          partACancelDate, 
          partBEffectiveDate, 
          partBCancelDate, 
          partCCarrierName, 
          partCPolicyNumber, 
          partCGroupNumber, 
          partCEffectiveDate, 
          partCCancelDate, 
          partDCarrierName, 
          partDPolicyNumber, 
          partDGroupNumber, 
          partDEffectiveDate, 
          partDCancelDate, 
          bin, 
          pcn, 
          partACoverage, 
          partBCoverage, 
          partCCoverage, 
          partDCoverage, 
          hasMedicare, 
          false,
          mask0, 
          null
      )
    }
  }

  /**
   * Null input is rejected here; callers that need to write a JSON null must use the nullSafe
   * wrapper, which handles null before this method is reached.
   */
  public override fun toJson(writer: JsonWriter, value_: Medicare?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, in the same order as the options table, and each value goes
    // straight to its delegate adapter. A Medicare read through the fallback path is written back
    // with whatever values its defaults produced.
    writer.beginObject()
    writer.name("member")
    memberAdapter.toJson(writer, value_.member)
    writer.name("claimNumber")
    stringAdapter.toJson(writer, value_.claimNumber)
    writer.name("eligibilityCriteria")
    stringAdapter.toJson(writer, value_.eligibilityCriteria)
    writer.name("disabilityBeginDate")
    stringAdapter.toJson(writer, value_.disabilityBeginDate)
    writer.name("socialSecurityDisabilityIncome")
    stringAdapter.toJson(writer, value_.socialSecurityDisabilityIncome)
    writer.name("socialSecurityDisabilityIncomeStartDate")
    stringAdapter.toJson(writer, value_.socialSecurityDisabilityIncomeStartDate)
    writer.name("socialSecurityDisabilityIncomeEndDate")
    stringAdapter.toJson(writer, value_.socialSecurityDisabilityIncomeEndDate)
    writer.name("partAEffectiveDate")
    stringAdapter.toJson(writer, value_.partAEffectiveDate)
    writer.name("partACancelDate")
    stringAdapter.toJson(writer, value_.partACancelDate)
    writer.name("partBEffectiveDate")
    stringAdapter.toJson(writer, value_.partBEffectiveDate)
    writer.name("partBCancelDate")
    stringAdapter.toJson(writer, value_.partBCancelDate)
    writer.name("partCCarrierName")
    stringAdapter.toJson(writer, value_.partCCarrierName)
    writer.name("partCPolicyNumber")
    stringAdapter.toJson(writer, value_.partCPolicyNumber)
    writer.name("partCGroupNumber")
    stringAdapter.toJson(writer, value_.partCGroupNumber)
    writer.name("partCEffectiveDate")
    stringAdapter.toJson(writer, value_.partCEffectiveDate)
    writer.name("partCCancelDate")
    stringAdapter.toJson(writer, value_.partCCancelDate)
    writer.name("partDCarrierName")
    stringAdapter.toJson(writer, value_.partDCarrierName)
    writer.name("partDPolicyNumber")
    stringAdapter.toJson(writer, value_.partDPolicyNumber)
    writer.name("partDGroupNumber")
    stringAdapter.toJson(writer, value_.partDGroupNumber)
    writer.name("partDEffectiveDate")
    stringAdapter.toJson(writer, value_.partDEffectiveDate)
    writer.name("partDCancelDate")
    stringAdapter.toJson(writer, value_.partDCancelDate)
    writer.name("bin")
    stringAdapter.toJson(writer, value_.bin)
    writer.name("pcn")
    stringAdapter.toJson(writer, value_.pcn)
    writer.name("partACoverage")
    stringAdapter.toJson(writer, value_.partACoverage)
    writer.name("partBCoverage")
    stringAdapter.toJson(writer, value_.partBCoverage)
    writer.name("partCCoverage")
    stringAdapter.toJson(writer, value_.partCCoverage)
    writer.name("partDCoverage")
    stringAdapter.toJson(writer, value_.partDCoverage)
    writer.name("hasMedicare")
    stringAdapter.toJson(writer, value_.hasMedicare)
    writer.endObject()
  }

  /**
   * The initial capacity of 30 equals the length of the text built here, so the builder never
   * grows.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Medicare").append(')') }
}
