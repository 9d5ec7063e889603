/*
 * Wraps one MasonryExperienceWidget so it can be passed as a MasonryExperienceWidgetProvider.
 */
package life.league.zendedex.experience.di.modules.masonry

internal data class MasonryCustomWidgets(
    override val masonryExperienceWidget: MasonryExperienceWidget
) : MasonryExperienceWidgetProvider
