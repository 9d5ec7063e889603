/*
 * Converts FormsResponse to and from a JSON object holding six arrays, dental through vision. Each
 * key has its own list adapter, built from a parameterized List type. fromJson reads keys in any
 * order and skips unknown ones; if a key repeats, the later value overwrites the earlier one.
 * Every list is required and non-null. toJson writes all six keys in the same fixed order as
 * options.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FormsResponse>() {
  /**
   * The index order must match the when branches in fromJson: dental is 0, vision is 5, and
   * unknown keys yield -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("dental", "medical", "medicare", "others", "pharmacy", "vision")

  /**
   * newParameterizedType builds List<Dental> as a Type, because List::class.java alone carries no
   * element type.
   */
  private val listOfDentalAdapter: JsonAdapter<List<Dental>> = moshi.adapter<List<Dental>>(Types.
      newParameterizedType(List::class.java, Dental::class.java), emptySet(),
      "dental")

  private val listOfMedicalAdapter: JsonAdapter<List<Medical>> = moshi.adapter<List<Medical>>(Types.
      newParameterizedType(List::class.java, Medical::class.java), emptySet(),
      "medical")

  private val listOfMedicareAdapter: JsonAdapter<List<Medicare>> = moshi.adapter<List<Medicare>>(Types.
      newParameterizedType(List::class.java, Medicare::class.java), emptySet(),
      "medicare")

  private val listOfOtherAdapter: JsonAdapter<List<Other>> = moshi.adapter<List<Other>>(Types.
      newParameterizedType(List::class.java, Other::class.java), emptySet(), "others")

  private val listOfPharmacyAdapter: JsonAdapter<List<Pharmacy>> =
      moshi.adapter<List<Pharmacy>>(Types.newParameterizedType(List::class.java, Pharmacy::class.java), emptySet(),
          "pharmacy")

  private val listOfVisionAdapter: JsonAdapter<List<Vision>> = moshi.adapter<List<Vision>>(Types.
      newParameterizedType(List::class.java, Vision::class.java), emptySet(),
      "vision")

  override fun fromJson(reader: JsonReader): FormsResponse {
    // Each list stays null until its key is read; if the key never appears, the final check turns
    // the null into an error.
    var dental: List<Dental>? = null
    var medical: List<Medical>? = null
    var medicare: List<Medicare>? = null
    var others: List<Other>? = null
    var pharmacy: List<Pharmacy>? = null
    var vision: List<Vision>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null stops parsing at once, but an empty array is accepted and gives an empty
        // list.
        0 -> dental = listOfDentalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dental",
            "dental", reader)
        1 -> medical = listOfMedicalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medical",
            "medical", reader)
        2 -> medicare = listOfMedicareAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medicare",
            "medicare", reader)
        3 -> others = listOfOtherAdapter.fromJson(reader) ?: throw Util.unexpectedNull("others",
            "others", reader)
        4 -> pharmacy = listOfPharmacyAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("pharmacy", "pharmacy", reader)
        5 -> vision = listOfVisionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vision",
            "vision", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, so parsing
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in the order written, so when several keys are absent the
    // error names the first missing one in the order dental, medical, medicare, others, pharmacy,
    // vision; for {"dental":[]} it reports medical.
    return FormsResponse(dental = dental
    ?: throw Util.missingProperty("dental", "dental", reader), medical = medical ?: throw
    Util.missingProperty("medical",
        "medical", reader), medicare = medicare ?: throw
    Util.missingProperty("medicare", "medicare", reader), others = others ?: throw
    Util.missingProperty("others",
            "others", reader), pharmacy = pharmacy ?: throw
    Util.missingProperty("pharmacy", "pharmacy", reader), vision = vision
    ?: throw Util.missingProperty("vision", "vision",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: FormsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dental")
    listOfDentalAdapter.toJson(writer, value_.dental)
    writer.name("medical")
    listOfMedicalAdapter.toJson(writer, value_.medical)
    writer.name("medicare")
    listOfMedicareAdapter.toJson(writer, value_.medicare)
    writer.name("others")
    listOfOtherAdapter.toJson(writer, value_.others)
    writer.name("pharmacy")
    listOfPharmacyAdapter.toJson(writer, value_.pharmacy)
    writer.name("vision")
    listOfVisionAdapter.toJson(writer, value_.vision)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FormsResponse)"
}
