/*
 * Turns a screen class name into a new TransactionMapValue, using a fixed, read-only table of
 * per-screen entries. getMapValue starts with the key as the transaction name. If the key is in
 * the table, it then takes the entry's name when one is given, copies the metadata as string tags
 * and appends the entry's actions. A non-null domain is written last into both tags and extras.
 * The result can be checked with containsType to find screens marked ignore, such as the nav host
 * and router fragments.
 */
package life.league.observability.mapping.transaction

/**
 * Singleton whose table is built once and never changed, so lookups for the same key always see
 * the same entry objects.
 */
object TransactionMapping {

    // Keyed by screen class name
    private val mapping = mapOf(
            "ZendeDexFragment" to TransactionMapEntry(
                    "ZendeDexFragment", "journey-landing-screen"
            ),
            "ActivityToolboxDetailsFragment" to TransactionMapEntry(
                    "ActivityToolboxDetailsFragment", "journey-activity-toolbox-details"
            ),
            "HealthProgramCategoryFragment" to TransactionMapEntry(
                    "HealthProgramCategoryFragment", "journey-health-program-category"
            ),
            "ZendeDexItemFragment" to TransactionMapEntry(
                    "ZendeDexItemFragment", "journey-health-item"
            ),
            "MultiStepZendeDexItemCompletionFragment" to TransactionMapEntry(
                    "MultiStepZendeDexItemCompletionFragment", "journey-multi-step-item-completion"
            ),
            "LeaveActivityConfirmationFragment" to TransactionMapEntry(
                    "LeaveActivityConfirmationFragment", "journey-leave-activity-confirmation"
            ),
            "ZendeDexSuggestedActivityGroupFragment" to TransactionMapEntry(
                    "ZendeDexSuggestedActivityGroupFragment", "journey-suggested-activity"
            ),
            "HealthProgramDetailsFragment" to TransactionMapEntry(
                    "HealthProgramDetailsFragment", "journey-health-program-details"
            ),
            "ActivityDetailsRouterFragment" to TransactionMapEntry(
                    "ActivityDetailsRouterFragment",
                    actions = listOf(TransactionActionIgnore())
            ),
            "AccountSetupFragment" to TransactionMapEntry(
                    "AccountSetupFragment",
                    actions = listOf(TransactionActionIgnore())
            ),
            "SpecialtyLandingFragment" to TransactionMapEntry(
                    "SpecialtyLandingFragment", "servicebooking-specialty-landing-screen"
            ),
            "TermsConditionsFragment" to TransactionMapEntry(
                    "TermsConditionsFragment", "servicebooking-terms-conditions-screen"
            ),
            "SpecialtySelectionFragment" to TransactionMapEntry(
                    "SpecialtySelectionFragment", "servicebooking-specialty-selection-screen"
            ),
            "AppointmentListFragment" to TransactionMapEntry(
                    "AppointmentListFragment", "servicebooking-appointment-list"
            ),
            "MedmeSpecialtyLinkoutFragment" to TransactionMapEntry(
                    "MedmeSpecialtyLinkoutFragment", "care-medme-specialty-linkout-screen"
            ),
            "SpecialtyLinkoutFragment" to TransactionMapEntry(
                    "SpecialtyLinkoutFragment",
                    actions = listOf(TransactionActionIgnore())
            ),
            "CareCollectionLandPageFragment" to TransactionMapEntry(
                    "CareCollectionLandPageFragment", "care-collections-landing-screen"
            ),
            "CareCollectionFragment" to TransactionMapEntry(
                    "CareCollectionFragment", "care-collections-detail-screen"
            ),
            "CareHomePageFragment" to TransactionMapEntry(
                "CareHomePageFragment", "care-landing-screen"
            ),
            "CareHomePageLandingFragment" to TransactionMapEntry(
                "CareHomePageLandingFragment",
                actions = listOf(TransactionActionIgnore())
            ),
            "ChatLandingFragment" to TransactionMapEntry(
                "ChatLandingFragment",
                "chat-landing-screen"
            ),
            "MainNavHostFragment" to TransactionMapEntry(
                    "MainNavHostFragment",
                    actions = listOf(TransactionActionIgnore())
            ),
            "WalletCardDetailFragment" to TransactionMapEntry(
                    "WalletCardDetailFragment", "benefits-wallet-card-detail"
            ),
            "WalletLandingFragment" to TransactionMapEntry(
                    "WalletLandingFragment", "benefits-wallet-landing"
            ),
            "SelectMemberFragment" to TransactionMapEntry(
                "SelectMemberFragment", "benefits-select-member"
            ),
            "MFAFragment" to TransactionMapEntry(
                    "MFAFragment",
                    actions = listOf(TransactionActionIgnore())
            ),
            "WelcomeEligibleFragment" to TransactionMapEntry(
                    "WelcomeEligibleFragment",
                    actions = listOf(TransactionActionIgnore())
            ),
            "SSOLinkInterceptorFragment" to TransactionMapEntry(
                    "SSOLinkInterceptorFragment",
                    actions = listOf(TransactionActionIgnore())
            ),
            "HighmarkNavHostFragment" to TransactionMapEntry(
                    "HighmarkNavHostFragment",
                    actions = listOf(TransactionActionIgnore())
            ),
            "WebBrowserFragment" to TransactionMapEntry(
                "WebBrowserFragment",
                actions = listOf(TransactionActionIgnore())
            )
    )

    /**
     * Builds a new value on every call, so callers may change it freely. Example:
     * ("ZendeDexFragment", op, false, "care") yields the name "journey-landing-screen", tag and
     * extra domain=care, and no actions. ("MFAFragment", op, false, null) keeps "MFAFragment" as
     * the name and gets one ignore action.
     */
    fun getMapValue(key : String, operation: String, attachToGlobalScope: Boolean, domain: String?) = TransactionMapValue(key, operation, attachToGlobalScope).also {
        // An unknown key skips this whole block: the name stays the raw key, actions stay empty
        // and only the domain, if present, is added.
        mapping[key]?.also { entry ->
            entry.transactionName?.also { name ->
                it.transactionName = name
            }
            // Metadata values of any type are turned into strings with toString. Every entry in
            // this table has empty metadata, so nothing is copied today.
            entry.metadata.forEach { mapEntry ->
                it.transactionTags[mapEntry.key] = mapEntry.value.toString()
            }
            // Actions are added by reference, so every value built for one key shares the same
            // action objects from that entry's list.
            entry.actions.forEach { action ->
                it.actions.add(action)
            }
        }
        // The domain step runs after the metadata copy, so a "domain" key from metadata would be
        // overwritten here. A null domain leaves both maps without it.
        domain?.also { domain ->
            it.transactionTags["domain"] = domain
            // The same domain string also goes into event extras, alongside the tag, so it is
            // stored in both maps.
            it.eventExtras["domain"] = domain
        }
    }
}
