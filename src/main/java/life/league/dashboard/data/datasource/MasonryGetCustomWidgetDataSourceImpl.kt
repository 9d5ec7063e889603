/*
 * Fetches custom bar-graph widget data over a socket API and exposes it as cold Flows of Outcome.
 * Each method sends a message of the given type, with the params map turned into a JSONObject, and
 * waits for a typed response. On Success it maps the response to a domain widget through mapper
 * extensions. On Failure it logs a reported error and re-emits the failure unchanged. Nothing is
 * sent until a flow is collected, and each collection sends a new request.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.core.util.StringProvider
import life.league.dashboard.data.mapper.toCustomHorizontalBarGraphWidget
import life.league.dashboard.data.mapper.toCustomVerticalStackBarGraphWidget
import life.league.dashboard.data.model.CustomHorizontalBarGraphWidgetResponse
import life.league.dashboard.data.model.CustomVerticalStackBarGraphWidgetResponse
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

internal class MasonryGetCustomWidgetDataSourceImpl(
    private val api: API,
    private val stringProvider: StringProvider
) : MasonryGetCustomWidgetDataSource {

    override fun <T> getCustomHorizontalBarGraphData(
        messageType: String,
        params: Map<String, T>
    ): Flow<Outcome<CustomHorizontalBarGraphWidget>> {
        return flow {
            // The whole params map becomes the request body through the JSONObject(Map)
            // constructor, so the keys go out as JSON field names.
            val result = api.sendAndReceiveData<CustomHorizontalBarGraphWidgetResponse>(
                messageType,
                JSONObject(params)
            )

            when (result) {
                is Success -> {
                    // Only the horizontal mapper takes stringProvider; the vertical mapper below
                    // is called without it.
                    emit(
                        Success(
                            result.response.toCustomHorizontalBarGraphWidget(
                                stringProvider = stringProvider
                            )
                        )
                    )
                }

                is Failure -> {
                    Log.e(
                        TAG,
                        "Unable to get custom horizontal bar graph data",
                        shouldReport = true
                    )

                    // Each collection emits exactly one value, either the mapped Success or this
                    // same Failure after it has been logged.
                    emit(result)
                }
            }
        }
    }

    override fun <T> getCustomVerticalStackBarGraphData(
        messageType: String,
        params: Map<String, T>
    ): Flow<Outcome<CustomVerticalStackBarGraphWidget>> {
        return flow {
            val result = api.sendAndReceiveData<CustomVerticalStackBarGraphWidgetResponse>(
                messageType,
                JSONObject(params)
            )

            when (result) {
                is Success -> {
                    emit(
                        Success(
                            result.response.toCustomVerticalStackBarGraphWidget()
                        )
                    )
                }

                is Failure -> {
                    // Unlike the horizontal case, this reported message embeds params.toString(),
                    // so the request parameters reach the error log.
                    Log.e(
                        TAG,
                        "Unable to get custom vertical stack bar graph data for params ${params.toString()}",
                        shouldReport = true
                    )

                    emit(result)
                }
            }
        }
    }

    companion object {
        /**
         * This tag is shared by both error logs in this class.
         */
        private const val TAG = "MasonryGetCustomWidgetDataSourceImpl"
    }
}
