package life.league.zendedex.data.api

import life.league.zendedex.data.model.ZendeDexActivity

// The Kotlin form of ZendeDexActivitiesData.java: ZendeDexActivitiesDataImpl overrides it as a
// suspend function returning Result (compiled as getActivities-IoAF18A).
interface ZendeDexActivitiesData {
    suspend fun getActivities(): Result<List<ZendeDexActivity>>
}
