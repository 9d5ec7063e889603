package life.league.carehome.analytics

/**
 * Analytics events of the quick action sub menu.
 * */
sealed interface SubMenuAnalyticsEvents {

  /**
   * Carries no data; the other events carry the title they report.
   */
  object ViewLoaded: SubMenuAnalyticsEvents
  data class SelectedQuickAction(val title: String): SubMenuAnalyticsEvents
  data class FooterActionButton(val title: String): SubMenuAnalyticsEvents
  data class BackToMenu(val title: String): SubMenuAnalyticsEvents
}
