/*
 * Groups the activities and programs data into the single value that ZendeDexData.initialize
 * returns.
 */
package life.league.zendedex.data

import life.league.zendedex.data.api.ZendeDexActivitiesData
import life.league.zendedex.data.api.ZendeDexProgramsData

data class ZendeDexDataAdapter(
    val zendeDexActivitiesData: ZendeDexActivitiesData,
    val zendeDexProgramsData: ZendeDexProgramsData
)
