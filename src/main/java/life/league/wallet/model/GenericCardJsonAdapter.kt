/*
 * Converts GenericCard to and from a JSON object with snake_case keys, handing each property's
 * value to a Moshi adapter resolved once in the constructor. fromJson matches keys against a
 * prebuilt name table, keeps each value in a local, and records which of the 34 properties
 * appeared in two int bitmasks. If every property appeared it calls the primary constructor;
 * otherwise it looks up, caches and calls by reflection the constructor that takes those masks and
 * fills in defaults. toJson writes every property under the same keys the name table lists, in
 * that order.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.core.util.ShortDate
import life.league.wallet.repository.database.table.Dependent
import java.lang.reflect.Constructor
import java.util.Date

/**
 * The Moshi instance is used only while constructing, to resolve the child adapters; it is not
 * kept as a field.
 */
public class GenericCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericCard>() {
  /**
   * Each name's position here is the index selectName returns, and fromJson uses that index both
   * to choose its branch and to choose which mask bit to clear. Inserting or reordering a name
   * shifts every later branch and bit unless the when blocks are renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "wallet_item_id",
      "provider_name",
      "insurance",
      "policy_info",
      "rendered_template",
      "type",
      "full_name",
      "title",
      "subtitle",
      "description",
      "status",
      "product_type",
      "start_date",
      "short_start_date",
      "end_date",
      "short_end_date",
      "inactive_date",
      "short_inactive_date",
      "dependents",
      "actions",
      "show_user_benefit_live_balances",
      "dependent_id",
      "view_type",
      "featured_image",
      "banners",
      "use_balance_end_date",
      "submit_claims_end_date",
      "card_images",
      "content_configuration",
      "categorized_actions",
      "content_actions",
      "primary_action",
      "client_number",
  )

  /**
   * Shared by every non-null String property, not only id; the third argument is only the name
   * Moshi reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Moshi's adapters hand back null for a JSON null, and fromJson decides whether that is
   * accepted: nullable properties such as this one keep it, while the non-null ones throw.
   */
  private val nullableInsuranceAdapter: JsonAdapter<Insurance?> =
      moshi.adapter(Insurance::class.java, emptySet(), "insuranceData")

