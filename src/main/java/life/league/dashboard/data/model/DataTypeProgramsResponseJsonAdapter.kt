/*
 * Converts between JSON objects and DataTypeProgramsResponse for Moshi. fromJson walks the
 * object's keys once and routes each known key to a delegate adapter for its type. It collects the
 * values in nullable locals and builds the response only after all four keys have been seen.
 * toJson writes the same four keys back in a fixed order. The delegate adapters come from the
 * Moshi instance given to the constructor, so the encoding of strings, ints and ProgramResponse
 * items depends on that instance.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DataTypeProgramsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DataTypeProgramsResponse>() {
  /**
   * Index order matters: selectName returns 0 for "name" through 3 for
   * "number_of_available_programs", which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "programs",
      "number_of_available_programs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val listOfProgramResponseAdapter: JsonAdapter<List<ProgramResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProgramResponse::class.java),
      emptySet(), "programs")

  /**
   * Reads the "number_of_available_programs" value, and the result is stored in the programId
   * property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "programId")

  @Suppress("UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): DataTypeProgramsResponse {
    var name: String? = null
    var description: String? = null
    var programs: List<ProgramResponse>? = null
    var programId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value because each
      // branch simply reassigns its local.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but holds JSON null fails at once with a message naming the
        // property, rather than being treated as missing.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> programs = listOfProgramResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("programs", "programs", reader)
        3 -> programId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId",
            "number_of_available_programs", reader)
      }
    }
    reader.endObject()
    var result: DataTypeProgramsResponse
    // Checks run in declaration order, so an object missing several keys reports only the first
    // absent one; for example, missing name and programs reports name.
    result = when {
      name == null -> throw Util.missingProperty("name", "name", reader)
      description == null -> throw Util.missingProperty("description", "description", reader)
      programs == null -> throw Util.missingProperty("programs", "programs", reader)
      programId == null -> throw Util.missingProperty("programId",
          "number_of_available_programs", reader)
      else -> DataTypeProgramsResponse(
          name = name,
          description = description,
          programs = programs,
          programId = programId
      )
    }
    return result
  }

  /**
   * The caller must handle null, for example through nullSafe(). The output always includes all
   * four keys, even when the programs list is empty.
   */
  public override fun toJson(writer: JsonWriter, value_: DataTypeProgramsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("programs")
    listOfProgramResponseAdapter.toJson(writer, value_.programs)
    writer.name("number_of_available_programs")
    intAdapter.toJson(writer, value_.programId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DataTypeProgramsResponse").append(')')
    }
}
