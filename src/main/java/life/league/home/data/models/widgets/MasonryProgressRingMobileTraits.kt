package life.league.home.data.models.widgets

/**
 * Mobile traits for the progress ring widget.
 */
data class MasonryProgressRingMobileTraits(
  /** Whether the current value is emphasized */
  val emphasizeCurrentValue: Boolean = true
)