  private val nullableListOfPolicyInfoResponseAdapter: JsonAdapter<List<PolicyInfoResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PolicyInfoResponse::class.java), emptySet(), "policyInfoResponseList")

  private val nullableRenderedTemplateAdapter: JsonAdapter<RenderedTemplate?> =
      moshi.adapter(RenderedTemplate::class.java, emptySet(), "renderedTemplate")

  private val cardStatusAdapter: JsonAdapter<CardStatus> =
      moshi.adapter(CardStatus::class.java, emptySet(), "status")

  /**
   * One adapter serves all five Date fields: start, end, inactive, use_balance_end and
   * submit_claims_end.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "policyLegacyStartDate")

  /**
   * Serves the three short date fields that sit beside the start, end and inactive Date fields.
   */
  private val nullableShortDateAdapter: JsonAdapter<ShortDate?> =
      moshi.adapter(ShortDate::class.java, emptySet(), "policyShortStartDate")

  /**
   * Non-null: a JSON null for dependents throws rather than producing an empty or null list.
   */
  private val listOfDependentAdapter: JsonAdapter<List<Dependent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Dependent::class.java), emptySet(),
      "dependents")

  /**
   * Reused for both actions and content_actions, which share the element type.
   */
  private val nullableListOfWalletCardActionAdapter: JsonAdapter<List<WalletCardAction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WalletCardAction::class.java),
      emptySet(), "actions")

  /**
   * Non-null Boolean; fromJson passes its value into a primitive boolean constructor parameter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "shouldShowUserLiveBalances")

  private val nullableImageContentAdapter: JsonAdapter<ImageContent?> =
      moshi.adapter(ImageContent::class.java, emptySet(), "featuredImage")

  private val listOfCardBannerAdapter: JsonAdapter<List<CardBanner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardBanner::class.java), emptySet(),
      "banners")

  private val nullableCardImagesAdapter: JsonAdapter<CardImages?> =
      moshi.adapter(CardImages::class.java, emptySet(), "cardImages")

  private val nullableContentConfigurationAdapter: JsonAdapter<ContentConfiguration?> =
      moshi.adapter(ContentConfiguration::class.java, emptySet(), "contentConfiguration")

  private val nullableListOfActionCategoryResponseAdapter: JsonAdapter<List<ActionCategoryResponse>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActionCategoryResponse::class.java),
      emptySet(), "categorizedActions")

  /**
   * Reads a single action object for primary_action, separate from the list adapter above.
   */
  private val nullableWalletCardActionAdapter: JsonAdapter<WalletCardAction?> =
      moshi.adapter(WalletCardAction::class.java, emptySet(), "primaryAction")

  /**
   * The only nullable String adapter, used just for client_number; every other string key goes
   * through stringAdapter and rejects null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientNumber")

  /**
   * Caches the reflective constructor, looked up on the first parse that misses any key. Volatile
   * makes a stored reference visible to other threads; two threads missing keys at the same moment
   * may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<GenericCard>? = null

  /**
   * Capacity 33 is exactly the length of the text appended below, so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GenericCard").append(')') }

  /**
   * Expects the reader at the start of an object and leaves it just past the closing brace. Keys
   * may come in any order; a repeated key overwrites the earlier value, and its bit stays cleared.
   */
  override fun fromJson(reader: JsonReader): GenericCard {
    // Starts as false rather than null because, when the key is missing, this value still goes to
    // a primitive boolean constructor parameter, and reflection cannot pass null there; the
    // still-set mask bit makes the constructor use its default instead.
    var shouldShowUserLiveBalances_: Boolean? = false
    reader.beginObject()
    // Every local starts null and changes only when its key appears, so even non-null properties
    // use nullable locals here to represent a key that never arrived.
    var id_: String? = null
    // Each cleared bit marks a property read from JSON; the others take their constructor defaults.
    var mask0 = -1
    var walletItemId_: String? = null
    var providerName_: String? = null
    var insuranceData_: Insurance? = null
    var policyInfoResponseList_: List<PolicyInfoResponse>? = null
    var renderedTemplate_: RenderedTemplate? = null
    var type_: String? = null
    var fullName_: String? = null
    var title_: String? = null
    var subtitle_: String? = null
    var description_: String? = null
    var status_: CardStatus? = null
    var productType_: String? = null
    var policyLegacyStartDate_: Date? = null
    var policyShortStartDate_: ShortDate? = null
    var policyLegacyEndDate_: Date? = null
    var policyShortEndDate_: ShortDate? = null
    var finalLegacyDeactivationDate_: Date? = null
    var finalShortDeactivationDate_: ShortDate? = null
    var dependents_: List<Dependent>? = null
    var actions_: List<WalletCardAction>? = null
    var dependentId_: String? = null
    var viewType_: String? = null
    var featuredImage_: ImageContent? = null
    var banners_: List<CardBanner>? = null
    var useBannerEndDate_: Date? = null
    var submitClaimsEndDate_: Date? = null
    var cardImages_: CardImages? = null
    var contentConfiguration_: ContentConfiguration? = null
    var categorizedActions_: List<ActionCategoryResponse>? = null
    var contentActions_: List<WalletCardAction>? = null
    var primaryAction_: WalletCardAction? = null
    var clientNumber_: String? = null
    // Holds the bits for names 32 and 33 (primary_action and client_number) in its bits 0 and 1;
    // its other 30 bits stay set.
    var mask1 = -1
    // Stops at the object's closing brace; an empty object leaves both masks at -1, so every
    // property takes its default.
    while (reader.hasNext()) {
      // selectName compares the next key with the options table and returns its index, or -1 when
      // no name matches.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property throws JsonDataException naming both the Kotlin
          // property and the JSON key, so the bit is cleared only after a non-null value was
          // stored.
          id_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Index n clears bit n: index 0 clears bit 0 with 0xfffffffe, and index 5 later clears
          // bit 5 with 0xffffffdf.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          walletItemId_ = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("walletItemId", "wallet_item_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          providerName_ = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("providerName", "provider_name", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          // An explicit null still clears this bit, so the card gets null here rather than
          // whatever default the constructor would supply.
          insuranceData_ = nullableInsuranceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          policyInfoResponseList_ = nullableListOfPolicyInfoResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          renderedTemplate_ = nullableRenderedTemplateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          type_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          fullName_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
              "full_name", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          title_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          subtitle_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          description_ = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          // A JSON null for status throws, as for the required strings; how an unrecognised status
          // value is treated depends on the CardStatus adapter.
          status_ = cardStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          productType_ = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productType", "product_type", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        13 -> {
          policyLegacyStartDate_ = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }

        14 -> {
          policyShortStartDate_ = nullableShortDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }

        15 -> {
          policyLegacyEndDate_ = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }

        16 -> {
          policyShortEndDate_ = nullableShortDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }

        17 -> {
          finalLegacyDeactivationDate_ = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }

        18 -> {
          finalShortDeactivationDate_ = nullableShortDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }

        19 -> {
          dependents_ = listOfDependentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dependents", "dependents", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }

        20 -> {
          actions_ = nullableListOfWalletCardActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }

        21 -> {
          // A JSON null throws here, so the placeholder false is replaced only by a real JSON
          // boolean.
          shouldShowUserLiveBalances_ = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shouldShowUserLiveBalances",
              "show_user_benefit_live_balances", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }

        22 -> {
          dependentId_ = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dependentId", "dependent_id", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }

        23 -> {
          viewType_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewType",
              "view_type", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }

        24 -> {
          featuredImage_ = nullableImageContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }

        25 -> {
          banners_ = listOfCardBannerAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("banners", "banners", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }

        26 -> {
          useBannerEndDate_ = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }

        27 -> {
          submitClaimsEndDate_ = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }

        28 -> {
          cardImages_ = nullableCardImagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }

        29 -> {
          contentConfiguration_ = nullableContentConfigurationAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }

        30 -> {
          categorizedActions_ = nullableListOfActionCategoryResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }

        31 -> {
          contentActions_ = nullableListOfWalletCardActionAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so this mask fits in a plain Int literal; after this clear,
          // mask0 reaches exactly 0 once all names 0 through 31 were seen.
          mask0 = mask0 and 0x7fffffff
        }

        32 -> {
          primaryAction_ = nullableWalletCardActionAdapter.fromJson(reader)
          // Names past index 31 spill into mask1, starting again at bit 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }

        33 -> {
          clientNumber_ = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value unread; skipValue consumes it, including any nested
          // object or array, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before any constructor runs, so both return paths leave the
    // reader just past this object.
    reader.endObject()
    // Example: if every key arrives except actions (index 20), mask0 ends as 0x00100000, which is
    // not 0, so the else branch runs and actions takes its default. mask1 equals 0xfffffffc
    // exactly when both its low bits were cleared. On the first path each cast to a non-null type
    // succeeds, because every bit was cleared only after a checked assignment.
    if (mask0 == 0x0 && mask1 == 0xfffffffc.toInt()) {
      // All properties were present, so the primary constructor can be used directly.
      return GenericCard(
          id = id_ as String,
          walletItemId = walletItemId_ as String,
          providerName = providerName_ as String,
          insuranceData = insuranceData_,
          policyInfoResponseList = policyInfoResponseList_,
          renderedTemplate = renderedTemplate_,
          type = type_ as String,
          fullName = fullName_ as String,
          title = title_ as String,
          subtitle = subtitle_ as String,
          description = description_ as String,
          status = status_ as CardStatus,
          productType = productType_ as String,
          policyLegacyStartDate = policyLegacyStartDate_,
          policyShortStartDate = policyShortStartDate_,
          policyLegacyEndDate = policyLegacyEndDate_,
          policyShortEndDate = policyShortEndDate_,
          finalLegacyDeactivationDate = finalLegacyDeactivationDate_,
          finalShortDeactivationDate = finalShortDeactivationDate_,
          dependents = dependents_ as List<Dependent>,
          actions = actions_,
          shouldShowUserLiveBalances = shouldShowUserLiveBalances_ as Boolean,
          dependentId = dependentId_ as String,
          viewType = viewType_ as String,
          featuredImage = featuredImage_,
          banners = banners_ as List<CardBanner>,
          useBannerEndDate = useBannerEndDate_,
          submitClaimsEndDate = submitClaimsEndDate_,
          cardImages = cardImages_,
          contentConfiguration = contentConfiguration_,
          categorizedActions = categorizedActions_,
          contentActions = contentActions_,
          primaryAction = primaryAction_,
          clientNumber = clientNumber_
      )
    } else {
      // Some properties were missing: go through the synthetic defaults constructor.
      val localConstructor: Constructor<GenericCard> = this.constructorRef ?:
          GenericCard::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Insurance::class.java,
          List::class.java,
          RenderedTemplate::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          CardStatus::class.java,
          String::class.java,
          Date::class.java,
          ShortDate::class.java,
          Date::class.java,
          ShortDate::class.java,
          Date::class.java,
          ShortDate::class.java,
          List::class.java,
          List::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          ImageContent::class.java,
          List::class.java,
          Date::class.java,
          Date::class.java,
          CardImages::class.java,
          ContentConfiguration::class.java,
          List::class.java,
          List::class.java,
          WalletCardAction::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Passes the 34 values in declaration order, then the two masks and null for the marker
      // parameter; wherever a mask bit is still set, the constructor ignores the passed null or
      // false placeholder and uses its own default, so a missing client_number leaves mask1 bit 1
      // set and clientNumber gets its default. The parameter types in the lookup above must mirror
      // GenericCard's constructor exactly, or getDeclaredConstructor throws NoSuchMethodException
      // on the first parse with a missing key, while complete objects still parse.
      return localConstructor.newInstance(
          id_,
          walletItemId_,
          providerName_,
          insuranceData_,
          policyInfoResponseList_,
          renderedTemplate_,
          type_,
          fullName_,
          title_,
          subtitle_,
          description_,
          status_,
          productType_,
          policyLegacyStartDate_,
          policyShortStartDate_,
          policyLegacyEndDate_,
          policyShortEndDate_,
          finalLegacyDeactivationDate_,
          finalShortDeactivationDate_,
          dependents_,
          actions_,
          shouldShowUserLiveBalances_,
          dependentId_,
          viewType_,
          featuredImage_,
          banners_,
          useBannerEndDate_,
          submitClaimsEndDate_,
          cardImages_,
          contentConfiguration_,
          categorizedActions_,
          contentActions_,
          primaryAction_,
          clientNumber_,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes every property under the keys fromJson reads, so its output reads back through the
   * first constructor path while nulls are kept. With the writer's serializeNulls off, Moshi drops
   * each name whose value is null, and reading that output takes the defaults path for those keys.
   */
  override fun toJson(writer: JsonWriter, value_: GenericCard?) {
    if (value_ == null) {
      // Only a non-null card is accepted; wrapping this adapter with nullSafe() writes a JSON null
      // instead of calling this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("wallet_item_id")
    stringAdapter.toJson(writer, value_.walletItemId)
    writer.name("provider_name")
    stringAdapter.toJson(writer, value_.providerName)
    writer.name("insurance")
    nullableInsuranceAdapter.toJson(writer, value_.insuranceData)
    writer.name("policy_info")
    nullableListOfPolicyInfoResponseAdapter.toJson(writer, value_.policyInfoResponseList)
    writer.name("rendered_template")
    nullableRenderedTemplateAdapter.toJson(writer, value_.renderedTemplate)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("status")
    cardStatusAdapter.toJson(writer, value_.status)
    writer.name("product_type")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("start_date")
    nullableDateAdapter.toJson(writer, value_.policyLegacyStartDate)
    writer.name("short_start_date")
    nullableShortDateAdapter.toJson(writer, value_.policyShortStartDate)
    writer.name("end_date")
    nullableDateAdapter.toJson(writer, value_.policyLegacyEndDate)
    writer.name("short_end_date")
    nullableShortDateAdapter.toJson(writer, value_.policyShortEndDate)
    writer.name("inactive_date")
    nullableDateAdapter.toJson(writer, value_.finalLegacyDeactivationDate)
    writer.name("short_inactive_date")
    nullableShortDateAdapter.toJson(writer, value_.finalShortDeactivationDate)
    writer.name("dependents")
    listOfDependentAdapter.toJson(writer, value_.dependents)
    writer.name("actions")
    // actions and contentActions go through the same list adapter, written under separate keys.
    nullableListOfWalletCardActionAdapter.toJson(writer, value_.actions)
    writer.name("show_user_benefit_live_balances")
    booleanAdapter.toJson(writer, value_.shouldShowUserLiveBalances)
    writer.name("dependent_id")
    stringAdapter.toJson(writer, value_.dependentId)
    writer.name("view_type")
    stringAdapter.toJson(writer, value_.viewType)
    writer.name("featured_image")
    nullableImageContentAdapter.toJson(writer, value_.featuredImage)
    writer.name("banners")
    listOfCardBannerAdapter.toJson(writer, value_.banners)
    writer.name("use_balance_end_date")
    nullableDateAdapter.toJson(writer, value_.useBannerEndDate)
    writer.name("submit_claims_end_date")
    nullableDateAdapter.toJson(writer, value_.submitClaimsEndDate)
    writer.name("card_images")
    nullableCardImagesAdapter.toJson(writer, value_.cardImages)
    writer.name("content_configuration")
    nullableContentConfigurationAdapter.toJson(writer, value_.contentConfiguration)
    writer.name("categorized_actions")
    nullableListOfActionCategoryResponseAdapter.toJson(writer, value_.categorizedActions)
    writer.name("content_actions")
    nullableListOfWalletCardActionAdapter.toJson(writer, value_.contentActions)
    writer.name("primary_action")
    nullableWalletCardActionAdapter.toJson(writer, value_.primaryAction)
    writer.name("client_number")
    nullableStringAdapter.toJson(writer, value_.clientNumber)
    // Closes only the object opened above; the writer and any enclosing structure stay the
    // caller's to finish.
    writer.endObject()
  }
}
