package life.league.health.category

import androidx.annotation.AttrRes
import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.widget.header.HeaderModel_
import life.league.genesis.commons.widget.row.ActionRowModel_
import life.league.health.analytics.trackSelectHealthNeedRecommendationFromCategory
import life.league.health.init.Assessments
import life.league.health.model.profile.HealthSolutionCategory

/**
 * The list of one health solution category: a header with its title and description on the
 * category's colour, then one row per recommended resource. A tapped row is tracked and its link
 * handed to the listener.
 */
class HealthSolutionCategoryController(private val listener: Listener) : EpoxyController() {

    interface Listener {
        fun openDeeplink(url: String)
    }

    @AttrRes
    private var colorAttrRes: Int = 0
    private var healthSolutionCategory: HealthSolutionCategory? = null

    fun setColorAttrRes(@AttrRes colorAttrRes: Int) {
        this.colorAttrRes = colorAttrRes
        requestModelBuild()
    }

    fun setHealthSolutionCategory(healthSolutionCategory: HealthSolutionCategory) {
        this.healthSolutionCategory = healthSolutionCategory
        requestModelBuild()
    }

    override fun buildModels() {
        val category = healthSolutionCategory ?: return
        HeaderModel_()
            .id("header")
            .headerText(category.title)
            .descriptionText(category.description)
            .headerBackgroundColorAttr(colorAttrRes)
            .addTo(this)
        category.resources.forEachIndexed { position, resource ->
            ActionRowModel_()
                .id(resource.id)
                .overlineText(resource.tagline)
                .titleText(resource.title)
                .bodyText(resource.description)
                .iconUrl(resource.image.url)
                .showChevron(true)
                .onClick { _ ->
                    loadAnalyticsTracker().trackSelectHealthNeedRecommendationFromCategory(category, resource, position)
                    listener.openDeeplink(resource.link)
                }
                .addTo(this)
        }
    }

    companion object {
        @JvmStatic
        fun loadAnalyticsTracker(): AnalyticsTracker = Assessments.component.analyticsTracker
    }
}
