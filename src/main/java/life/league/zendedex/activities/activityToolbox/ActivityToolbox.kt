/*
 * Holds one shared dependency component for the activity toolbox and builds fragment-scoped view
 * models from its factory. initialize must run before the component is first read.
 */
package life.league.zendedex.activities.activityToolbox

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.activities.activityToolbox.contract.ActivityToolboxConfigurations
import life.league.zendedex.activities.activityToolbox.di.ActivityToolboxComponent
import life.league.zendedex.activities.activityToolbox.featureflags.ActivityToolboxFeatureFlags

object ActivityToolbox {

    /**
     * The setter is marked for test use, so tests can install their own component.
     */
    @set:VisibleForTesting
    internal var component: ActivityToolboxComponent by Delegates.notNull()

    // Fragment-scoped view model created by the component's factory
    internal inline fun <reified VM : ViewModel> Fragment.activityToolboxComponentViewModel(): Lazy<VM> =
        viewModels<VM> {
            // This is read only when the view model is first requested, so reading it before
            // initialize throws.
            component.viewModelFactory
        }

    fun initialize(commonServices: LeagueCommonServices, configurations: ActivityToolboxConfigurations) {
        // Registers the toolbox feature flag containers with the shared repository before the
        // component is built.
        commonServices.featureFlagsRepository.addFeatureFlagContainers(ActivityToolboxFeatureFlags)
        component = ActivityToolboxComponent.create(commonServices, configurations)
    }
}
