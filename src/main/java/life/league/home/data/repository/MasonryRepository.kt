/*
 * Declares how home-screen masonry data is loaded. Config and widget data arrive as flows of
 * Outcome, while widget actions return a single Outcome once they complete.
 */
package life.league.home.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.home.data.models.MasonryConfig
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.data.models.widgets.BaseWidgetModel
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

interface MasonryRepository {
    fun getMasonryWidgetsList(
        version: Int = 2,
        userId: String,
        appId: String,
        remoteParams: MasonryRemoteParameters = MasonryRemoteParameters(),
    ): Flow<Outcome<MasonryConfig>>

    fun getWidgetData(
        version: Int = 2,
        userId: String,
        widgetId: String,
        urlPart: String = "",
    ): Flow<Outcome<BaseWidgetModel>>

    /**
     * The generic map lets callers send action payloads of any value type under string keys.
     */
    suspend fun <T> widgetAction(map: Map<String, T>, action: String): Outcome<Empty>
}
