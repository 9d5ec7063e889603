/*
 * Converts ChallengeData to and from JSON with Moshi. fromJson reads each key through options,
 * hands its value to a String or nullable Boolean adapter, and records in mask0 which defaulted
 * constructor parameters appeared. It then builds the object directly when all defaulted ones were
 * seen, or through a cached reflective constructor that fills in defaults. toJson writes all five
 * keys in a fixed order, with challengeId under "challenge".
 */
package life.league.zendedex.campaignoverview.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeData>() {
  /**
   * Key order fixes the indices selectName returns, which the when branches in fromJson match on;
   * reordering keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "enrollmentStatus",
      "termsAndConditionsAccepted", "challengeMode", "challenge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "termsAndConditionsAccepted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "challengeMode")

  /**
   * Caches the defaults constructor; Volatile makes a stored lookup visible to other threads, and
   * two racing threads just both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeData)"

  override fun fromJson(reader: JsonReader): ChallengeData {
    var id: String? = null
    var enrollmentStatus: String? = null
    var termsAndConditionsAccepted: Boolean? = null
    var challengeMode: String? = null
    var challengeId: String? = null
    // Each cleared bit marks a present defaulted parameter: bit 0 for id, bit 2 (value 4) for
    // termsAndConditionsAccepted, bit 3 (value 8) for challengeMode; starting at -1 means all
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id throws instead of falling back to the empty default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

          // Reset mask to indicate the 0th constructor parameter is present
          mask0 = mask0 and 1.inv()
        }
        1 -> enrollmentStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "enrollmentStatus", "enrollmentStatus", reader)

        2 -> {
          // A JSON null is accepted and still clears the bit, giving the same null the default
          // would.
          termsAndConditionsAccepted = nullableBooleanAdapter.fromJson(reader)

          // Reset mask to indicate the 2th constructor parameter is present
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          challengeMode = nullableStringAdapter.fromJson(reader)

          // Reset mask to indicate the 3th constructor parameter is present
          mask0 = mask0 and 8.inv()
        }
        4 -> challengeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeId",
            "challenge", reader)

      }
    }
    reader.endObject()
    // Clearing bits 0, 2 and 3 from -1 gives 0xfffffff2, so this branch runs only when id,
    // termsAndConditionsAccepted and challengeMode all appeared; a body without challengeMode
    // keeps bit 3 set and takes the reflective path. The cast of id holds because its branch
    // rejects null.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly
      return ChallengeData(
          id = id as String,
          enrollmentStatus = enrollmentStatus ?: throw Util.missingProperty("enrollmentStatus",
              "enrollmentStatus", reader),
          termsAndConditionsAccepted = termsAndConditionsAccepted,
          challengeMode = challengeMode,
          challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challenge",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor or get the cached one.
      val localConstructor: Constructor<ChallengeData> = this.constructorRef ?: ChallengeData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with defaults; id is
      // null here only when its bit is still set.
      return localConstructor.newInstance(
          id,
          enrollmentStatus ?: throw Util.missingProperty("enrollmentStatus", "enrollmentStatus",
              reader),
          termsAndConditionsAccepted,
          challengeMode,
          challengeId ?: throw Util.missingProperty("challengeId", "challenge", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, data_: ChallengeData?) {
    if (data_ == null) {
      // Null values must be handled by a null-safe wrapper; this adapter only writes objects.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, data_.id)
    writer.name("enrollmentStatus")
    stringAdapter.toJson(writer, data_.enrollmentStatus)
    writer.name("termsAndConditionsAccepted")
    nullableBooleanAdapter.toJson(writer, data_.termsAndConditionsAccepted)
    writer.name("challengeMode")
    nullableStringAdapter.toJson(writer, data_.challengeMode)
    writer.name("challenge")
    // challengeId is written under "challenge", mirroring how fromJson reads it.
    stringAdapter.toJson(writer, data_.challengeId)
    writer.endObject()
  }
}
