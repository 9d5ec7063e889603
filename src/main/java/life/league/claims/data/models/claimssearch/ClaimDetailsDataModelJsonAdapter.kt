/*
 * Reads and writes ClaimDetailsDataModel as a JSON object through Moshi, handing each value to a
 * string, date or claim-totals adapter picked by whether the property may be null. fromJson fills
 * local variables as keys arrive and rejects an explicit null for any of the seven required fields
 * at once. Once the object closes, it rejects any required field that never appeared. The presence
 * of the four optional keys is tracked in mask0, which picks either the primary constructor or a
 * reflective default-arguments constructor cached in constructorRef. toJson writes all eleven keys
 * in declaration order.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ClaimDetailsDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimDetailsDataModel>() {
  /**
   * Order matters: selectName returns the index of the matched name in this list, and the when
   * branches in fromJson are keyed to these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "patientName", "status", "serviceDate",
      "providerName", "claimType", "providerServiceNetwork", "groupId", "createdDate", "paidDate", "totals")

  /**
   * One instance is shared by every non-null string property, not just identifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "serviceDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdDate")

  private val nullableClaimTotalsDataModelAdapter: JsonAdapter<ClaimTotalsDataModel?> =
      moshi.adapter(ClaimTotalsDataModel::class.java, emptySet(), "totals")

  /**
   * Filled the first time the default-arguments path runs and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<ClaimDetailsDataModel>? = null

  /**
   * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of the class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ClaimDetailsDataModel").append(')')
  }

  override fun fromJson(reader: JsonReader): ClaimDetailsDataModel {
    // Starts with all bits set. Only bits 7 to 10 are ever cleared, and they match the positions
    // of groupId, createdDate, paidDate and totals in the constructor.
    var mask0: Int = -1
    var identifier: String? = null
    var patientName: String? = null
    var status: String? = null
    var serviceDate: Date? = null
    var providerName: String? = null
    var claimType: String? = null
    var providerServiceNetwork: String? = null
    var groupId: String? = null
    var createdDate: Date? = null
    var paidDate: String? = null
    var totals: ClaimTotalsDataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here. A repeated key overwrites the
        // earlier value.
        0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
        1 -> patientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientName", "patientName",
            reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        3 -> serviceDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceDate", "serviceDate",
            reader)
        4 -> providerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerName", "providerName",
            reader)
        5 -> {
          claimType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimType", "claimType", reader)
        }
        6 -> providerServiceNetwork = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerServiceNetwork",
            "providerServiceNetwork", reader)
        7 -> {
          groupId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 7 (0xffffff7f) marks groupId as supplied even when its JSON value is
          // null, so the read value is used instead of the default.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          createdDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          paidDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          totals = nullableClaimTotalsDataModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown keys are dropped along with their values, nested objects included, so extra
          // fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff87f is -1 with bits 7 to 10 cleared, meaning all four optional keys were present. The
    // required fields still need the missingProperty checks, because their bits are never touched.
    if (mask0 == 0xfffff87f.toInt()) {
      return ClaimDetailsDataModel(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        patientName = patientName ?: throw Util.missingProperty("patientName", "patientName", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        serviceDate = serviceDate ?: throw Util.missingProperty("serviceDate", "serviceDate", reader),
        providerName = providerName ?: throw Util.missingProperty("providerName", "providerName", reader),
        claimType = claimType ?: throw Util.missingProperty("claimType", "claimType", reader),
        providerServiceNetwork = providerServiceNetwork ?: throw Util.missingProperty("providerServiceNetwork",
            "providerServiceNetwork", reader),
        groupId = groupId,
        createdDate = createdDate,
        paidDate = paidDate,
        totals = totals
      )
    } else {
      // Properties left out of the JSON are filled in by the synthetic default-arguments constructor
      var localConstructor: Constructor<ClaimDetailsDataModel>? = constructorRef
      if (localConstructor == null) {
        // The parameter types must match the eleven properties in order, followed by the int mask
        // and the marker, or getDeclaredConstructor throws NoSuchMethodException.
        localConstructor = ClaimDetailsDataModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Date::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Date::class.java, String::class.java,
            ClaimTotalsDataModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Example: JSON with groupId and totals but no createdDate or paidDate leaves mask0 at
      // 0xfffffb7f. Bits 8 and 9 stay set, so those two take their default of null. Required
      // arguments are checked in declaration order, so the first absent one is the one reported.
      val result = localConstructor.newInstance(identifier ?: throw Util.missingProperty("identifier", "identifier",
          reader), patientName ?: throw Util.missingProperty("patientName", "patientName", reader),
          status ?: throw Util.missingProperty("status", "status", reader), serviceDate ?: throw Util.missingProperty("serviceDate",
          "serviceDate", reader), providerName ?: throw Util.missingProperty("providerName", "providerName", reader),
          claimType ?: throw Util.missingProperty("claimType", "claimType", reader), providerServiceNetwork ?:
          throw Util.missingProperty("providerServiceNetwork", "providerServiceNetwork", reader), groupId,
          createdDate, paidDate, totals, mask0, null)
      return result
    }
  }

  /**
   * Every key is written, nullable ones included. A null model is refused instead of being written
   * as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ClaimDetailsDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value.identifier)
    writer.name("patientName")
    stringAdapter.toJson(writer, value.patientName)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("serviceDate")
    dateAdapter.toJson(writer, value.serviceDate)
    writer.name("providerName")
    stringAdapter.toJson(writer, value.providerName)
    writer.name("claimType")
    stringAdapter.toJson(writer, value.claimType)
    writer.name("providerServiceNetwork")
    stringAdapter.toJson(writer, value.providerServiceNetwork)
    writer.name("groupId")
    nullableStringAdapter.toJson(writer, value.groupId)
    writer.name("createdDate")
    nullableDateAdapter.toJson(writer, value.createdDate)
    writer.name("paidDate")
    nullableStringAdapter.toJson(writer, value.paidDate)
    writer.name("totals")
    nullableClaimTotalsDataModelAdapter.toJson(writer, value.totals)
    writer.endObject()
  }
}
