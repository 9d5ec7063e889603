package life.league.claims.presentation.claimsummary

/**
 * The summary screen's analytics events. Each carries no data and exists once.
 */
sealed interface AnalyticsEvent {
    data object FilterOptionsOpened : AnalyticsEvent
    data object CloseFilterOptions : AnalyticsEvent
    data object HelpFulLinksOpened : AnalyticsEvent
    data object HowClaimsWorkOpened : AnalyticsEvent
    data object CloseHelpfulLinks : AnalyticsEvent
    data object OnStatusDefinitionVisibilityToggled : AnalyticsEvent
}
