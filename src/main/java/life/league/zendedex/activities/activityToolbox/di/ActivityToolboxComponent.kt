/*
 * Declares the dependency set that the activity toolbox feature reads from: the host's settings,
 * drawables and raw resources, a view model factory, and shared UI services, a branching parser
 * and a string provider. Callers get an instance through create, which splits an
 * ActivityToolboxConfigurations into its three resource objects and passes them with the common
 * services to ActivityToolboxComponentImpl.
 */
package life.league.zendedex.activities.activityToolbox.di

import androidx.lifecycle.ViewModelProvider
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.util.StringProvider
import life.league.zendedex.activities.activityToolbox.contract.ActivityToolboxConfigurations
import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxDrawables
import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxRaws
import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxSettings
import life.league.zendedex.activities.activityToolbox.data.mappers.BranchingLogicParser

interface ActivityToolboxComponent {

    val activityToolboxSettings: ActivityToolboxSettings
    val activityToolboxDrawables: ActivityToolboxDrawables
    val activityToolboxRaws: ActivityToolboxRaws
    val viewModelFactory: ViewModelProvider.Factory

    val leagueUiServices: LeagueUiServices
    val branchingLogicParser: BranchingLogicParser
    val stringProvider: StringProvider

    companion object {
        /**
         * Each call builds a new implementation, so services it builds internally, such as its
         * Retrofit service, are not shared between components.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            configurations: ActivityToolboxConfigurations,
        ): ActivityToolboxComponent = ActivityToolboxComponentImpl(
            leagueCommonServices = leagueCommonServices,
            activityToolboxSettings = configurations.settings,
            activityToolboxDrawables = configurations.drawables,
            activityToolboxRaws = configurations.rawResources,
        )
    }
}
