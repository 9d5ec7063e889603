/*
 * Converts TeamDetailsJsonApiResponse to and from a JSON object whose only known key is "data". It
 * follows the same mask-and-constructor path as the other response adapters, but with a single
 * nullable property. As a result, a missing key and an explicit null both end with teamDetails set
 * to null.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TeamDetailsJsonApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TeamDetailsJsonApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableTeamDetailsResponseAdapter: JsonAdapter<TeamDetailsResponse?> =
      moshi.adapter(TeamDetailsResponse::class.java, emptySet(), "teamDetails")

  @Volatile
  private var constructorRef: Constructor<TeamDetailsJsonApiResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TeamDetailsJsonApiResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TeamDetailsJsonApiResponse {
    var teamDetails: TeamDetailsResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the non-null properties, a JSON null is accepted here and still clears bit 0
          // (-0x2 equals 0xfffffffe), so the direct constructor is used.
          teamDetails = nullableTeamDetailsResponseAdapter.fromJson(reader)
          mask0 = mask0 and -0x2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TeamDetailsJsonApiResponse(
          teamDetails = teamDetails
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<TeamDetailsJsonApiResponse>? = this.constructorRef ?:
        TeamDetailsJsonApiResponse::class.java.getDeclaredConstructor(TeamDetailsResponse::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // This path runs only when "data" never appeared; mask0 stays -1, and the defaults constructor
    // sets teamDetails to its null default.
    val result: TeamDetailsJsonApiResponse = localConstructor!!.newInstance(
        teamDetails,
        mask0,
        /* DefaultConstructorMarker */ null)
    return result
  }

  override fun toJson(writer: JsonWriter, response: TeamDetailsJsonApiResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The "data" key is always written, even when teamDetails is null.
    nullableTeamDetailsResponseAdapter.toJson(writer, response.teamDetails)
    writer.endObject()
  }
}
