/*
 * Converts Claim to and from a JSON object, handing each field to a type adapter that is fetched
 * once from the Moshi instance at construction. fromJson stores each matched key's value in a
 * nullable local. Only after the object closes does it check the required fields and build the
 * Claim. toJson writes all eleven keys in a fixed order.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date
import life.league.claims.data.models.Amount

class ClaimJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Claim>() {
  /**
   * Each name's position is the index selectName returns, so the branches in fromJson must keep
   * this order; a new field is appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdDate", "identifier",
      "owed", "patientName", "providerName", "relationship", "serviceDate", "status", "total",
      "type", "links")


  /**
   * Serves only the nullable createdDate; serviceDate uses its own non-null Date adapter, declared
   * below.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  private val nullableAmountAdapter: JsonAdapter<Amount?> = moshi.adapter(Amount::class.java,
      emptySet(), "owed")


  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "serviceDate")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "total")

  private val nullableLinksAdapter: JsonAdapter<Links?> = moshi.adapter(Links::class.java,
      emptySet(), "links")

  /**
   * 27 is the length of "GeneratedJsonAdapter(Claim)": 21 for the prefix, 5 for the name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Claim").append(')')
  }

  override fun fromJson(reader: JsonReader): Claim {
    reader.beginObject()
    // A key absent from the JSON leaves its local null; for the required fields, that null is
    // rejected when the Claim is built.
    var createdDate: Date? = null
    var identifier: String? = null
    var owed: Amount? = null
    var patientName: String? = null
    var providerName: String? = null
    var relationship: String? = null
    var serviceDate: Date? = null
    var status: String? = null
    var total: Amount? = null
    var type: String? = null
    var links: Links? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // createdDate, owed and links accept a JSON null with no check.
        0 -> createdDate = nullableDateAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null in a required field throws here, before the rest of the object
          // is read. A repeated key overwrites the earlier value.
          identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
              "identifier", reader)
        }
        2 -> owed = nullableAmountAdapter.fromJson(reader)
        3 -> patientName =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientName", "patientName",
              reader)
        4 -> {
          providerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerName",
              "providerName", reader)
        }
        5 -> relationship =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship", "relationship",
              reader)
        6 -> serviceDate =
          dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceDate", "serviceDate",
              reader)
        7 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        8 -> total = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        9 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        10 -> links = nullableLinksAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so unknown
          // keys do not break the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so if several required keys never appeared, the error
    // names the first of them in this list.
    return Claim(
      createdDate = createdDate,
      identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
      owed = owed,
      patientName = patientName ?: throw Util.missingProperty("patientName", "patientName", reader),
      providerName = providerName ?: throw Util.missingProperty("providerName", "providerName",
          reader),
      relationship = relationship ?: throw Util.missingProperty("relationship", "relationship",
          reader),
      serviceDate = serviceDate ?: throw Util.missingProperty("serviceDate", "serviceDate", reader),
      status = status ?: throw Util.missingProperty("status", "status", reader),
      total = total ?: throw Util.missingProperty("total", "total", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      links = links
    )
  }

  override fun toJson(writer: JsonWriter, value_: Claim?) {
    if (value_ == null) {
      // A null Claim cannot be written directly; callers that need JSON null must wrap the adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createdDate")
    // Null createdDate, owed or links values go through their nullable adapters instead of
    // failing.
    nullableDateAdapter.toJson(writer, value_.createdDate)
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("owed")
    nullableAmountAdapter.toJson(writer, value_.owed)
    writer.name("patientName")
    stringAdapter.toJson(writer, value_.patientName)
    writer.name("providerName")
    stringAdapter.toJson(writer, value_.providerName)
    writer.name("relationship")
    stringAdapter.toJson(writer, value_.relationship)
    writer.name("serviceDate")
    dateAdapter.toJson(writer, value_.serviceDate)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("total")
    amountAdapter.toJson(writer, value_.total)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("links")
    nullableLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
