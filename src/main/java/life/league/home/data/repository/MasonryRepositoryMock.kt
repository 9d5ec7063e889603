/*
 * Serves masonry data from bundled asset JSON files instead of the network. Files are read and
 * parsed with the masonry Moshi adapter. The config file is re-read every time its flow is
 * collected. The widget array is parsed once and kept in memory. The version, user, app and remote
 * parameters are ignored, and widget actions always succeed.
 */
package life.league.home.data.repository

import android.content.Context
import life.league.core.json.MoshiJsonAdapter
import life.league.home.configuration.masonryComponent
import life.league.home.data.models.MasonryConfig
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.data.models.widgets.BaseWidgetModel
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MasonryRepositoryMock(
    private val context: Context,
    private val jsonWidgetContainerFilename: String,
    private val jsonWidgetDataArrayFilename: String
) : MasonryRepository {

    /**
     * Stays null until a parse succeeds, so a failed parse is retried on the next getWidgetData
     * collection.
     */
    private var widgetDataList: Array<BaseWidgetModel>? = null
    private val jsonAdapter: MoshiJsonAdapter = masonryComponent.masonryMoshiFactory

    private fun <T : Any> getDataFromAssets(fileName: String, c: Class<T>): T? {
        // use closes the reader even if reading fails. An asset that cannot be opened throws an
        // IOException to whoever collects the flow.
        val json: String = context.assets.open(fileName).bufferedReader().use {
            it.readText()
        }
        return jsonAdapter.fromStandardJson(c, json)
    }

    override fun getMasonryWidgetsList(
        version: Int,
        userId: String,
        appId: String,
        remoteParams: MasonryRemoteParameters,
    ): Flow<Outcome<MasonryConfig>> = flow {
        // Parsing happens only when the flow is collected, not when this method is called.
        val data = getDataFromAssets(jsonWidgetContainerFilename, MasonryConfig::class.java)
        if (data != null) {
            emit(Success(data))
        } else {
            emit(Failure("Unable to parse masonry config"))
        }
    }

    override fun getWidgetData(
        version: Int,
        userId: String,
        widgetId: String,
        urlPart: String,
    ): Flow<Outcome<BaseWidgetModel>> = flow {
        if (widgetDataList == null) {
            val data = getDataFromAssets(
                jsonWidgetDataArrayFilename,
                Array<BaseWidgetModel>::class.java
            )
            if (data != null) {
                widgetDataList = data
            }
        }
        // Lookup takes the first widget whose id matches. An unknown id and a failed parse produce
        // the same Failure message.
        val widget = widgetDataList?.firstOrNull { it.id == widgetId }
        if (widget != null) {
            emit(Success(widget))
        } else {
            emit(Failure("Unable to parse widget data"))
        }
    }

    override suspend fun <T> widgetAction(map: Map<String, T>, action: String): Outcome<Empty> {
        // The map and action are ignored, and Success(Empty) is returned immediately.
        return Success(Empty)
    }
}
