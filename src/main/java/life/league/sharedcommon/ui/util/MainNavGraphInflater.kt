/*
 * Inflates the main navigation graph and removes one nested graph according to the Masonry 2
 * benefit experience flag. When the flag is on, the wallet graph is dropped; otherwise the
 * benefits graph is dropped. Dagger assisted injection supplies the use case, and the caller
 * provides the NavInflater through Factory.create.
 */
package life.league.sharedcommon.ui.util

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.runBlocking

import life.league.benefits.R as BenefitsResources
import life.league.sharedcommon.R
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase
import life.league.wallet.R as WalletResources

class MainNavGraphInflater @AssistedInject constructor(
    private val getMasonry2BenefitExperienceUseCase: GetMasonry2BenefitExperienceUseCase,
    @Assisted private val navInflater: NavInflater
) {

    fun inflate(): NavGraph {
        val graph = navInflater.inflate(R.navigation.main_nav_graph).apply {
            // inflate is not a suspend function, so runBlocking holds the calling thread until the
            // suspending use case returns.
            val isBenefitsMasonry2Enabled: Boolean = runBlocking { getMasonry2BenefitExperienceUseCase.invoke() }

            // Drop the nested graph that the active benefit experience does not use
            val graphIdToRemove = if (isBenefitsMasonry2Enabled) {
                WalletResources.id.wallet_nav_graph
            } else {
                BenefitsResources.id.benefits_nav_graph
            }

            // find checks only the graph's direct children, so a matching graph nested more deeply
            // is not found.
            val destinationToRemove: NavDestination? = find { destination ->
                destination is NavGraph && destination.id == graphIdToRemove
            }

            // If no matching nested graph exists, the inflated graph is returned unchanged.
            destinationToRemove?.let {
                remove(destinationToRemove)
            }
        }

        return graph
    }

    @AssistedFactory
    interface Factory {
        fun create(navInflater: NavInflater): MainNavGraphInflater
    }
}
