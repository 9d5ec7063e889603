/*
 * Fetches activity toolbox details through the health service and sends input component answers
 * back, turning thrown exceptions into a Failure that carries the injected default message. Each
 * service call is wrapped in try/catch, logged by exception kind, and its result mapped to domain
 * models. The campaign-aware fetch polls up to four times with doubling delays while the returned
 * list is empty, then returns the first item. Answer submission converts domain components into
 * request answers, drops those without storage sources, and skips the network call when nothing
 * remains.
 */
package life.league.zendedex.activities.activityToolbox.data.repository

import android.util.MalformedJsonException
import com.squareup.moshi.JsonDataException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import life.league.core.util.Log
import life.league.zendedex.activities.activityToolbox.data.api.ActivityToolboxHealthService
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxAnswerRequest
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.InputComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.response.ActivityToolboxResponse
import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.zendedex.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.observability.model.BreadcrumbLevel
import org.json.JSONException

/**
 * Failures built here always carry defaultErrorMessage, while a Failure returned by the service is
 * passed through with its own content.
 */
internal class DefaultActivityToolboxRepository(
    private val healthService: ActivityToolboxHealthService,
    private val defaultErrorMessage: String
) : ActivityToolboxRepository {

    override suspend fun getZendeDexActivityToolbox(
        activityId: String
    ): Outcome<ActivityToolboxDetails> {

        Log.breadcrumb(
            level = BreadcrumbLevel.INFO,
            category = "activity details",
            message = "requested activity",
            data = mapOf(
                "activityId" to activityId
            )
        )
        val outcome = try {
            healthService.getActivityToolboxDetails(
                id = activityId
            )
        } catch (e: Exception) {
            // The four listed types are grouped as parse errors and logged with a fixed message;
            // any other exception is logged by its toString(). Both branches then yield the same
            // Failure.
            when (e) {
                is JsonDataException,
                is MalformedJsonException,
                is JSONException,
                is IllegalArgumentException -> {
                    Log.e("ActivityToolboxResponse", "Unable to parse json response", e, true)
                }
                else -> {
                    Log.e("ActivityToolboxResponse", e.toString(), e, true)
                }
            }
            Failure(defaultErrorMessage)
        }

        // A Failure passes through unchanged; a Success has its single data object mapped to
        // ActivityToolboxDetails.
        return outcome.toDomain()
    }

    override suspend fun getZendeDexActivityToolbox(
        activityId: String,
        campaignId: String,
        enrolUser: Boolean?
    ): Outcome<ActivityToolboxDetails> {

        Log.breadcrumb(
            level = BreadcrumbLevel.INFO,
            category = "activity details",
            message = "requested activity",
            data = mapOf(
                "activityId" to activityId,
                "campaignId" to campaignId,
                "enrolUser" to enrolUser.toString()
            )
        )

        // Retry fetching the toolbox with exponential backoff. An empty data list is treated as
        // an error and retried, while a Failure or an exception fails immediately. After max
        // retries, returns Failure.
        val startTime = System.currentTimeMillis()
        // The delay doubles after each empty attempt, so the waits are 500, 1000 and 2000 ms. No
        // wait follows the fourth attempt, giving about 3500 ms of sleep at most before giving up.
        var currentDelay = INITIAL_DELAY_MS

        // The loop exits early through return statements inside the inline repeat lambda, which
        // leave the whole function rather than just the current iteration.
        repeat(MAX_RETRY_ATTEMPTS) { attempt ->
            when (
                val outcome = try {
                    healthService.getActivityToolboxDetails(
                        activityId = activityId,
                        campaignId = campaignId,
                        enrolUser = enrolUser
                    )
                } catch (e: Exception) {
                    when (e) {
                        is JsonDataException,
                        is MalformedJsonException,
                        is JSONException,
                        is IllegalArgumentException -> {
                            Log.e("ActivityToolboxListResponse", "Unable to parse json response", e, true)
                        }
                        else -> {
                            Log.e("ActivityToolboxListResponse", e.toString(), e, true)
                        }
                    }
                    // An exception ends the fetch at once with no further attempts, unlike an
                    // empty list.
                    return Failure(defaultErrorMessage)
                }
            ) {
                is Success -> {
                    // Every item is mapped, but only the first one is returned.
                    val list = outcome.response.data.map { it.toDomain() }
                    if (list.isNotEmpty()) {
                        // The success breadcrumb is only written when earlier attempts came back
                        // empty, recording which attempt finally succeeded and the elapsed time.
                        if (attempt > 0) {
                            Log.breadcrumb(
                                level = BreadcrumbLevel.INFO,
                                category = "activity details",
                                message = "activity toolbox fetched on attempt ${attempt + 1}",
                                data = mapOf(
                                    "totalMs" to (System.currentTimeMillis() - startTime).toString()
                                )
                            )
                        }
                        return Success(list.first())
                    }

                    // The wait is skipped after the last attempt because the loop is about to end
                    // anyway.
                    if (attempt < MAX_RETRY_ATTEMPTS - 1) {
                        Log.breadcrumb(
                            level = BreadcrumbLevel.WARNING,
                            category = "activity details",
                            message = "attempt ${attempt + 1} empty, retrying in ${currentDelay}ms"
                        )
                        delay(currentDelay.milliseconds)
                        currentDelay *= 2
                    }
                }
                is Failure -> {
                    // A service-level Failure is returned as-is and is not retried.
                    return outcome
                }
            }
        }

        // Reached only when all four attempts returned Success with an empty data list.
        Log.breadcrumb(
            level = BreadcrumbLevel.ERROR,
            category = "activity details",
            message = "all retries exhausted with empty responses",
            data = mapOf(
                "totalMs" to (System.currentTimeMillis() - startTime).toString()
            )
        )
        return Failure(defaultErrorMessage)
    }

    /**
     * Wraps the answer in the request envelope and applies the same exception-to-Failure handling
     * as the fetch methods.
     */
    private suspend fun sendInputComponentAnswers(
        answer: InputComponentAnswer
    ): Outcome<Unit> {
        val request = ActivityToolboxAnswerRequest(data = answer)
        return try {
            healthService.sendInputComponentAnswers(
                request = request
            )
        } catch (e: Exception) {
            when (e) {
                is JsonDataException,
                is MalformedJsonException,
                is JSONException,
                is IllegalArgumentException -> {
                    Log.e("Unit", "Unable to parse json response", e, true)
                }
                else -> {
                    Log.e("Unit", e.toString(), e, true)
                }
            }
            Failure(defaultErrorMessage)
        }
    }

    /**
     * Used only by the single-argument fetch, whose response holds one data object instead of a
     * list.
     */
    private fun Outcome<ActivityToolboxResponse>.toDomain(): Outcome<ActivityToolboxDetails> {
        return when (this) {
            is Success -> Success(response.data.toDomain())
            is Failure -> this
        }
    }

    override suspend fun sendAnswers(
        activityId: String,
        campaignId: String,
        components: List<ActivityToolboxInputComponent<*>>,
        removedComponents: List<ActivityToolboxInputComponent<*>>,
        completed: Boolean
    ): Outcome<Unit> {
        // fromDomain can return null for components it cannot map, and those are dropped. Answers
        // whose storage sources are null or empty are then filtered out, so only answers with
        // something to store remain.
        val componentAnswers = components
            .mapNotNull { component ->
                ActivityToolboxComponentAnswer.fromDomain(component)
            }
            .filter { component -> !component.componentStorageSources.isNullOrEmpty() }
        // Removed components are flattened into their storage sources, and a null source list
        // contributes nothing. For example, two removed components with two and zero sources yield
        // a list of two.
        val removedAnswers = removedComponents
            .mapNotNull { component ->
                ActivityToolboxComponentAnswer.fromDomain(component)
            }
            .flatMap { component ->
                component.componentStorageSources ?: emptyList()
            }
        // Only componentAnswers decides whether a request is sent. Removals or a completed flag
        // with no remaining answers produce Success without any network call.
        return if (componentAnswers.isNotEmpty()) {
            sendInputComponentAnswers(InputComponentAnswer(
                activityId,
                campaignId,
                componentAnswers,
                removedAnswers,
                completed
            ))
        } else {
            Success(Unit)
        }
    }

    /**
     * With four attempts and a 500 ms starting delay, an empty toolbox is polled for roughly 3.5
     * seconds plus request time.
     */
    companion object {
        private const val MAX_RETRY_ATTEMPTS = 4
        private const val INITIAL_DELAY_MS = 500L
    }
}
