/*
 * Reads and writes Wallet as a JSON object with seven snake_case keys, passing each value to a
 * Moshi adapter for its type. fromJson walks the keys once and records in mask0 which of the seven
 * constructor parameters were present. If all seven were given, it calls the constructor directly.
 * Otherwise it reflectively calls Kotlin's synthetic defaults constructor, so absent parameters
 * take their declared defaults. That reflective constructor is looked up once and cached in
 * constructorRef. toJson writes every property back under the same names in a fixed order.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

import life.league.core.util.ShortDate

internal class WalletJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Wallet>() {
  /**
   * The index of each name here is the selectName result handled in fromJson, and also the mask0
   * bit cleared for that key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personal_store_credit_balance",
      "benefit_cards", "in_enrollment_period", "short_enrollment_end_date", "enrollment_end_date",
      "is_first_time_enrollment", "selection_status")

  private val personalStoreCreditBalanceAdapter: JsonAdapter<PersonalStoreCreditBalance> =
      moshi.adapter(PersonalStoreCreditBalance::class.java, emptySet(), "personalStoreCreditBalance")

  private val listOfGenericCardAdapter: JsonAdapter<List<GenericCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenericCard::class.java),
      emptySet(), "genericCards")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isInEnrollmentPeriod")

  private val nullableShortDateAdapter: JsonAdapter<ShortDate?> = moshi.adapter(ShortDate::class.java, emptySet(), "enrollmentShortEndDate")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "enrollmentLegacyEndDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selectionStatus")

  /**
   * Filled lazily on the first incomplete object. If two threads race, each looks up an equivalent
   * Constructor and the later write replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<Wallet>? = null

  override fun fromJson(reader: JsonReader): Wallet {
    var personalStoreCreditBalance: PersonalStoreCreditBalance? = null
    var genericCards: List<GenericCard>? = null
    // Primitive boolean parameters start as false rather than null because the reflective call
    // unboxes them, and a null would throw. When the key is absent, the set mask bit makes the
    // constructor use its default instead of this false.
    var isInEnrollmentPeriod: Boolean? = false
    var enrollmentShortEndDate: ShortDate? = null
    var enrollmentLegacyEndDate: Date? = null
    var isFirstTimeEnrollment: Boolean? = false
    var selectionStatus: String? = null
    // -1 sets every bit, meaning every parameter is still absent; bit n is cleared when the key at
    // option index n is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          personalStoreCreditBalance = personalStoreCreditBalanceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("personalStoreCreditBalance",
              "personal_store_credit_balance", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          genericCards = listOfGenericCardAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("genericCards", "benefit_cards", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isInEnrollmentPeriod = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isInEnrollmentPeriod", "in_enrollment_period", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null is accepted here and still clears the bit, so an explicit null overrides
          // any default for this date.
          enrollmentShortEndDate = nullableShortDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          enrollmentLegacyEndDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isFirstTimeEnrollment = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFirstTimeEnrollment", "is_first_time_enrollment", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          selectionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectionStatus", "selection_status", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has the low seven bits clear, so this holds only when all seven keys appeared.
    // Example: with benefit_cards and selection_status absent, mask0 is 0xffffffc2 (bits 1 and 6
    // still set), and the reflective path runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Wallet(
          personalStoreCreditBalance = personalStoreCreditBalance!!,
          genericCards = genericCards!!,
          isInEnrollmentPeriod = isInEnrollmentPeriod!!,
          enrollmentShortEndDate = enrollmentShortEndDate,
          enrollmentLegacyEndDate = enrollmentLegacyEndDate,
          isFirstTimeEnrollment = isFirstTimeEnrollment!!,
          selectionStatus = selectionStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Wallet> = this.constructorRef ?:
          Wallet::class.java.getDeclaredConstructor(PersonalStoreCreditBalance::class.java,
          List::class.java, Boolean::class.javaPrimitiveType, ShortDate::class.java,
          Date::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the declared constructor order, then the mask telling the constructor
      // which parameters to replace with defaults, then the always-null marker.
      return localConstructor.newInstance(
          personalStoreCreditBalance,
          genericCards,
          isInEnrollmentPeriod,
          enrollmentShortEndDate,
          enrollmentLegacyEndDate,
          isFirstTimeEnrollment,
          selectionStatus,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seven keys in the same order as options, so properties filled by defaults on read
   * are emitted explicitly.
   */
  override fun toJson(writer: JsonWriter, value_: Wallet?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("personal_store_credit_balance")
    personalStoreCreditBalanceAdapter.toJson(writer, value_.personalStoreCreditBalance)
    writer.name("benefit_cards")
    listOfGenericCardAdapter.toJson(writer, value_.genericCards)
    writer.name("in_enrollment_period")
    booleanAdapter.toJson(writer, value_.isInEnrollmentPeriod)
    writer.name("short_enrollment_end_date")
    nullableShortDateAdapter.toJson(writer, value_.enrollmentShortEndDate)
    writer.name("enrollment_end_date")
    nullableDateAdapter.toJson(writer, value_.enrollmentLegacyEndDate)
    writer.name("is_first_time_enrollment")
    booleanAdapter.toJson(writer, value_.isFirstTimeEnrollment)
    writer.name("selection_status")
    stringAdapter.toJson(writer, value_.selectionStatus)
    writer.endObject()
  }

  /**
   * 28 = 21 for the prefix, 6 for Wallet and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Wallet").append(')') }
}
