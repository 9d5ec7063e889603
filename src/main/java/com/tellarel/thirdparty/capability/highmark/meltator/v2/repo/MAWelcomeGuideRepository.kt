/*
 * Declares a single call that delivers the welcome guide response as a Flow of DataState for the
 * caller to collect.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.WelcomeGuideResponse
import kotlinx.coroutines.flow.Flow

/** Medicare Advantage welcome guides. */
interface MAWelcomeGuideRepository {
    fun getMAWelcomeGuides(): Flow<DataState<WelcomeGuideResponse>>
}
