/*
 * Connects the app to Android Health Connect. It stores which record types the user has subscribed
 * to, reads the matching records, converts them to Inform models, submits each one through the
 * session and returns counts per record type. Subscriptions are kept in SharedPreferences as three
 * string sets of read-permission strings (instant, aggregate and session), together with one
 * changes token. subscribe, unsubscribe and disconnect rewrite those entries and then republish
 * the combined set on a StateFlow. syncChanges reads incremental changes from the stored token and
 * advances it, while syncDailySummary reads per-day aggregates. Each subscription change ends by
 * rescheduling a background SyncWorker job.
 */
package com.belnovel.mobile.aggregator.connect

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.changes.DeletionChange
import androidx.health.connect.client.changes.UpsertionChange
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BasalMetabolicRateRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.InvalidUserException
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.inform.models.InformRecord
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.Sleep
import com.belnovel.mobile.inform.models.Summary
import com.belnovel.mobile.inform.models.Workout
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Most suspend methods here run their body in withContext(dispatcher + errorHandler), so the
 * dispatcher injected in the constructor decides which threads do Health Connect and preferences
 * I/O. In tests this can be a test dispatcher.
 */
@TargetApi(Build.VERSION_CODES.P)
class BelnovelHealthConnect(
    clientProvider: () -> HealthConnectClient,
    private val session: SessionV2,
    private val workManager: WorkManager,
    internal val sharedPreferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Created with no replay, so a count map emitted while nothing collects is dropped. A
     * collector that starts later sees only later syncs.
     */
    private val _subscriptionResults = MutableSharedFlow<Map<InformRecordType, Int>>()
    val subscriptionResults: Flow<Map<InformRecordType, Int>> = _subscriptionResults

    internal val _errors = MutableSharedFlow<Throwable>()
    val errors: Flow<Throwable> = _errors

    /**
     * A CoroutineExceptionHandler callback cannot suspend, but emit on a shared flow can. The
     * handler therefore launches a fresh coroutine on Dispatchers.Default to forward the throwable
     * to _errors.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        CoroutineScope(Job() + Dispatchers.Default).launch {
            _errors.emit(throwable)
        }
    }

    /**
     * The provider is invoked once, on first use of the client rather than during construction.
     * getInstance relies on this to defer HealthConnectClient.getOrCreate.
     */
    private val healthConnectClient by lazy(clientProvider)

    /**
     * Seeded from the persisted preference sets, so currentSubscriptions is correct immediately
     * after construction. It does not wait for a subscribe call.
     */
    internal val _subscriptionsFlow = MutableStateFlow<Set<KClass<out Record>>>(
        fetchSubscriptionsFromPrefs(sharedPreferences)
    )
    /**
     * Exposes the same flow as read-only. Only this class writes the value, and it always
     * recomputes it from preferences after a change.
     */
    val currentSubscriptions = _subscriptionsFlow as StateFlow<Set<KClass<out Record>>>

    init {
        // When the auth manager reports a non-null user, all subscription state is wiped. A null
        // user leaves the state untouched.
        session.authManager.addUserChangeHandler({ user, _ ->
            if (user != null) {
                // The handler is not a suspend function, so runBlocking is used. It blocks the
                // calling thread until work is cancelled and preferences are cleared.
                runBlocking(
                    context = (dispatcher + errorHandler)
                ) {
                    disconnect()
                }
            }
        })
    }

    @SuppressLint("ApplySharedPref")
    suspend fun subscribe(kc: KClass<out Record>) {
        // Validates the single-type overload against all three supported maps. The set overload
        // does not throw for unknown types: it drops them when intersecting with each map.
        if (kc !in supportedTypes) throw IllegalArgumentException("Type is not available for subscription. Please check supported types with getSupportedTypes()")
        subscribe(setOf(kc))
    }

    /**
     * Merges the requested types into the stored sets and never removes any. Example: with
     * {Weight} stored and a request for {Steps, SleepSession}, recordSubscription is {Weight},
     * aggregateSubscription is {Steps} and sessionSubscription is {SleepSession}. The session set
     * grew, so syncChanges runs, Weight and SleepSession are backfilled, and a new token is taken
     * for {Weight, SleepSession}. The aggregate set also grew, so the aggregate preference is
     * rewritten.
     */
    @SuppressLint("ApplySharedPref")
    suspend fun subscribe(recordTypes: Set<KClass<out Record>>) = withContext(
        context = dispatcher + errorHandler
    ) {
        // Throws before any preference or worker change when the session user may not submit
        // records.
        if (!session.authManager.userCanSubmitRecords()) {
            throw InvalidUserException("Current User cannot perform this operation")
        }

        // Even when nothing is new, the worker is re-enqueued. This lets a repeated subscribe call
        // restore cancelled background work.
        if (currentSubscriptions.value.containsAll(recordTypes)) {

            BelnovelLog.i("Already subscribed to requested data types")

            enqueuePeriodicSyncWorker()

            return@withContext

        }

        // A missing preference set reads as empty. The stored strings are permission strings,
        // converted back to record classes here.
        val currentInstantPreferences: Set<KClass<out Record>> =
            sharedPreferences.getStringSet(INSTANT_RECORD_TYPES_KEY, null)
                ?.let { asHealthConnectSubscriptions(it) } ?: emptySet()
        val currentAggregatePreferences: Set<KClass<out Record>> =
            sharedPreferences.getStringSet(AGGREGATE_RECORD_TYPES_KEY, null)
                ?.let { asHealthConnectSubscriptions(it) } ?: emptySet()
        val currentSessionPreferences: Set<KClass<out Record>> =
            sharedPreferences.getStringSet(SESSION_RECORD_TYPES_KEY, null)
                ?.let { asHealthConnectSubscriptions(it) } ?: emptySet()

        val recordSubscription: Set<KClass<out Record>> =
            currentInstantPreferences + (recordTypes intersect supportedInstantPermissions.keys)
        val aggregateSubscription: Set<KClass<out Record>> =
            currentAggregatePreferences + (recordTypes intersect supportedAggregatorPermissions.keys)
        val sessionSubscription: Set<KClass<out Record>> =
            currentSessionPreferences + (recordTypes intersect supportedSessionPermissions.keys)

        val prefs = sharedPreferences.edit()

        BelnovelLog.i("Subscribing to Health Connect Records")
        // Only instant or session additions need a changes token and an initial read.
        // Aggregate-only additions skip this block, because daily summaries are read by date range
        // rather than through change tokens.
        if (
            !currentSessionPreferences.containsAll(sessionSubscription) ||
            !currentInstantPreferences.containsAll(recordSubscription)
        ) {
            // first sync missing data
            syncChanges()

            // The token request covers every instant and session type, not only the newly added
            // ones. Only one token is stored, and it replaces the previous one, so syncChanges
            // above must run first to read changes under the old token.
            val newSubscriptions = recordSubscription + sessionSubscription

            // Backfills every type in the merged set, including ones already subscribed. Sleep is
            // read from the start of yesterday through today, workouts and nutrition for today,
            // and every other type from local midnight to now. Each call also submits what it
            // reads.
            for (type in newSubscriptions) {
                when (type) {
                    SleepSessionRecord::class -> readSleep(LocalDate.now().minusDays(1))
                    ExerciseSessionRecord::class -> readWorkouts(LocalDate.now())
                    NutritionRecord::class -> readNutrition(LocalDate.now())
                    else -> readMeasurements(type, LocalDateTime.now().with(LocalTime.MIN))
                }
            }

            BelnovelLog.i("Creating Change Token for ${newSubscriptions.joinToString(", ") { it.toString() }}}")
            val tokenRequest = ChangesTokenRequest(newSubscriptions)
            val token = healthConnectClient.getChangesToken(
                tokenRequest
            )
            // The token is staged on the same editor as the sets below. Nothing reaches storage
            // until the single commit further down.
            prefs.putString(CHANGE_TOKEN_PREFS_KEY, token)


            BelnovelLog.i("Created Change Token for ${newSubscriptions.joinToString(", ") { it.toString() }}")
            BelnovelLog.d("token: $token")

            // Classes are stored by their read-permission strings. asPermissionString yields null
            // only for unsupported classes, which the intersections above have already excluded.
            val newRecordSubscriptionPrefs = recordSubscription.mapNotNull { it.asPermissionString() }.toSet()
            prefs.putStringSet(INSTANT_RECORD_TYPES_KEY, newRecordSubscriptionPrefs)

            val newSessionSubscriptionPrefs = sessionSubscription.mapNotNull { it.asPermissionString() }.toSet()
            prefs.putStringSet(SESSION_RECORD_TYPES_KEY, newSessionSubscriptionPrefs)

            BelnovelLog.i("Subscribed to ${newSubscriptions.joinToString(", ") { it.toString() }}")
        }

        // The aggregate set is rewritten only when it gains a type. Otherwise its stored value is
        // left as is.
        val needsSummary = !currentAggregatePreferences.containsAll(aggregateSubscription)

        if (needsSummary) {
            BelnovelLog.i("Subscribing to new Daily Summary types")
            val newAggregateSubPrefs = aggregateSubscription.mapNotNull { it.asPermissionString() }.toSet()

            prefs.putStringSet(AGGREGATE_RECORD_TYPES_KEY, newAggregateSubPrefs)
            BelnovelLog.i("Subscribed to Daily Summary")
        }

        // commit writes synchronously before the method continues, which is why the
        // ApplySharedPref lint is suppressed on these methods.
        prefs.commit()

        // The flow is rebuilt from what was just stored rather than from the local sets. This
        // keeps the published value identical to the persisted state.
        _subscriptionsFlow.value = fetchSubscriptionsFromPrefs(sharedPreferences)

        enqueuePeriodicSyncWorker()

        BelnovelLog.i("Subscribed to Health Connect Records")

    }

    /**
     * Clears every entry in this preferences file, including the changes token, not only the
     * subscription sets. Platform permissions are revoked only when revokePermissions is true; it
     * is false by default.
     */
    @SuppressLint("ApplySharedPref")
    suspend fun disconnect(revokePermissions: Boolean = false) = withContext(
        context = dispatcher + errorHandler
    ) {
        BelnovelLog.i("Disconnecting Health Connect")

        // Work is cancelled first, so no queued sync runs against the preferences being cleared.
        workManager.cancelAllWorkByTag(BELNOVEL_WORK_TAG)
        sharedPreferences.edit().clear().commit()
        if (revokePermissions) {
            healthConnectClient.permissionController.revokeAllPermissions()
        }

        // Published directly as empty, because the cleared preferences would produce the same
        // result.
        _subscriptionsFlow.value = emptySet()

        BelnovelLog.i("Disconnected Health Connect")
    }

    /**
     * Produces one of three outcomes: cancel all tagged work when nothing is subscribed, schedule
     * periodic work when background reads are allowed, or otherwise schedule a single one-shot
     * run.
     */
    internal suspend fun enqueuePeriodicSyncWorker() = withContext(
        context = dispatcher + errorHandler
    ) {
        if (currentSubscriptions.value.isEmpty()) {
            BelnovelLog.i("Subscriptions are empty")
            BelnovelLog.i("Cancelling SyncWorker")

            workManager.cancelAllWorkByTag(BELNOVEL_WORK_TAG)

            BelnovelLog.i("Cancelled SyncWorker")

            return@withContext
        }

        // Decides between periodic and one-shot scheduling. Without background read access, only a
        // single run is queued, and it is renewed whenever a subscription changes.
        val canRefreshInBackground = hasBackgroundReadPermission()

        if (canRefreshInBackground) {
            BelnovelLog.i("Enqueueing Periodic SyncWorker")

            // CANCEL_AND_REENQUEUE replaces any existing periodic work under this unique name, so
            // the interval restarts on every call. The period of 900000 ms equals 15 minutes,
            // which matches MINIMUM_REFRESH_DURATION and WorkManager's minimum periodic interval.
            workManager.enqueueUniquePeriodicWork(
                SYNC_WORKER_TAG_NAME,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                PeriodicWorkRequest.Builder(
                    SyncWorker::class.java,
                    900000,
                    TimeUnit.MILLISECONDS
                )
                    .addTag(BELNOVEL_WORK_TAG)
                    .build()
            )

            BelnovelLog.i("Enqueued Periodic SyncWorker")
            return@withContext
        }

        BelnovelLog.i("Enqueueing SyncWorker")

        // With KEEP, a one-shot request is ignored while a job under the same unique name is still
        // pending or running.
        workManager.enqueueUniqueWork(
            SYNC_WORKER_TAG_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncWorker::class.java)
                .addTag(BELNOVEL_WORK_TAG)
                .build()
        )
        BelnovelLog.i("Enqueued SyncWorker")

    }

    /**
     * Needs both platform feature support and the granted background-read permission. If the
     * feature is unavailable, the permission query is never made.
     */
    internal suspend fun hasBackgroundReadPermission(): Boolean {
        // feature 1 is background reading, status 2 means it is available
        val status = healthConnectClient.features.getFeatureStatus(1)

        val isSupported = status == 2

        if (!isSupported) return false

        return healthConnectClient
            .permissionController
            .getGrantedPermissions()
            .contains("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND")
    }

    /**
     * Looks up the read-permission string for the class and checks whether it is among the
     * currently granted permissions.
     */
    suspend fun hasReadPermission(kc: KClass<out Record>): Boolean {
        return withContext(
            context = dispatcher + errorHandler
        ) {
            val permission = HealthPermission.getReadPermission(kc)
            healthConnectClient
                .permissionController
                .getGrantedPermissions()
                .contains(permission)
        }
    }

    /**
     * Reads and submits nutrition day by day from start through end inclusive. It returns how many
     * submitted records fall under each InformRecordType.
     */
    suspend fun readDailyNutrition(start: LocalDate, end: LocalDate = LocalDate.now()): Map<InformRecordType, Int> {
        return asRecordResponse(readNutrition(start, end))
    }

    /**
     * By default covers yesterday and today. It returns counts per record type of the summaries
     * that were submitted.
     */
    suspend fun readDailySummary(
        startDate: LocalDate = LocalDate.now().minusDays(1),
        endDate: LocalDate = LocalDate.now()
    ): Map<InformRecordType, Int> {
        return asRecordResponse(readInternalDailySummaries(startDate, endDate))
    }

    /**
     * Builds one aggregate request from the metrics of the subscribed, readable types and splits
     * the range into one-day slices. Each period result is converted to a Summary and submitted,
     * and the list of submitted summaries is returned. It throws InvalidUserException when the
     * session user may not submit records.
     */
    @VisibleForTesting
    internal suspend fun readInternalDailySummaries(
        startDate: LocalDate = LocalDate.now().minusDays(1),
        endDate: LocalDate = LocalDate.now()
    ): List<Summary> {
        return withContext(
            context = dispatcher + errorHandler
        ) {
            if (!session.authManager.userCanSubmitRecords()) {
                throw InvalidUserException("Current User cannot perform this operation")
            }

            val metrics = mutableSetOf<AggregateMetric<out Any>>()

            // Only subscribed types are read: the aggregate set, and ExerciseSessionRecord through
            // the session set, each also needing READ access.
            val availableTypes = (supportedAggregatorPermissions.keys + ExerciseSessionRecord::class)
                .filter { it in currentSubscriptions.value && hasReadPermission(it) }

            // Maps each readable type to its aggregate metric. Heart rate contributes three
            // metrics (min, max and average), so the metric count can exceed the type count.
            for (type in availableTypes) {
                when (type) {
                    ActiveCaloriesBurnedRecord::class -> metrics.add(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL)
                    BasalMetabolicRateRecord::class -> metrics.add(BasalMetabolicRateRecord.BASAL_CALORIES_TOTAL)
                    DistanceRecord::class -> metrics.add(DistanceRecord.DISTANCE_TOTAL)
                    ExerciseSessionRecord::class -> metrics.add(ExerciseSessionRecord.EXERCISE_DURATION_TOTAL)
                    FloorsClimbedRecord::class -> metrics.add(FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL)
                    HeartRateRecord::class -> metrics.addAll(
                        setOf(
                            HeartRateRecord.BPM_MIN,
                            HeartRateRecord.BPM_MAX,
                            HeartRateRecord.BPM_AVG
                        )
                    )

                    StepsRecord::class -> metrics.add(StepsRecord.COUNT_TOTAL)
                    TotalCaloriesBurnedRecord::class -> metrics.add(TotalCaloriesBurnedRecord.ENERGY_TOTAL)
                }
            }

            // The end bound is midnight after endDate, so endDate is covered in full. For example,
            // startDate D and endDate D+1 give a range from D 00:00 to D+2 00:00, which the
            // one-day slicer splits into two periods.
            val be = TimeRangeFilter.between(
                startDate.atStartOfDay(),
                endDate.plusDays(1).atTime(0, 0)
            )

            // When no subscribed type has READ access, nothing is queried or submitted and the
            // result is an empty list.
            if (availableTypes.isEmpty()) {
                BelnovelLog.i("No subscribed Daily Summary types have been granted READ access")
                return@withContext listOf()
            }

            BelnovelLog.i("Reading summary for ${metrics.size} metrics from $startDate to $endDate")

            val periods = healthConnectClient
                .aggregateGroupByPeriod(
                    AggregateGroupByPeriodRequest(
                        metrics,
                        be,
                        Period.ofDays(1)
                    )
                )

            BelnovelLog.i("Read $periods daily periods from $startDate to $endDate")

            // asInformSummary converts each period. The summaries are submitted in the order the
            // periods were returned.
            val summaries = periods
                .map { it.asInformSummary() }

            for (summary in summaries) {
                BelnovelLog.i("Queueing Summary ${summary.logId}")

                session.submit(summary)

                BelnovelLog.i("Queued Summary ${summary.logId}")
            }

            summaries
        }
    }

    @VisibleForTesting
    internal suspend fun <T : Record> readInternalMeasurements(
        type: KClass<T>,
        start: LocalDateTime,
        end: LocalDateTime = LocalDateTime.now(),
    ): List<Measurement> {
        return withContext(
            context = dispatcher + errorHandler
        ) {

            if (!session.authManager.userCanSubmitRecords()) {
                throw InvalidUserException("Current User cannot perform this operation")
            }

            if (!supportedInstantPermissions.containsKey(type)) throw IllegalArgumentException("Unsupported Record Type")

            BelnovelLog.i("Readings Measurements for $type from $start to $end")

            // Only the record type and time range are set, so data origin, order and page size use
            // the library defaults.
            val request = ReadRecordsRequest(
                recordType = type,
                timeRangeFilter = TimeRangeFilter.between(
                    start,
                    end
                ),
            )

            val records = healthConnectClient
                .readRecords(request)
                .records

            val measurements = records
                .mapNotNull { it.asInformMeasurement() }

            BelnovelLog.i("Read Measurements for $type from $start to $end")

            for (measurement in measurements) {
                BelnovelLog.i("Queueing Measurement ${measurement.logId}")

                session.submit(measurement)

                BelnovelLog.i("Queued Measurement ${measurement.logId}")
            }

            measurements
        }
    }

    @VisibleForTesting
    internal suspend fun readInternalSleep(
        start: LocalDate,
        end: LocalDate = LocalDate.now()
    ): List<Sleep> {
        return withContext(
            context = dispatcher + errorHandler
        ) {

            if (!session.authManager.userCanSubmitRecords()) {
                throw InvalidUserException("Current User cannot perform this operation")
            }
            BelnovelLog.i("Reading Sleep from $start to $end")

            val request = ReadRecordsRequest(
                recordType = SleepSessionRecord::class,
                timeRangeFilter = TimeRangeFilter.between(
                    start.atStartOfDay(),
                    end.atTime(LocalTime.MAX)
                ),
                dataOriginFilter = emptySet(),
                ascendingOrder = true,
                pageSize = 1000,
                pageToken = null
            )

            val records = healthConnectClient.readRecords(request).records

            val measurements = mutableListOf<Sleep>()

            // The elvis continue skips a record when conversion returns null, before add is
            // called, so nulls never enter the list.
            for (x in records) {
                measurements.add(
                    x.asInformSleep() ?: continue
                )
            }

            BelnovelLog.i("Read Sleep from $start to $end")

            for (sleep in measurements) {
                BelnovelLog.i("Queueing Sleep ${sleep.logId}")

                session.submit(sleep)

                BelnovelLog.i("Queued Sleep ${sleep.logId}")
            }

            measurements
        }
    }

    @VisibleForTesting
    internal suspend fun readInternalWorkouts(
        start: LocalDate,
        end: LocalDate = LocalDate.now()
    ): List<Workout> {
        return withContext(
            context = dispatcher + errorHandler
        ) {

            if (!session.authManager.userCanSubmitRecords()) {
                throw InvalidUserException("Current User cannot perform this operation")
            }

            BelnovelLog.i("Reading Workouts from $start to $end")

            val request = ReadRecordsRequest(
                recordType = ExerciseSessionRecord::class,
                timeRangeFilter = TimeRangeFilter.between(
                    start.atStartOfDay(),
                    end.atTime(LocalTime.MAX)
                ),
                dataOriginFilter = emptySet(),
                ascendingOrder = true,
                pageSize = 1000,
                pageToken = null
            )

            val records = healthConnectClient.readRecords(request).records

            val measurements = mutableListOf<Workout>()

            for (x in records) {
                measurements.add(
                    x.asInformWorkout() ?: continue
                )
            }

            BelnovelLog.i("Read Workouts from $start to $end")

            for (workout in measurements) {
                BelnovelLog.i("Queueing Workout ${workout.logId}")

                session.submit(workout)

                BelnovelLog.i("Queued Workout ${workout.logId}")
            }

            measurements
        }
    }

    /**
     * Public wrapper that reads and submits measurements and returns only the per-type counts.
     */
    suspend fun <T: Record> readMeasurements(
        type: KClass<T>,
        start: LocalDateTime,
        end: LocalDateTime = LocalDateTime.now(),
    ): Map<InformRecordType, Int> {
        val r = readInternalMeasurements(type, start, end)

        return asRecordResponse(r)
    }

    @VisibleForTesting
    internal suspend fun readNutrition(
        start: LocalDate,
        end: LocalDate = LocalDate.now(),
    ): List<Nutrition> {
        return withContext(
            context = dispatcher + errorHandler
        ) {
            if (!session.authManager.userCanSubmitRecords()) {
                throw InvalidUserException("Current User cannot perform this operation")
            }

            BelnovelLog.i("Readings Nutrition from $start to $end")

            val metrics = setOf(
                NutritionRecord.CALCIUM_TOTAL,
                NutritionRecord.ENERGY_TOTAL,
                NutritionRecord.ENERGY_FROM_FAT_TOTAL,
                NutritionRecord.SUGAR_TOTAL,
                NutritionRecord.SODIUM_TOTAL,
                NutritionRecord.PROTEIN_TOTAL,
                NutritionRecord.DIETARY_FIBER_TOTAL,
                NutritionRecord.CHOLESTEROL_TOTAL,
                NutritionRecord.TOTAL_CARBOHYDRATE_TOTAL,
                NutritionRecord.UNSATURATED_FAT_TOTAL,
                NutritionRecord.SATURATED_FAT_TOTAL
            )

            val groupRequest = AggregateGroupByPeriodRequest(
                metrics = metrics,
                timeRangeFilter = TimeRangeFilter.between(
                    start.atStartOfDay(),
                    end.atTime(LocalTime.MAX)
                ),
                timeRangeSlicer = Period.ofDays(1)
            )

            val readRequest = ReadRecordsRequest(
                recordType = NutritionRecord::class,
                timeRangeFilter = TimeRangeFilter.between(
                    start.atStartOfDay(),
                    end.atTime(LocalTime.MAX)
                ),
                dataOriginFilter = emptySet(),
                ascendingOrder = true,
                pageSize = 1000,
                pageToken = null
            )

            BelnovelLog.i("Reading meals for $start")

            // Meals are read once for the whole range and passed unchanged to each daily
            // conversion below.
            val meals = healthConnectClient.readRecords(readRequest).records

            BelnovelLog.i("Read ${meals.size} records for $start")

            BelnovelLog.i("Reading Nutrition Summary for $start")

            val nutritionSummary = healthConnectClient
                .aggregateGroupByPeriod(groupRequest)

            val response = nutritionSummary
                .map {
                    it.asInformNutrition(meals)
                }

            BelnovelLog.i("Read ${response.size} Nutrition Summary periods")

            for (measurement in response) {
                BelnovelLog.i("Queueing Nutrition ${measurement.logId}")

                session.submit(measurement)

                BelnovelLog.i("Queued Nutrition ${measurement.logId}")
            }

            response
        }
    }

    /**
     * Public wrapper that reads and submits sleep sessions and returns only the per-type counts.
     */
    suspend fun readSleep(start: LocalDate, end: LocalDate = LocalDate.now()): Map<InformRecordType, Int> {
        val r = readInternalSleep(start, end)

        return asRecordResponse(r)
    }

    /**
     * Public wrapper that reads and submits workouts and returns only the per-type counts.
     */
    suspend fun readWorkouts(start: LocalDate, end: LocalDate = LocalDate.now()): Map<InformRecordType, Int> {
        val r = readInternalWorkouts(start, end)

        return asRecordResponse(r)
    }

    @SuppressLint("ApplySharedPref")
    internal suspend fun syncChanges() = withContext(
        context = dispatcher + errorHandler
    ) {

        val checkpointToken = sharedPreferences.getString(CHANGE_TOKEN_PREFS_KEY, null) ?: return@withContext

        val changesResponse = healthConnectClient.getChanges(
            changesToken = checkpointToken,
        )

        // On an expired token, a fresh token is taken for the stored instant and session types,
        // and the method returns without reading any records.
        if (changesResponse.changesTokenExpired) {
            BelnovelLog.i("Change Token is expired. Generating a new token")
            val tokenTypes = asHealthConnectSubscriptions(
                sharedPreferences.getStringSet(INSTANT_RECORD_TYPES_KEY, null).orEmpty() +
                    sharedPreferences.getStringSet(SESSION_RECORD_TYPES_KEY, null).orEmpty()
            )
            val tokenRequest = ChangesTokenRequest(tokenTypes)
            val token = healthConnectClient.getChangesToken(
                tokenRequest
            )
            sharedPreferences.edit()
                .putString(CHANGE_TOKEN_PREFS_KEY, token)
                .commit()

            BelnovelLog.i("Created Change Token}")
            BelnovelLog.d("Token: $token")
            return@withContext
        }

        // flatMap is inline, which lets the suspend call readNutrition run inside its lambda.
        // Nutrition upserts re-read whole local days, from the record's start date to its end date
        // in the system zone. Other upserts are converted directly, and deletions produce nothing.
        val records = changesResponse
            .changes
            .flatMap { change ->
                when (change) {
                    is UpsertionChange -> {
                        when (val record = change.record) {
                            is NutritionRecord -> {
                                val start = record.startTime.atZone(ZoneId.systemDefault()).toLocalDate()
                                val end = record.endTime.atZone(ZoneId.systemDefault()).toLocalDate()

                                readNutrition(start, end)
                            }

                            is SleepSessionRecord -> listOfNotNull(
                                record.asInformSleep()
                            )

                            is ExerciseSessionRecord -> listOfNotNull(
                                record.asInformWorkout()
                            )

                            else -> listOfNotNull(
                                record.asInformMeasurement()
                            )
                        }
                    }

                    is DeletionChange -> {
                        BelnovelLog.d("Record deleted: ${change.recordId} ")
                        emptyList()
                    }

                    else -> emptyList()
                }


            }

        BelnovelLog.i("Success fetching ${records.size} resources since last sync")

        // When no records were produced, the next token is stored and the method returns before
        // results are emitted.
        if (records.isEmpty()) {
            sharedPreferences.edit()
                .putString(CHANGE_TOKEN_PREFS_KEY, changesResponse.nextChangesToken)
                .commit()
            return@withContext
        }

        BelnovelLog.i("Queueing ${records.size} resource")

        // Non-nutrition records are submitted here; nutrition counts still appear in the emitted
        // map below.
        records.forEach {
            // Nutrition summaries were already submitted by readNutrition.
            if (it is Nutrition) return@forEach

            BelnovelLog.d("Queueing ${it.type} ${it.logId}")

            session.submit(it)

            BelnovelLog.d("Queued ${it.type} ${it.logId}")
        }

        BelnovelLog.i("Queued ${records.size} measurements")

        // Counts are built from all produced records, nutrition included. Example: two Sleep
        // records and one Nutrition summary give a count of 2 for the sleep type and 1 for the
        // nutrition type.
        val response = asRecordResponse(records)

        _subscriptionResults.emit(response)

        BelnovelLog.i("Storing next Change Token")

        // The token advances only after submission and emission. If anything before this point
        // throws, the old token stays in place and the same changes are read on the next call.
        sharedPreferences.edit()
            .putString(CHANGE_TOKEN_PREFS_KEY, changesResponse.nextChangesToken)
            .commit()
        BelnovelLog.i("Stored next Change Token")
        BelnovelLog.d("Token: ${changesResponse.nextChangesToken}")


    }

    @SuppressLint("ApplySharedPref")
    internal suspend fun syncDailySummary() = withContext(
        context = dispatcher + errorHandler
    ) {

        val hasDailySummaryTypes = sharedPreferences.getStringSet(AGGREGATE_RECORD_TYPES_KEY, null)
            ?.isNotEmpty() ?: false

        if (!hasDailySummaryTypes) return@withContext

        val response = readDailySummary()

        _subscriptionResults.emit(response)
    }

    @SuppressLint("ApplySharedPref")
    suspend fun unsubscribe(kc: KClass<out Record>) = withContext(
        context = dispatcher + errorHandler
    ) {
        val permission = kc.asPermissionString() ?: return@withContext

        val coversChanges = supportedInstantPermissions.containsKey(kc) || supportedSessionPermissions.containsKey(kc)

        // Pending changes are read under the old token before it is replaced below.
        if (coversChanges) syncChanges()

        val prefs = sharedPreferences.edit()

        // drop the permission from whichever subscription set holds it
        for (key in listOf(INSTANT_RECORD_TYPES_KEY, AGGREGATE_RECORD_TYPES_KEY, SESSION_RECORD_TYPES_KEY)) {
            val current = sharedPreferences.getStringSet(key, null) ?: continue
            prefs.putStringSet(key, current - permission)
        }

        if (coversChanges) {
            // The preferences still hold the old sets because the editor has not committed. The
            // permission is therefore subtracted explicitly. Example: stored instant {Weight} and
            // session {Sleep}; unsubscribing Sleep leaves {Weight}, and a new token is requested
            // for Weight alone.
            val remaining = asHealthConnectSubscriptions(
                (listOf(INSTANT_RECORD_TYPES_KEY, SESSION_RECORD_TYPES_KEY)
                    .flatMap { sharedPreferences.getStringSet(it, null).orEmpty() } - permission).toSet()
            )
            if (remaining.isEmpty()) {
                // With no instant or session types left, the token is removed, so syncChanges
                // becomes a no-op until the next subscribe.
                prefs.remove(CHANGE_TOKEN_PREFS_KEY)
            } else {
                prefs.putString(CHANGE_TOKEN_PREFS_KEY, healthConnectClient.getChangesToken(ChangesTokenRequest(remaining)))
            }
        }

        prefs.commit()

        _subscriptionsFlow.value = fetchSubscriptionsFromPrefs(sharedPreferences)

        enqueuePeriodicSyncWorker()
    }

    companion object {

        /**
         * Volatile so the unsynchronized first read in getInstance sees an instance published by
         * another thread.
         */
        @Volatile
        private var instance: BelnovelHealthConnect? = null

        /**
         * Every enqueued request carries this tag, so cancelAllWorkByTag stops both the periodic
         * and the one-shot variants.
         */
        private const val BELNOVEL_WORK_TAG = "belnovel-health-connect-work-tag"

        private const val CHANGE_TOKEN_PREFS_KEY = "belnovel-health-connect-changes-token"
        private const val AGGREGATE_RECORD_TYPES_KEY = "aggregate-record-subscriptions"
        private const val INSTANT_RECORD_TYPES_KEY = "instant-record-subscriptions"
        private const val SESSION_RECORD_TYPES_KEY = "session-record-subscriptions"

        private const val SYNC_WORKER_TAG_NAME = "belnovel-health-connect-sync-worker"
        private const val SHARED_PREFS_NAME = "belnovel.health-connect.prefs"

        internal val subscriptionConfigurationFlow = MutableStateFlow<HealthConnectRefreshConfiguration?>(null)

        /**
         * Backed by subscriptionConfigurationFlow, so setting it from Java or Kotlin publishes the
         * new value to that flow's collectors.
         */
        @JvmStatic
        var subscriptionConfiguration: HealthConnectRefreshConfiguration?
            get() = subscriptionConfigurationFlow.value
            set(value) {
                subscriptionConfigurationFlow.value = value
            }

        /**
         * 15 * 60 * 1000 = 900000 ms, the same period used for the periodic work request.
         */
        const val MINIMUM_REFRESH_DURATION: Long = 15 * 60 * 1000 // 15 minutes

        /**
         * Types read as per-day aggregates. Together with the instant and session maps below, each
         * supported record class appears as a key in exactly one map, which the lookups rely on.
         */
        internal val supportedAggregatorPermissions = mapOf(
            ActiveCaloriesBurnedRecord::class to HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
            BasalMetabolicRateRecord::class to HealthPermission.getReadPermission(BasalMetabolicRateRecord::class),
            DistanceRecord::class to HealthPermission.getReadPermission(DistanceRecord::class),
            FloorsClimbedRecord::class to HealthPermission.getReadPermission(FloorsClimbedRecord::class),
            HeartRateRecord::class to HealthPermission.getReadPermission(HeartRateRecord::class),
            StepsRecord::class to HealthPermission.getReadPermission(StepsRecord::class),
            TotalCaloriesBurnedRecord::class to HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
        )

        /**
         * Types read as individual records and tracked through the changes token.
         */
        internal val supportedInstantPermissions = mapOf<KClass<out Record>, String>(
            BloodGlucoseRecord::class to HealthPermission.getReadPermission(BloodGlucoseRecord::class),
            BloodPressureRecord::class to HealthPermission.getReadPermission(BloodPressureRecord::class),
            BodyTemperatureRecord::class to HealthPermission.getReadPermission(BodyTemperatureRecord::class),
            OxygenSaturationRecord::class to HealthPermission.getReadPermission(OxygenSaturationRecord::class),
            WeightRecord::class to HealthPermission.getReadPermission(WeightRecord::class),
        )

        /**
         * Session-style types, also tracked through the changes token and backfilled with their
         * own readers.
         */
        internal val supportedSessionPermissions = mapOf(
            ExerciseSessionRecord::class to HealthPermission.getReadPermission(ExerciseSessionRecord::class),
            NutritionRecord::class to HealthPermission.getReadPermission(NutritionRecord::class),
            SleepSessionRecord::class to HealthPermission.getReadPermission(SleepSessionRecord::class),
        )

        /**
         * Reverse maps from permission string to class, used to decode the stored string sets.
         */
        private val sessionPermissionLookup = supportedSessionPermissions.map {
            it.value to it.key
        }.toMap()

        private val aggregatorPermissionLookup = supportedAggregatorPermissions.map {
            it.value to it.key
        }.toMap()

        private val instantPermissionLookup = supportedInstantPermissions.map {
            it.value to it.key
        }.toMap()

        @JvmStatic
        fun createPermissionContract(): HealthPermissionsContract {
            return HealthPermissionsContract()
        }

        /**
         * Returns the read-permission string stored for a class, or null if it is unsupported. The
         * keys are disjoint, so the lookup order does not change the result.
         */
        internal fun KClass<out Record>.asPermissionString(): String? {
            return supportedInstantPermissions[this] ?:
                supportedAggregatorPermissions[this] ?:
                supportedSessionPermissions[this]
        }

        /**
         * Inverse of asPermissionString. Strings that no map knows yield null.
         */
        internal fun String.asRecordClass(): KClass<out Record>? {
            return instantPermissionLookup[this] ?:
                aggregatorPermissionLookup[this] ?:
                sessionPermissionLookup[this]
        }

        /**
         * Double-checked locking: the instance is read without a lock first, then re-checked
         * inside synchronized before one is created. Every collaborator is obtained from the given
         * context, and the Health Connect client is created only when first used.
         */
        @JvmStatic
        fun getInstance(
            context: Context,
        ): BelnovelHealthConnect = instance ?: synchronized(this) {

            instance ?: let {

                val healthConnectProvider = { HealthConnectClient.getOrCreate(context) }

                val session = SessionV2.getInstance(context)
                val workManager = WorkManager.getInstance(context)

                val mobile = BelnovelMobile.getInstance(context)

                val prefs = mobile
                    .storageComponent
                    .storageManager
                    .getSharedPreferences(SHARED_PREFS_NAME)


                val hc = BelnovelHealthConnect(
                    clientProvider = healthConnectProvider,
                    session = session,
                    workManager = workManager,
                    sharedPreferences = prefs
                )

                instance = hc

                hc

            }

        }

        /**
         * Unrecognized strings are dropped, so a stored value that none of the three lookups knows
         * is silently ignored.
         */
        private fun asHealthConnectSubscriptions(recordTypes: Set<String>): Set<KClass<out Record>> {
            return recordTypes.mapNotNull {

                instantPermissionLookup[it] ?: aggregatorPermissionLookup[it] ?: sessionPermissionLookup[it]

            }.toSet()
        }

        /**
         * Counts records per InformRecordType in the order of InformRecordType.entries. Types with
         * no records are omitted, so an empty list gives an empty map.
         */
        private fun asRecordResponse(list: List<InformRecord>): Map<InformRecordType, Int> {
            return InformRecordType.entries.mapNotNull {

                val collection = list.filter { r -> r.type == it }

                if (collection.isEmpty()) return@mapNotNull null

                it to collection.size

            }.toMap()
        }

        /**
         * Recomputed on every access as the union of all fifteen keys across the three maps.
         */
        @JvmStatic
        val supportedTypes: Set<KClass<out Record>>
            get() = supportedInstantPermissions.keys +
                supportedAggregatorPermissions.keys +
                supportedSessionPermissions.keys

        @JvmStatic
        fun getPlatformStatus(context: Context): Int = HealthConnectClient.getSdkStatus(context)

        /**
         * Unions the three stored sets and maps them back to classes. Missing sets count as empty,
         * so fresh or cleared preferences give an empty set.
         */
        internal fun fetchSubscriptionsFromPrefs(preferences: SharedPreferences): Set<KClass<out Record>> {

            val aggregateSub = preferences.getStringSet(AGGREGATE_RECORD_TYPES_KEY, null) ?: emptySet()
            val instantSub = preferences.getStringSet(INSTANT_RECORD_TYPES_KEY, null) ?: emptySet()
            val sessionSub = preferences.getStringSet(SESSION_RECORD_TYPES_KEY, null) ?: emptySet()

            val strings = aggregateSub + instantSub + sessionSub

            return asHealthConnectSubscriptions(strings)

        }

    }
}
