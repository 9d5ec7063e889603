/*
 * Converts HealthLiteracyAttributesResponse to and from JSON with Moshi. Reading matches each key
 * against options by index and hands its value to a String, nullable String or DisclaimerResponse
 * adapter. Once the object closes, the response is built, and the read throws if id, title or
 * description was never set. Writing emits all eight keys in one fixed order, with the optional
 * ones going through the nullable adapters.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi's adapter for [HealthLiteracyAttributesResponse] in the form its codegen writes: id, title
 * and description are required, the card fields and the disclaimer may be absent or null.
 */
public class HealthLiteracyAttributesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HealthLiteracyAttributesResponse>() {
  /**
   * selectName returns this order's index from 0 to 7, so the branches in fromJson must stay in
   * step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "cardDescription", "cardImage", "cardTitle", "healthLiteracyDescription", "disclaimer")

  /**
   * One adapter serves all three required fields; the field name passed in is only what Moshi
   * reports in its errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardDescription")

  private val nullableDisclaimerResponseAdapter: JsonAdapter<DisclaimerResponse?> =
      moshi.adapter(DisclaimerResponse::class.java, emptySet(), "disclaimer")

  public override fun fromJson(reader: JsonReader): HealthLiteracyAttributesResponse {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var cardDescription: String? = null
    var cardImage: String? = null
    var cardTitle: String? = null
    var healthLiteracyDescription: String? = null
    var disclaimer: DisclaimerResponse? = null
    reader.beginObject()
    // If a key repeats, each occurrence overwrites the local variable, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so the name is skipped before its value.
          // This lets unknown keys pass silently.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required field fails here with unexpectedNull. A key that is absent
        // fails only after endObject, with missingProperty. For example, {"id":null} fails here,
        // while {"title":"T","description":"D"} fails later, on id.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        // The optional fields treat null and absence alike and stay null.
        3 -> cardDescription = nullableStringAdapter.fromJson(reader)
        4 -> cardImage = nullableStringAdapter.fromJson(reader)
        5 -> cardTitle = nullableStringAdapter.fromJson(reader)
        6 -> healthLiteracyDescription = nullableStringAdapter.fromJson(reader)
        7 -> disclaimer = nullableDisclaimerResponseAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return HealthLiteracyAttributesResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        cardDescription = cardDescription,
        cardImage = cardImage,
        cardTitle = cardTitle,
        healthLiteracyDescription = healthLiteracyDescription,
        disclaimer = disclaimer,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HealthLiteracyAttributesResponse?) {
    // A null value cannot be written directly; wrapping the adapter with nullSafe() writes a JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, so output from this adapter reads back
    // through the same indices.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cardDescription")
    nullableStringAdapter.toJson(writer, value_.cardDescription)
    writer.name("cardImage")
    nullableStringAdapter.toJson(writer, value_.cardImage)
    writer.name("cardTitle")
    nullableStringAdapter.toJson(writer, value_.cardTitle)
    writer.name("healthLiteracyDescription")
    nullableStringAdapter.toJson(writer, value_.healthLiteracyDescription)
    writer.name("disclaimer")
    nullableDisclaimerResponseAdapter.toJson(writer, value_.disclaimer)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(HealthLiteracyAttributesResponse)"
}
