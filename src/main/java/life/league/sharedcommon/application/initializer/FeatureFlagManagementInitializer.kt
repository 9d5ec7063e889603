/*
 * A startup step that hands the shared common services to the feature flag module. init() only
 * forwards them and does nothing else.
 */
package life.league.sharedcommon.application.initializer

import javax.inject.Inject
import life.league.core.commonservices.LeagueCommonServices
import life.league.featureflag.FeatureFlagManagement
import life.league.sharedcommon.application.ApplicationInitializer

class FeatureFlagManagementInitializer @Inject constructor(
    private val leagueCommonServices: LeagueCommonServices,
) : ApplicationInitializer {
    override fun init() {
        FeatureFlagManagement.initialize(leagueCommonServices = leagueCommonServices)
    }
}
