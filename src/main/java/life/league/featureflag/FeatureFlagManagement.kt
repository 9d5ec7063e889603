package life.league.featureflag

import life.league.core.commonservices.LeagueCommonServices

/**
 * Kotlin object, so one shared instance; initialize ignores its services argument.
 */
public object FeatureFlagManagement {


    /**
     * Initialization entry point; does nothing in this build.
     */
    public fun initialize(leagueCommonServices: LeagueCommonServices) {
    }
}
