/*
 * Keeps process-wide in-memory campaign lists keyed by widget id, and each update replaces a
 * widget's list as a whole.
 */
package life.league.zendedex.experience.data.cache

import life.league.zendedex.experience.domain.models.Campaign

object CampaignCacheImpl : CampaignCache {

    private val campaignsMap = linkedMapOf<String, List<Campaign>?>()

    override fun clearAll() {
        campaignsMap.clear()
    }

    override fun clearCampaigns(widgetId: String) {
        // Stores null rather than removing the key, so getCampaigns returns null both for cleared
        // widgets and for widgets never cached.
        campaignsMap[widgetId] = null
    }

    override fun getCampaigns(widgetId: String): List<Campaign>? {
        return campaignsMap[widgetId]
    }

    override fun updateCampaigns(widgetId: String, campaigns: List<Campaign>) {
        clearCampaigns(widgetId)
        campaignsMap[widgetId] = campaigns
    }

}
