package life.league.zendedex.experience.di.modules.masonry

import life.league.home.contract.contracts.MasonryCustomWidget
import life.league.home.contract.configuration.MasonryCustomWidgetProvider

/**
 * Narrows MasonryCustomWidgetProvider so the custom widget comes from masonryExperienceWidget;
 * every other widget kind keeps the parent's defaults. The Kotlin form of the interface whose
 * compiled Java copy (with its DefaultImpls) is MasonryExperienceWidgetProvider.java.
 */
internal interface MasonryExperienceWidgetProvider : MasonryCustomWidgetProvider {
    val masonryExperienceWidget: MasonryCustomWidget

    override fun provideCustomWidget(): MasonryCustomWidget = masonryExperienceWidget
}
