/*
 * Implements the activity health service with canned data instead of network calls. The id lookup
 * maps three fixed ids to JSON asset files. It flattens each file's text with JsonApiAdapter,
 * parses it through a Moshi instance built from the injected adapter factories, and wraps the
 * result in Success. The filtered lookup always fails, and submitting answers only logs the
 * request and reports success.
 */
package life.league.zendedex.activities.activityToolbox.data.api

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import java.io.IOException
import life.league.core.util.Log
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxAnswerRequest
import life.league.zendedex.activities.activityToolbox.data.models.response.ActivityToolboxListResponse
import life.league.zendedex.activities.activityToolbox.data.models.response.ActivityToolboxResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.JsonApiAdapter
import life.league.networking.utils.RestAPIUtils

@OptIn(ExperimentalStdlibApi::class)
class ActivityToolboxHealthServiceMock(
    private val appContext: Context,
    private val jsonAdapters: List<JsonAdapter.Factory>,
) : ActivityToolboxHealthService {
    /**
     * Ignores every filter and returns the same Failure for any input.
     */
    override suspend fun getActivityToolboxDetails(
        activityId: String,
        campaignId: String,
        enrolUser: Boolean?,
        include: String
    ): Outcome<ActivityToolboxListResponse> {
        return Failure("unknown activity ID")
    }

    @Throws(IOException::class)
    override suspend fun getActivityToolboxDetails(
        id: String,
        include: String,
    ): Outcome<ActivityToolboxResponse> {
        // Any id other than the three below yields a Failure rather than an exception.
        return when (id) {
            "toolbox" -> {
                // A fresh Moshi instance is built on every call, and use closes the asset reader
                // once its text is read. If parsing yields null, the elvis return exits the whole
                // method with a Failure, so Success never wraps null. A missing asset makes open
                // throw IOException, which is not caught here.
                Success(
                    RestAPIUtils.createMoshiInstance(jsonAdapters).adapter<ActivityToolboxResponse>()
                        .fromJson(
                            appContext.assets
                                .open("mock/activityToolbox/mock_toolbox_activity.json")
                                .bufferedReader()
                                .use { it.readText() }
                                .let { JsonApiAdapter.flattenJsonAPI(it) }
                        )
                        ?: return Failure("Unknown source")
                )
            }

            "gina" -> {
                // Same steps as the toolbox branch, reading the gina asset.
                Success(
                    RestAPIUtils.createMoshiInstance(jsonAdapters).adapter<ActivityToolboxResponse>()
                        .fromJson(
                            appContext.assets
                                .open("mock/activityToolbox/mock_gina_activity.json")
                                .bufferedReader()
                                .use { it.readText() }
                                .let { JsonApiAdapter.flattenJsonAPI(it) }
                        )
                        ?: return Failure("Unknown source")
                )
            }

            "assessment" -> {
                // Same steps again, reading the assessment asset.
                Success(
                    RestAPIUtils.createMoshiInstance(jsonAdapters).adapter<ActivityToolboxResponse>()
                        .fromJson(
                            appContext.assets
                                .open("mock/activityToolbox/mock_assessment_activity.json")
                                .bufferedReader()
                                .use { it.readText() }
                                .let { JsonApiAdapter.flattenJsonAPI(it) }
                        )
                        ?: return Failure("Unknown source")
                )
            }

            else -> Failure("unknown activity ID")
        }
    }

    /**
     * Nothing is sent or stored: the request's string form goes to the debug log, and the call
     * always succeeds.
     */
    override suspend fun sendInputComponentAnswers(request: ActivityToolboxAnswerRequest): Outcome<Unit> {
        Log.d("ActvHealthServiceMock", "answers: $request")
        return Success(Unit)
    }
}
