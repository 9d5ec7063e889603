/*
 * Converts a UserConfig to and from a JSON object whose snake_case keys map one-to-one onto its
 * sixteen constructor parameters. Reading walks the object once. It matches each key against a
 * fixed option table, stores the decoded value in a local, and clears that key's bit in a mask.
 * The mask then decides between a direct constructor call and a cached reflective call that lets
 * absent parameters take their Kotlin defaults. Writing emits every key in the table's order, and
 * three sub-adapters from the Moshi instance do the per-value work both ways.
 */
package life.league.core.model.user

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, the adapter keeps no state between calls, so one instance can
 * serve repeated reads and writes.
 */
@StabilityInferred(parameters = 0)
public class UserConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserConfig>() {
  /**
   * Position in this table is the contract: selectName returns the matched index, which picks the
   * when branch in fromJson and the mask bit 1 shl index. Inserting or reordering a name means
   * shifting both. Example: "terms_url" is index 13, bit 0x2000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hide_submit_claims",
      "claims_processed_externally", "show_health_at_work",
      "claims_assistant_skip_insurance_details_view", "show_benefit_summary",
      "hide_banking_info", "member_banking_info_types", "show_add_dependents_with_qle",
      "show_covid19_vaccine_page", "show_add_dependents_without_qle",
      "show_dependents_menu_item", "show_dependents_menu_item_indicator", "must_accept_terms",
      "terms_url", "marketplace_url", "enable_wallet_clinical_program")

  /**
   * One Boolean adapter serves all thirteen boolean keys, in fromJson and toJson alike.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hideSubmitClaims")

  /**
   * Built from a parameterized type so that member_banking_info_types is read and written as a
   * List<String>.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "bankingPaymentTypes")

  /**
   * Shared by terms_url and marketplace_url.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "termsUrl")

  @Volatile
  private var constructorRef: Constructor<UserConfig>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserConfig").append(')') }

  /**
   * Fails with an exception if the input is not an object or any known key holds null. Unknown
   * keys are ignored.
   */
  override fun fromJson(reader: JsonReader): UserConfig {
    // These starting values (false, or null for the list and strings) reach a constructor only
    // through the reflective path. There, a set mask bit makes the parameter take its declared
    // default instead.
    var hideSubmitClaims: Boolean? = false
    var areClaimsProcessedExternally: Boolean? = false
    var showHealthAtWork: Boolean? = false
    var claimsAssistantSkipInsuranceDetailsView: Boolean? = false
    var showBenefitSummary: Boolean? = false
    var hideBankingInfo: Boolean? = false
    var bankingPaymentTypes: List<String>? = null
    var showAddDependentsQle: Boolean? = false
    var showCovid19VaccinePage: Boolean? = false
    var showAddDependentsWithoutQle: Boolean? = false
    var showDependentsMenuItem: Boolean? = false
    var showDependentsIndicator: Boolean? = false
    var mustAcceptTerms: Boolean? = false
    var termsUrl: String? = null
    var marketplaceUrl: String? = null
    var isClinicalProgramsEnabled: Boolean? = false
    // -1 sets all 32 bits. Bit i (0..15) is cleared once key i is read, and bits 16..31 stay set,
    // so reading all sixteen keys leaves 0xffff0000.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1. A repeated key runs its branch again: the later value wins, and
      // clearing an already cleared bit changes nothing.
      when (reader.selectName(options)) {
        0 -> {
            hideSubmitClaims = booleanAdapter.fromJson(reader)
            // A null result is rejected at once with an exception naming both the property and the
            // JSON key. A key that is present never falls back to its default.
            if (hideSubmitClaims == null) {
                throw Util.unexpectedNull("hideSubmitClaims", "hide_submit_claims", reader)
            }
            // Each branch clears the bit equal to its index, e.g. 0x40 for index 6,
            // bankingPaymentTypes.
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            areClaimsProcessedExternally = booleanAdapter.fromJson(reader)
            if (areClaimsProcessedExternally == null) {
                throw Util.unexpectedNull("areClaimsProcessedExternally",
                    "claims_processed_externally", reader)
            }
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            showHealthAtWork = booleanAdapter.fromJson(reader)
            if (showHealthAtWork == null) {
                throw Util.unexpectedNull("showHealthAtWork", "show_health_at_work", reader)
            }
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            claimsAssistantSkipInsuranceDetailsView = booleanAdapter.fromJson(reader)
            if (claimsAssistantSkipInsuranceDetailsView == null) {
                throw Util.unexpectedNull("claimsAssistantSkipInsuranceDetailsView",
                    "claims_assistant_skip_insurance_details_view", reader)
            }
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            showBenefitSummary = booleanAdapter.fromJson(reader)
            if (showBenefitSummary == null) {
                throw Util.unexpectedNull("showBenefitSummary", "show_benefit_summary", reader)
            }
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            hideBankingInfo = booleanAdapter.fromJson(reader)
            if (hideBankingInfo == null) {
                throw Util.unexpectedNull("hideBankingInfo", "hide_banking_info", reader)
            }
            mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
            bankingPaymentTypes = listOfStringAdapter.fromJson(reader)
            // An empty array passes and stays an empty list; only a null result fails.
            if (bankingPaymentTypes == null) {
                throw Util.unexpectedNull("bankingPaymentTypes", "member_banking_info_types",
                    reader)
            }
            mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
            showAddDependentsQle = booleanAdapter.fromJson(reader)
            if (showAddDependentsQle == null) {
                throw Util.unexpectedNull("showAddDependentsQle", "show_add_dependents_with_qle",
                    reader)
            }
            mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
            showCovid19VaccinePage = booleanAdapter.fromJson(reader)
            if (showCovid19VaccinePage == null) {
                throw Util.unexpectedNull("showCovid19VaccinePage", "show_covid19_vaccine_page",
                    reader)
            }
            mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
            showAddDependentsWithoutQle = booleanAdapter.fromJson(reader)
            if (showAddDependentsWithoutQle == null) {
                throw Util.unexpectedNull("showAddDependentsWithoutQle",
                    "show_add_dependents_without_qle", reader)
            }
            mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
            showDependentsMenuItem = booleanAdapter.fromJson(reader)
            if (showDependentsMenuItem == null) {
                throw Util.unexpectedNull("showDependentsMenuItem", "show_dependents_menu_item",
                    reader)
            }
            mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
            showDependentsIndicator = booleanAdapter.fromJson(reader)
            if (showDependentsIndicator == null) {
                throw Util.unexpectedNull("showDependentsIndicator",
                    "show_dependents_menu_item_indicator", reader)
            }
            mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
            mustAcceptTerms = booleanAdapter.fromJson(reader)
            if (mustAcceptTerms == null) {
                throw Util.unexpectedNull("mustAcceptTerms", "must_accept_terms", reader)
            }
            mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
            termsUrl = stringAdapter.fromJson(reader)
            // An empty string passes; only a null result fails.
            if (termsUrl == null) {
                throw Util.unexpectedNull("termsUrl", "terms_url", reader)
            }
            mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
            marketplaceUrl = stringAdapter.fromJson(reader)
            if (marketplaceUrl == null) {
                throw Util.unexpectedNull("marketplaceUrl", "marketplace_url", reader)
            }
            mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
            isClinicalProgramsEnabled = booleanAdapter.fromJson(reader)
            if (isClinicalProgramsEnabled == null) {
                throw Util.unexpectedNull("isClinicalProgramsEnabled",
                    "enable_wallet_clinical_program", reader)
            }
            mask0 = mask0 and 0x00008000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the key and its whole value, including nested arrays or objects, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the loop has ended because hasNext reported no further keys.
    reader.endObject()
    // Worked example: JSON holding only terms_url gives mask0 = 0xFFFFDFFF, so the reflective path
    // runs and every parameter except termsUrl takes its default. When all sixteen are read, every
    // local has passed its null check, so the !! below cannot fail.
    if (mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserConfig(
          hideSubmitClaims = hideSubmitClaims!!,
          areClaimsProcessedExternally = areClaimsProcessedExternally!!,
          showHealthAtWork = showHealthAtWork!!,
          claimsAssistantSkipInsuranceDetailsView = claimsAssistantSkipInsuranceDetailsView!!,
          showBenefitSummary = showBenefitSummary!!,
          hideBankingInfo = hideBankingInfo!!,
          bankingPaymentTypes = bankingPaymentTypes!!,
          showAddDependentsQle = showAddDependentsQle!!,
          showCovid19VaccinePage = showCovid19VaccinePage!!,
          showAddDependentsWithoutQle = showAddDependentsWithoutQle!!,
          showDependentsMenuItem = showDependentsMenuItem!!,
          showDependentsIndicator = showDependentsIndicator!!,
          mustAcceptTerms = mustAcceptTerms!!,
          termsUrl = termsUrl!!,
          marketplaceUrl = marketplaceUrl!!,
          isClinicalProgramsEnabled = isClinicalProgramsEnabled!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor and cache it
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserConfig> = this.constructorRef ?:
          UserConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor above is found by the sixteen parameter types in declaration order, plus
      // the Int mask and the marker type. Any change to UserConfig's parameters must be mirrored
      // there, or the lookup throws. Passing mask0 makes each set bit in 0..15 use the declared
      // default and ignore the placeholder; the marker argument is always null.
      return localConstructor.newInstance(
          hideSubmitClaims,
          areClaimsProcessedExternally,
          showHealthAtWork,
          claimsAssistantSkipInsuranceDetailsView,
          showBenefitSummary,
          hideBankingInfo,
          bankingPaymentTypes,
          showAddDependentsQle,
          showCovid19VaccinePage,
          showAddDependentsWithoutQle,
          showDependentsMenuItem,
          showDependentsIndicator,
          mustAcceptTerms,
          termsUrl,
          marketplaceUrl,
          isClinicalProgramsEnabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property, in the option table's order, with no key skipped even for an empty
   * list. A null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UserConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names written below must equal the option table entries, or a written object will not
    // read back into the same values.
    writer.beginObject()
    writer.name("hide_submit_claims")
    booleanAdapter.toJson(writer, value_.hideSubmitClaims)
    writer.name("claims_processed_externally")
    booleanAdapter.toJson(writer, value_.areClaimsProcessedExternally)
    writer.name("show_health_at_work")
    booleanAdapter.toJson(writer, value_.showHealthAtWork)
    writer.name("claims_assistant_skip_insurance_details_view")
    booleanAdapter.toJson(writer, value_.claimsAssistantSkipInsuranceDetailsView)
    writer.name("show_benefit_summary")
    booleanAdapter.toJson(writer, value_.showBenefitSummary)
    writer.name("hide_banking_info")
    booleanAdapter.toJson(writer, value_.hideBankingInfo)
    writer.name("member_banking_info_types")
    listOfStringAdapter.toJson(writer, value_.bankingPaymentTypes)
    writer.name("show_add_dependents_with_qle")
    booleanAdapter.toJson(writer, value_.showAddDependentsQle)
    writer.name("show_covid19_vaccine_page")
    booleanAdapter.toJson(writer, value_.showCovid19VaccinePage)
    writer.name("show_add_dependents_without_qle")
    booleanAdapter.toJson(writer, value_.showAddDependentsWithoutQle)
    writer.name("show_dependents_menu_item")
    booleanAdapter.toJson(writer, value_.showDependentsMenuItem)
    writer.name("show_dependents_menu_item_indicator")
    booleanAdapter.toJson(writer, value_.showDependentsIndicator)
    writer.name("must_accept_terms")
    booleanAdapter.toJson(writer, value_.mustAcceptTerms)
    writer.name("terms_url")
    stringAdapter.toJson(writer, value_.termsUrl)
    writer.name("marketplace_url")
    stringAdapter.toJson(writer, value_.marketplaceUrl)
    writer.name("enable_wallet_clinical_program")
    booleanAdapter.toJson(writer, value_.isClinicalProgramsEnabled)
    // Closes the object; the writer then holds one complete object with sixteen keys.
    writer.endObject()
  }
}
