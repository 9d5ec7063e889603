/*
 * Holds one wallet card as decoded from JSON through a Moshi-generated adapter, and derives
 * display values from its nested parts. Accessors on the insurance and template objects tolerate
 * their absence by returning empty strings or null. Each date arrives in two forms, a ShortDate
 * and a legacy Date, and the getters prefer the short form. Status checks test the status against
 * sets held at file level in GenericCardKt.
 */
package life.league.wallet.model

import android.content.Context

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import life.league.core.util.ShortDate
import life.league.wallet.R as WalletResources
import life.league.wallet.repository.database.table.Dependent
import life.league.wallet.utils.isTrue

/**
 * With ConsistentCopyVisibility, copy() takes the constructor's internal visibility. Every
 * parameter has a default, so keys missing from the JSON fall back to empty strings, empty lists,
 * null or CardStatus.UNKNOWN.
 */
@ConsistentCopyVisibility
@JsonClass(generateAdapter = true)
data class GenericCard internal constructor(
    @Json(name = "id")
    var id: String = "",

    @Json(name = "wallet_item_id")
    var walletItemId: String = "",

    @Json(name = "provider_name")
    var providerName: String = "",

    @Json(name = "insurance")
    var insuranceData: Insurance? = null,

    @Json(name = "policy_info")
    var policyInfoResponseList: List<PolicyInfoResponse>? = null,

    @Json(name = "rendered_template")
    var renderedTemplate: RenderedTemplate? = null,

    @Json(name = "type")
    var type: String = "",

    @Json(name = "full_name")
    var fullName: String = "",

    @Json(name = "title")
    var title: String = "",

    @Json(name = "subtitle")
    var subtitle: String = "",

    @Json(name = "description")
    var description: String = "",

    @Json(name = "status")
    var status: CardStatus = CardStatus.UNKNOWN,

    @Json(name = "product_type")
    var productType: String = "",

    @Json(name = "start_date")
    var policyLegacyStartDate: Date? = null,

    @Json(name = "short_start_date")
    var policyShortStartDate: ShortDate? = null,

    @Json(name = "end_date")
    var policyLegacyEndDate: Date? = null,

    @Json(name = "short_end_date")
    var policyShortEndDate: ShortDate? = null,

    @Json(name = "inactive_date")
    var finalLegacyDeactivationDate: Date? = null,

    @Json(name = "short_inactive_date")
    var finalShortDeactivationDate: ShortDate? = null,

    @Json(name = "dependents")
    var dependents: List<Dependent> = listOf(),

    @Json(name = "actions")
    var actions: List<WalletCardAction>? = null,

    @Json(name = "show_user_benefit_live_balances")
    var shouldShowUserLiveBalances: Boolean = false,

    @Json(name = "dependent_id")
    var dependentId: String = "",

    @Json(name = "view_type")
    var viewType: String = "",

    @Json(name = "featured_image")
    var featuredImage: ImageContent? = null,

    @Json(name = "banners")
    internal val banners: List<CardBanner> = listOf(),

    @Json(name = "use_balance_end_date")
    val useBannerEndDate: Date? = null,

    @Json(name = "submit_claims_end_date")
    val submitClaimsEndDate: Date? = null,

    @Json(name = "card_images")
    var cardImages: CardImages? = null,

    @Json(name = "content_configuration")
    var contentConfiguration: ContentConfiguration? = null,

    @Json(name = "categorized_actions")
    var categorizedActions: List<ActionCategoryResponse>? = null,

    @Json(name = "content_actions")
    var contentActions: List<WalletCardAction>? = null,

    @Json(name = "primary_action")
    var primaryAction: WalletCardAction? = null,

    @Json(name = "client_number")
    val clientNumber: String? = null,
) {

    // Plain title and description pair, built by privacyInformationDetails below.
    data class PolicyInformationDetails(val title: String, val description: String)

    // Computed once when the object is built, so later changes to the mutable contentActions do
    // not update it. It is null when contentActions is null or has no action whose name equals
    // "Policy Information" exactly; a matching action with a null title or description yields an
    // empty string.
    internal val privacyInformationDetails: PolicyInformationDetails? = contentActions
        ?.firstOrNull {
            it.name == "Policy Information"
        }?.let {
            PolicyInformationDetails(title = it.title ?: "", description = it.description ?: "")
        }

    // Unlike privacyInformationDetails, this and the two getters below read the mutable status on
    // every call.
    internal fun isActive() = GenericCardKt.getCARD_ACTIVE_STATUSES().contains(status)

    internal val isPending get() = GenericCardKt.getCARD_PENDING_STATUES().contains(status)

    internal val isPast get() = GenericCardKt.getCARD_PAST_STATUSES().contains(status)

    // Any other string, including the empty default, gives DEFAULT_VIEW.
    internal fun getViewType() =
        if (viewType == CardDetailsViewType.DESCRIPTION_VIEW.viewTypeString) {
            CardDetailsViewType.DESCRIPTION_VIEW
        } else {
            CardDetailsViewType.DEFAULT_VIEW
        }

    internal fun getHtmlFront() = renderedTemplate?.front

    // When renderedTemplate is null, the html is dropped and nothing changes.
    internal fun setHtmlFront(html: String) {
        renderedTemplate?.front = html
    }

    internal fun getHtmlBack() = renderedTemplate?.back

    internal fun getCardName() = renderedTemplate?.name

    // This and the insurance getters below return an empty string when insuranceData or its field
    // is null.
    internal fun getPolicyNumber() = insuranceData?.policyNumber.orEmpty()

    internal fun getPlanName() = insuranceData?.planName.orEmpty()

    internal fun getIssueNumber() = insuranceData?.issueNumber.orEmpty()

    internal fun getCarrierCode() = insuranceData?.carrierCode.orEmpty()

    internal fun getRxId() = insuranceData?.rxId.orEmpty()

    internal fun getMemberNumber() = insuranceData?.memberNumber.orEmpty()

    internal fun getRxGroup() = insuranceData?.rxGroup.orEmpty()

    internal fun getRxPcn() = insuranceData?.rxPcn.orEmpty()

    internal fun getRxCarrier() = insuranceData?.rxCarrier.orEmpty()

    internal fun getRxBin() = insuranceData?.rxBin.orEmpty()

    // The short date wins when present. For example, with policyShortStartDate null and
    // policyLegacyStartDate set, the legacy date is returned; with both null, the result is null.
    internal val policyStartDate get() = policyShortStartDate?.date ?: policyLegacyStartDate

    internal val policyEndDate get() = policyShortEndDate?.date ?: policyLegacyEndDate

    internal val finalDeactivationDate get() =
        finalShortDeactivationDate?.date ?: finalLegacyDeactivationDate

    // For example, title "" and fullName "Dental Plan" gives "Dental Plan", while a non-empty
    // title is kept.
    internal val benefitTitle get() = title.ifEmpty { fullName }

    // Returns the disabled-action message when any action's disabled flag passes isTrue. It
    // returns null when actions is null or no action is disabled.
    internal fun getWalletActionMessage(context: Context): String? =
        if (actions?.firstOrNull { it.disabled.isTrue() } != null) {
            context.getString(WalletResources.string.wallet_disabled_card_action)
        } else {
            null
        }
}
