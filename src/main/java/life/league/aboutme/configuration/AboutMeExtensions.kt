/*
 * Optional user and points data sources passed to initialize; both default to null.
 */
package life.league.aboutme.configuration

import life.league.aboutme.data.AboutMePointsData
import life.league.aboutme.data.AboutMeUserData

data class AboutMeExtensions(
    val aboutMeUserData: AboutMeUserData? = null,
    val aboutMePointsData: AboutMePointsData? = null,
)
