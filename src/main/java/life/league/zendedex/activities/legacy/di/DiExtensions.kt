/*
 * Gives fragments a view-model delegate that builds view models with the presentation module's
 * factory from the shared component.
 */
package life.league.zendedex.activities.legacy.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.zendedex.activities.legacy.ActivityLegacy

/**
 * The factory lambda runs only when the view model is first requested.
 */
internal inline fun <reified VM : ViewModel> Fragment.activityLegacyViewModel() =
    viewModels<VM>(factoryProducer = {
        ActivityLegacy.component.presentationModule.viewModelFactory
    })
