/*
 * Connects the app to Google Fit: it checks and requests read permissions for Fit data types,
 * subscribes to them and turns Fit readings into records submitted to the Session. Subscribed
 * types are stored by name in a private SharedPreferences file under two keys: instant types,
 * which get a PendingIntent update notification, and aggregate types, which get daily step
 * summaries and periodic WorkManager workers. The permission, subscribe, read and bucket-read
 * calls first check that the current user can submit records, and otherwise return an empty or
 * all-false result. Follow-up work on each Fit task runs on the background executor, and when the
 * Session stops, disconnect clears preferences, disables Fit, signs out and cancels the workers.
 */
package com.belnovel.mobile.aggregator.fit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.Session
import com.belnovel.mobile.User
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.aggregator.AggregatorException
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.record.Record
import com.belnovel.mobile.record.Routine

import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Interface to Google Fit for managing User Permissions, Reading, and Notifications
 * Also, utilizes a [Session] to submit data and stops reading
 * when the current [User] can't submit records.
 */
class FitAggregatorDelegate(private val appContext: Context,
                            private val authManager: AuthManager = BelnovelMobile.getInstance(appContext).authManager,
                            private val session: Session = Session.getInstance(appContext),
                            private val parsers: Map<DataType, DataParser<DataSet, Collection<Record>>> = mapOf(DataType.TYPE_WEIGHT to DataParser.WeightParser, DataType.TYPE_NUTRITION to DataParser.NutritionParser),
                            private val summaryParser: DataParser<Bucket, Routine> = DataParser.SummaryParser,
                            private val preferences: SharedPreferences = appContext.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE),
                            private val backgroundExecutor: Executor = Executors.newCachedThreadPool()
) : Session.SessionConnectionListener {
    /**
     * Registers for session callbacks at construction, so that onSessionStopped can tear down Fit
     * state for this instance.
     */
    init {
        session.addSessionConnectionListener(this)
    }

    private fun addSubscriptionsToPrefs(subscriptions: Iterable<DataType>) {
        val aggregateSubs = subscriptions.intersect(aggregateDataTypes)
                .map { it.name }
        // Despite its name this holds the names already stored; a missing key yields the empty
        // default.
        val newAggregateSubs = preferences.run {
            getStringSet(AGGREGATE_PREFS_KEY, emptySet())
        } ?: emptySet()
        val nextAggregateSubs = aggregateSubs.union(newAggregateSubs)

        val instantSubs = subscriptions.intersect(instantDataTypes)
                .map { it.name }
        val newInstantSubs = preferences.run {
            getStringSet(INSTANT_PREFS_KEY, emptySet())
        } ?: emptySet()
        val nextInstantSubs = instantSubs.union(newInstantSubs)

        // Logs every passed type, including any that match neither set and so are not stored.
        subscriptions.forEach {
            BelnovelLog.i("Adding subscription preference for ${it.name}")
        }
        // Both keys are written in one edit, and apply() updates the in-memory values at once
        // while writing to disk asynchronously.
        preferences.edit()
                .putStringSet(AGGREGATE_PREFS_KEY, nextAggregateSubs.toSet())
                .putStringSet(INSTANT_PREFS_KEY, nextInstantSubs.toSet())
                .apply()
    }

    /**
     * Removes the given names from both stored sets without checking which set each belongs to;
     * set subtraction ignores names that are not present.
     */
    private fun removeSubscriptionsFromPrefs(subscriptions: Iterable<DataType>) {
        val currentAggregateSubs = preferences.getStringSet(AGGREGATE_PREFS_KEY, emptySet())
                ?: emptySet()
        val newAggregateSubs = currentAggregateSubs - subscriptions.map { it.name }.toSet()

        val currentInstantSubs = preferences.getStringSet(INSTANT_PREFS_KEY, emptySet())
                ?: emptySet()
        val newInstantSubs = currentInstantSubs - subscriptions.map { it.name }.toSet()

        subscriptions.forEach {
            BelnovelLog.i("Removing subscription preference for ${it.name}")
        }
        preferences.edit()
                .putStringSet(AGGREGATE_PREFS_KEY, newAggregateSubs)
                .putStringSet(INSTANT_PREFS_KEY, newInstantSubs)
                .apply()
    }

    /**
     * Stops push updates for one type in two steps. First it unregisters the history-client
     * listener tied to the type's PendingIntent. Only if that succeeds does it drop the
     * recording-client subscription on the background executor; a failure in the first step skips
     * the unsubscribe and fails the returned task.
     */
    private fun removeUpdateNotification(type: DataType): Task<Void> {
        BelnovelLog.i("Removing Data Update notification for ${type.name}")
        return Fitness.getHistoryClient(appContext, setOf(type).toGoogleAccount(appContext))
                .unregisterDataUpdateListener(
                        createPendingIntent(appContext, type)
                )
                .onSuccessTask(backgroundExecutor) {
                    Fitness.getRecordingClient(appContext, setOf(type).toGoogleAccount(appContext))
                            .unsubscribe(type)
                }
                .addOnSuccessListener {
                    BelnovelLog.i("Removed Data Update notification for ${type.name}")
                }
    }

    /**
     * Registers a data update listener whose PendingIntent broadcasts to GoogleFitReceiver with
     * the type name as the action. Failures are logged by onNotificationTaskFailure and also
     * surface through the returned task.
     */
    internal fun createNotificationTask(dataType: DataType): Task<Void> {
        val request = DataUpdateListenerRegistrationRequest.Builder()
                .setDataType(dataType)
                .setPendingIntent(createPendingIntent(appContext, dataType))
                .build()
        BelnovelLog.i("Registering Data Update Notification to ${dataType.name}")
        return Fitness.getHistoryClient(appContext, setOf(dataType).toGoogleAccount(appContext))
                .registerDataUpdateListener(request)
                .addOnSuccessListener {
                    BelnovelLog.i("Registered Data Update Notification to ${dataType.name}")
                }
                .addOnFailureListener(Companion::onNotificationTaskFailure)
    }

    /**
     * Rebuilds the subscribed types from the stored names, instant ones first and then aggregate
     * ones. Names that dataTypeLookup cannot resolve are dropped by mapNotNull, and an absent key
     * gives an empty list.
     */
    fun currentSubscriptions(): List<DataType> {
        val instants = preferences.run {
            getStringSet(INSTANT_PREFS_KEY, emptySet())
        }?.mapNotNull { queryString ->
            dataTypeLookup[queryString]
        } ?: emptyList()
        val aggregates = preferences.run {
            getStringSet(AGGREGATE_PREFS_KEY, emptySet())
        }?.mapNotNull { queryString ->
            dataTypeLookup[queryString]
        } ?: emptyList()

        return instants + aggregates
    }

    /**
     * Answers per type. When the user cannot submit records, every type maps to false without
     * asking Google. Otherwise each type is checked on its own, with options holding just that
     * type, against the account built from the whole set.
     */
    fun hasPermissions(permissions: Set<DataType>): Map<DataType, Boolean> {
        if (!authManager.userCanSubmitRecords()) {
            BelnovelLog.w("Current User cannot perform this action")
            return permissions.associateWith { false }
        }
        return permissions.associateWith {
            val options = FitnessOptions.builder().addDataType(it).build()
            GoogleSignIn.hasPermissions(permissions.toGoogleAccount(appContext), options)
        }
    }

    /**
     * Starts Google's permission flow for read access and reports the result through listener.
     * Instead of reading an activity result, it watches application-wide lifecycle callbacks; when
     * the sign-in hub activity is destroyed, it re-checks with hasPermissions and calls listener.
     */
    fun requestPermissions(activity: Activity, dataTypes: Set<DataType>, listener: (Map<DataType, Boolean>) -> Unit) {
        if (!authManager.userCanSubmitRecords()) {
            BelnovelLog.w("Current user cannot perform this action")
            // The listener is called synchronously with all types false, and no flow is started.
            listener(dataTypes.associateWith { false })
            return
        }
        val googleFitBuilder = FitnessOptions.builder()
        dataTypes.forEach {
            googleFitBuilder.addDataType(it, FitnessOptions.ACCESS_READ)
        }
        // Requires the activity's application context to be the Application; otherwise the as cast
        // throws ClassCastException.
        val application: Application = activity.applicationContext as Application
        application.registerActivityLifecycleCallbacks(object: Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { /* Not Used */ }

            override fun onActivityDestroyed(activity: Activity) {
                // Only destruction of Google's sign-in hub activity ends the flow. The callback
                // then unregisters itself, so later activity changes don't call listener again.
                if (activity is com.google.android.gms.auth.api.signin.internal.SignInHubActivity) {
                    listener(hasPermissions(dataTypes))
                    application.unregisterActivityLifecycleCallbacks(this)
                }
            }
            override fun onActivityPaused(activity: Activity) { /* Not Used */ }

            override fun onActivityResumed(activity: Activity) { /* Not Used */ }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /* Not Used */ }

            override fun onActivityStarted(activity: Activity) { /* Not Used */ }

            override fun onActivityStopped(activity: Activity) { /* Not Used */ }
        })
        BelnovelLog.i("Requesting DataType Permissions")
        GoogleSignIn.requestPermissions(activity,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                dataTypes.toGoogleAccount(activity),
                googleFitBuilder.build())
    }

    /**
     * Splits the requested types into instant types, which each get a notification listener, and
     * aggregate types, which trigger a summary read for today and the periodic workers. The
     * returned task completes once every inner task has finished, whether it succeeded or failed,
     * so callers must inspect each inner task for errors.
     */
    fun subscribe(dataTypes: Set<DataType>): Task<List<Task<*>>> {
        if (!authManager.userCanSubmitRecords()) {
            BelnovelLog.w("Current user cannot perform this action")
            return Tasks.forResult(ArrayList())
        }
        // Types in neither set are ignored without any log.
        val dataUpdateSubs = dataTypes.intersect(instantDataTypes)
        val historySubs = dataTypes.intersect(aggregateDataTypes)
        // Set a data update listener on the application context

        val tasks = mutableListOf<Task<*>>()

        for (subscription in dataUpdateSubs) {
            // For each instant type the chain registers the listener, stores the type on success
            // or removes it from prefs on failure, then reads today's data for it. The read runs
            // only if registration succeeded, and a read failure fails this entry.
            tasks.add(createNotificationTask(subscription)
                    .addOnSuccessListener(backgroundExecutor) {
                        addSubscriptionsToPrefs(setOf(subscription))
                    }
                    .addOnFailureListener(backgroundExecutor) {
                        removeSubscriptionsFromPrefs(setOf(subscription))
                    }
                    .onSuccessTask(backgroundExecutor) {
                        // Today's range in the device zone runs from the start of the day through
                        // LocalTime.MAX, the last instant of the day, both converted to epoch
                        // millis.
                        val startTime = ZonedDateTime.now().toLocalDate().atStartOfDay(ZoneId.systemDefault())
                                .toInstant().toEpochMilli()
                        val endTime = ZonedDateTime.now().toLocalDate().atTime(LocalTime.MAX)
                                .atZone(ZoneId.systemDefault())
                                .toInstant().toEpochMilli()
                        read(setOf(subscription), startTime, endTime)
                    })
        }

        // Register the periodic workers for aggregate data
        val summaryRegistration: Task<*>
        // Previously stored aggregate types are included. So while any aggregate type is stored,
        // the summary read and worker registration run again even when this call requested only
        // instant types.
        val aggregateSubscriptions = (currentSubscriptions() + historySubs).intersect(aggregateDataTypes)
        if (aggregateSubscriptions.isNotEmpty()) {
            val from = LocalDate.now()
            val to = LocalDate.now()
            // from and to are both today, so readBucket reads a single one-day bucket; it also
            // fails unless the set contains the step count type.
            summaryRegistration = readBucket(aggregateSubscriptions, from, to)
                    .addOnSuccessListener(backgroundExecutor) {
                        // Aggregate types are stored only after today's summary read succeeds. A
                        // failed read leaves them unsaved and skips both workers.
                        addSubscriptionsToPrefs(historySubs)
                    }
                    .addOnSuccessListener(backgroundExecutor) {
                        // Register the periodic worker
                        BelnovelLog.i("Registering Summary Worker")
                        // Runs every 15 minutes. The unique name with the UPDATE policy makes
                        // repeated subscribe calls update the one existing worker instead of
                        // stacking copies.
                        val worker = PeriodicWorkRequest.Builder(SummaryWorker::class.java, 15, TimeUnit.MINUTES)
                                // Tag it so we know it was us
                                .addTag(FIT_WORK_TAG)
                                .build()
                        WorkManager.getInstance(
                                appContext
                        ).enqueueUniquePeriodicWork(SUMMARY_WORKER_TAG,
                                ExistingPeriodicWorkPolicy.UPDATE,
                                worker)
                        BelnovelLog.i("Registered Summary Worker")
                    }
                    .addOnSuccessListener(backgroundExecutor) {
                        // Daily reconcile worker, first run at the next 06:00 local time
                        val (delay, lead) = if (LocalTime.now().isBefore(LocalTime.of(6, 0, 0))) {
                            // Picks the next 06:00 local time as an epoch second, paired with the
                            // current epoch second. Example: at 04:30 the target is 06:00 today,
                            // 5400 s away; at 07:00 it is 06:00 tomorrow, 82800 s away.
                            LocalDateTime.of(LocalDate.now(), LocalTime.of(6, 0, 0))
                                    .atZone(ZoneId.systemDefault())
                                    .toEpochSecond() to ZonedDateTime.now().toEpochSecond()
                        } else {
                            LocalDate.now().plusDays(1).atTime(LocalTime.of(6, 0, 0))
                                    .atZone(ZoneId.systemDefault())
                                    .toEpochSecond() to ZonedDateTime.now().toEpochSecond()
                        }
                        val delayTime = delay - lead // seconds until the next 06:00
                        // Repeats daily with a 300000 ms (five minute) flex window. The first run
                        // comes after the computed delay, and runs happen only while the battery
                        // is not low.
                        val worker = PeriodicWorkRequest.Builder(FitReconcileWorker::class.java, 1, TimeUnit.DAYS, 300000, TimeUnit.MILLISECONDS)
                                .setInitialDelay(delayTime, TimeUnit.SECONDS)
                                // Don't run when the battery is low
                                .setConstraints(Constraints.Builder().setRequiresBatteryNotLow(true).build())
                                // Tag it so we know it was us
                                .addTag(FIT_WORK_TAG)
                                .build()
                        WorkManager.getInstance(
                                appContext
                        ).enqueueUniquePeriodicWork(RECONCILE_WORKER_TAG,
                                ExistingPeriodicWorkPolicy.UPDATE,
                                worker)
                        BelnovelLog.i("Registered Reconcile Worker")
                    }
        } else {
            // With no aggregate type stored or requested, an already-completed null task keeps one
            // summary entry in the result list.
            summaryRegistration = Tasks.forResult(null)
        }
        tasks.add(summaryRegistration)
        return Tasks.whenAllComplete(tasks)
    }

    /**
     * Removes one type from prefs on the background executor. It then cancels the unique summary
     * and reconcile workers if this left no aggregate type, and finally unregisters the update
     * notification if the type had been an instant subscription. Unlike the other public calls, it
     * does not check whether the user can submit records.
     */
    fun unsubscribe(dataType: DataType): Task<*> {
        // Both lists are snapshots taken before the removal; the later steps compare them with the
        // state after it.
        val currentAggregate = currentSubscriptions().filter { aggregateDataTypes.contains(it) }
        val currentInstant = currentSubscriptions().filter { instantDataTypes.contains(it) }
        return Tasks.call(backgroundExecutor) {
            removeSubscriptionsFromPrefs(setOf(dataType))
        }
                .addOnSuccessListener(backgroundExecutor) {
                    // Stop the periodic workers once no aggregate subscription is left
                    val remainingAggregate = currentSubscriptions().filter { aggregateDataTypes.contains(it) }
                    // Workers are cancelled only on the change from some aggregate types to none.
                    // Unsubscribing an instant type while no aggregate type is stored does nothing
                    // here.
                    if (currentAggregate.isNotEmpty() && remainingAggregate.isEmpty()) {
                        BelnovelLog.i("Cancelling Summary and Reconcile Workers")
                        WorkManager.getInstance(appContext).cancelUniqueWork(SUMMARY_WORKER_TAG)
                        WorkManager.getInstance(appContext).cancelUniqueWork(RECONCILE_WORKER_TAG)
                    }
                }
                .onSuccessTask(backgroundExecutor) {
                    // A type that was not an instant subscription finishes with a completed null
                    // task instead of calling Fit.
                    if (currentInstant.contains(dataType)) {
                        removeUpdateNotification(dataType)
                    } else {
                        Tasks.forResult<Void>(null)
                    }
                }
    }

    /**
     * Reads a range of time from [startMillis] to [endMillis]
     */
    fun read(dataTypes: Set<DataType>, startMillis: Long, endMillis: Long): Task<List<Task<*>>> {
        // Reads raw data sets for each type over the millisecond range and parses them with the
        // parser for each data set's type. It then submits the records to the Session, newest
        // first. The return inside the if branch leaves read early with an empty list when the
        // user cannot submit records.
        val readDataTypes = if (!authManager.userCanSubmitRecords()) {
            BelnovelLog.w("Current user cannot perform this action")
            return Tasks.forResult(ArrayList())
        } else {
            dataTypes
        }
        val belnovelTasks = readDataTypes.map { readDataType ->
            val builder = DataReadRequest.Builder()
                    .setTimeRange(startMillis, endMillis, TimeUnit.MILLISECONDS)
                    .enableServerQueries()
            BelnovelLog.i("Reading dataType ${readDataType.name} from:$startMillis to:$endMillis")
            // Makes one history read per type, with server queries enabled so the read is not
            // limited to data stored on the device.
            Fitness.getHistoryClient(appContext, dataTypes.toGoogleAccount(appContext))
                    .readData(builder
                            .read(readDataType)
                            .build())
                    .onSuccessTask(backgroundExecutor) {
                        BelnovelLog.i("Response status: ${it.status.statusCode}")
                        // A non-success status becomes a FitAggregatorException, so it reaches
                        // onReadFailure and fails the inner task.
                        if (it.status.isSuccess) {
                            val readings = mutableListOf<Record>()
                            it.dataSets.forEach {
                                // Data sets whose type has no parser contribute nothing; the
                                // default map has parsers only for weight and nutrition.
                                val parsed = parsers[it.dataType]?.parse(it) ?: emptyList()
                                readings.addAll(parsed)
                            }
                            Tasks.forResult<List<Record>>(readings)
                        } else {
                            Tasks.forException<List<Record>>(FitAggregatorException(it.status))
                        }
                    }
                    .addOnSuccessListener(backgroundExecutor) {
                        BelnovelLog.i("Gathered ${it.size} readings for ${readDataType.name}")
                        // Records are submitted once per type, sorted newest first by timestamp;
                        // an empty list is still submitted.
                        session.submitRecords(it.toList().sortedByDescending {
                            it.timestamp
                        })
                    }
                    .addOnFailureListener(Companion::onReadFailure)

        }
        // Completes when every per-type read has finished, successful or not.
        return Tasks.whenAllComplete(belnovelTasks)
    }

    /**
     * Reads summary data between the dates [from] and [to]
     */
    fun readBucket(dataTypes: Set<DataType>, from: LocalDate, to: LocalDate): Task<List<Routine>> {
        // Produces one step summary per calendar day from from through to, inclusive. It submits
        // the non-zero ones to the Session and returns all of them in day order.
        val readDataTypes = if (!authManager.userCanSubmitRecords()) {
            BelnovelLog.w("Current user cannot perform this action")
            return Tasks.forResult(emptyList())

        } else {
            dataTypes
        }
        // Rejects only from after to; equal dates are allowed and read a single day.
        if (!from.isBefore(to) && from != to) {
            return Tasks.forException(AggregatorException(cause = IllegalArgumentException("from parameter must be before to parameter")))
        }
        // The step count type is mandatory; it is the type that gets the derived estimated-steps
        // source below.
        val requestedSummaryNeededTypes = setOf(DataType.TYPE_STEP_COUNT_DELTA)
        if (!readDataTypes.containsAll(requestedSummaryNeededTypes)) {
            return Tasks.forException(AggregatorException(cause = IllegalArgumentException("Requested DataTypes must contain ${requestedSummaryNeededTypes.first().name}")))
        }
        // Counts days inclusively by measuring from the start of from to the start of the day
        // after to. Example: from a day D to D plus 2 gives 3.
        val numDays = Duration.between(from.atStartOfDay(), to.plusDays(1).atStartOfDay()).toDays()
        val belnovelTasks = (0 until numDays).map { dayN ->


            val day = from.plusDays(dayN)
            // Each bucket spans one local calendar day in the device zone. bucketTimeMs is
            // normally 86,400,000, becomes 82,800,000 or 90,000,000 on a daylight saving change,
            // and fits the Int passed to bucketByTime.
            val startTime = day.atStartOfDay(ZoneId.systemDefault())
            val endTime = startTime.plus(Period.ofDays(1))
            val bucketTimeMs = Duration.between(startTime, endTime).toMillis()

            val bucketRequestBuilder = DataReadRequest.Builder()
                    .enableServerQueries()
                    .setTimeRange(startTime.toInstant().toEpochMilli(), startTime.plus(bucketTimeMs, ChronoUnit.MILLIS).toInstant().toEpochMilli(), TimeUnit.MILLISECONDS)
            // The bucket length equals the whole request range, so each response is expected to
            // hold a single bucket.
            bucketRequestBuilder.bucketByTime(bucketTimeMs.toInt(), TimeUnit.MILLISECONDS)
            readDataTypes.forEach {
                BelnovelLog.i("Adding ${it.name} to Summary Request")
                // Steps are aggregated from the estimated_steps derived stream of the
                // com.google.android.gms package rather than from the raw type.
                if (it == DataType.TYPE_STEP_COUNT_DELTA) {
                    // Add the aggregate dataType
                    bucketRequestBuilder.aggregate(
                            DataSource.Builder()
                                    .setAppPackageName("com.google.android.gms")
                                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                                    .setType(DataSource.TYPE_DERIVED)
                                    .setStreamName("estimated_steps")
                                    .build()
                    )
                } else {
                    // Other types are aggregated only when the deprecated aggregateType property
                    // is non-null; its value itself is not used.
                    @Suppress("DEPRECATION")
                    it.aggregateType?.let { aggregateType ->
                        bucketRequestBuilder.aggregate(it)
                    }
                }
            }

            BelnovelLog.i("Reading Summary for $day")
            Fitness.getHistoryClient(appContext, dataTypes.toGoogleAccount(appContext))
                    .readData(bucketRequestBuilder.build())
                    .onSuccessTask(backgroundExecutor) {
                        BelnovelLog.i("Response code ${it.status.statusCode}")
                        when {
                            it.status.isSuccess -> {
                                val dataBuckets = it.buckets
                                val bucketSummaries = ArrayList<Routine>(dataBuckets.size)
                                for (bucket in dataBuckets) {
                                    val summary = summaryParser.parse(bucket)
                                    bucketSummaries.add(summary)
                                }
                                // Only the first bucket is used for the day; with matching range
                                // and bucket length it is the day's only bucket. An empty bucket
                                // list makes first() throw, which fails that day's task.
                                Tasks.forResult(bucketSummaries.first())
                            }
                            else -> {
                                Tasks.forException<Routine>(FitAggregatorException(it.status))
                            }
                        } ?: Tasks.forException<Routine>(AggregatorException("Invalid response"))
                    }
                    .addOnSuccessListener {
                        BelnovelLog.i("Read Summary for $day")
                    }
                    .addOnFailureListener(Companion::onReadBucketFailure)
        }

        // whenAllSuccess fails as a whole if any day fails, and its results keep the order of the
        // days.
        return Tasks.whenAllSuccess<Routine>(belnovelTasks)
                .addOnSuccessListener(backgroundExecutor) {
                    val filteredSummaries = ArrayList<Routine>()
                    it.forEach { summary ->
                        if (summary.steps == BigDecimal.ZERO) {
                            // Summaries whose steps equal BigDecimal.ZERO are logged and left out
                            // of the submission, but they stay in the returned list.
                            BelnovelLog.d("Filtered 0 step summary for day ${summary.activityID}")
                        } else filteredSummaries.add(summary)
                    }
                    // Submit the summaries to the [Session]
                    session.submitRecords(filteredSummaries.sortedByDescending {
                        it.timestamp
                    })
                }
    }

    /**
     * Tears down the Fit connection. The subscriptions are read before the prefs are cleared,
     * because they build the account and the sign-out options. Sign-out runs after disableFit
     * whether it succeeded or failed, since continueWithTask runs in both cases, while the worker
     * cancellations are issued at once without waiting.
     */
    fun disconnect() {
        val current = currentSubscriptions()
        // Clear Preferences
        preferences.edit().clear().apply()
        // Disable the Fit App
        Fitness.getConfigClient(appContext, current.toSet().toGoogleAccount(appContext))
                .disableFit()
                .addOnFailureListener(Companion::onDisableFitFailure)
                .addOnSuccessListener(Companion::onDisableFitSuccess)
                .continueWithTask(backgroundExecutor) {
                    // Sign out
                    GoogleSignIn.getClient(appContext, GoogleSignInOptions.Builder()
                            .addExtension(current.toSet().toFitnessOptions())
                            .build())
                            .signOut()
                            .addOnSuccessListener(Companion::onSignOutSuccess)
                            .addOnFailureListener(Companion::onSignOutFailure)
                }
        // Clear Historical Syncs
        WorkManager.getInstance(appContext).cancelAllWorkByTag(SummaryWorker::class.java.name)
        // Work is cancelled by class-name tags as well as by FIT_WORK_TAG; the workers built in
        // this class carry FIT_WORK_TAG, so the last call covers them.
        WorkManager.getInstance(appContext).cancelAllWorkByTag(FitReadWorker::class.java.name)
        WorkManager.getInstance(appContext).cancelAllWorkByTag(HistoryWorker::class.java.name)
        WorkManager.getInstance(appContext).cancelAllWorkByTag(FIT_WORK_TAG)
    }

    /**
     * Schedules one SummaryWorker run after one second, with the range passed as ISO yyyy-MM-dd
     * strings under fromDate and toDate. The default range covers 180 days, counting today. Plain
     * enqueue is used, so each call adds another job.
     */
    internal fun fetchHistory(from: LocalDate = LocalDate.now().minusDays(179), to: LocalDate = LocalDate.now()) {
        val worker = OneTimeWorkRequest.Builder(SummaryWorker::class.java)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .addTag(FIT_WORK_TAG)
        val workerParameters = Data.Builder()
                .putString("fromDate", from.toString())
                .putString("toDate", to.toString())
                .build()
        val work = worker.setInputData(workerParameters)
                .build()
        WorkManager.getInstance(appContext).enqueue(work)
    }

    override fun onSessionStarted(user: User) { /* Not Used */ }

    /**
     * Ending the session disconnects Fit, clearing the stored subscriptions and the workers.
     */
    override fun onSessionStopped(user: User, records: List<Record>?) {
        disconnect()
    }

    /**
     * Holds the preference keys and work tags, along with the callbacks passed as task listeners.
     */
    companion object {
        const val SHARED_PREFS_FILE = "fit.prefs"
        const val INSTANT_PREFS_KEY = "instant"
        const val AGGREGATE_PREFS_KEY = "aggregate"
        const val FIT_WORK_TAG = "BELNOVEL_FIT_WORK"
        const val SUMMARY_WORKER_TAG = "Belnovel Summary Worker"
        const val RECONCILE_WORKER_TAG = "Belnovel Reconcile Worker"

        /**
         * Fixed request codes for the permission flow and for the update PendingIntents.
         */
        private const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 10001
        private const val GOOGLE_FIT_NOTIFICATION_REQUEST_CODE = 10002
        /**
         * Combined with FLAG_UPDATE_CURRENT when the broadcast PendingIntent is created; the
         * WrongConstant suppression covers passing this raw value.
         */
        private const val FLAG_MUTABLE = 33554432

        /**
         * Builds the broadcast PendingIntent for a type. All types share one request code, but the
         * action is the type name and PendingIntent matching compares actions. So each type gets
         * its own intent, and the same type always maps to the same one, which lets
         * unregisterDataUpdateListener find the registered listener.
         */
        @SuppressLint("WrongConstant")
        private fun createPendingIntent(context: Context, type: DataType): PendingIntent {
            val intent = Intent(context, GoogleFitReceiver::class.java)
            intent.action = type.name
            return PendingIntent.getBroadcast(context, GOOGLE_FIT_NOTIFICATION_REQUEST_CODE, intent, FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        /**
         * The failure handlers only log; the failing task still carries the error to whoever
         * awaits it.
         */
        private fun onReadBucketFailure(e: Exception) {
            BelnovelLog.e(e)
        }

        private fun onReadFailure(e: Exception) {
            BelnovelLog.e(e)
        }

        private fun onSignOutSuccess(ignored: Void?) { /* No Action */ }

        /**
         * Logs a warning only; disconnect does not retry the sign-out.
         */
        private fun onSignOutFailure(e: Exception) {
            BelnovelLog.w("User will need to grant permissions again")
        }

        private fun onDisableFitSuccess(ignored: Void?) { /* No Action */ }

        /**
         * Logs a warning only; sign-out still runs because continueWithTask follows both outcomes.
         */
        private fun onDisableFitFailure(e: Exception) {
            BelnovelLog.w("Could not disable fit. It could already be disconnected")
        }

        private fun onNotificationTaskFailure(e: Exception) {
            BelnovelLog.e(e)
        }
    }
}
