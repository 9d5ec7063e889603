/*
 * Progress ring traits holding mobile traits, built by default when absent.
 */
package life.league.home.data.models.widgets

data class MasonryProgressRingTraits(
    val mobileTraits: MasonryProgressRingMobileTraits = MasonryProgressRingMobileTraits()
) : MasonryWidgetRemoteTraits
