package life.league.livechat.contract

/** Whether the live chat screen is shown (expanded) or hidden (collapsed). */
enum class VisibilityStatus {
    Collapsed,
    Expanded
}
