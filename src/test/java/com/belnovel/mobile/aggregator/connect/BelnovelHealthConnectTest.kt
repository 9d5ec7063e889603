/*
 * Tests the Health Connect reader in two ways under Robolectric. Record conversions
 * (asInformSleep, asInformNutritionSegment) are checked directly on hand-built records. The reader
 * itself is built by healthConnect() over the app's SessionV2 and WorkManager and a named
 * SharedPreferences, with a client provider that each test supplies. WorkManager is initialised
 * before every test, and the session is ended after each one, so a user started in one test does
 * not reach the next.
 */
package com.belnovel.mobile.aggregator.connect

import android.content.SharedPreferences
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.MealType
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.work.Configuration
import androidx.work.WorkManager
import com.belnovel.mobile.InvalidUserException
import com.belnovel.mobile.Session
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.User
import com.belnovel.mobile.inform.models.AwakeCount
import com.belnovel.mobile.inform.models.DeepSleep
import com.belnovel.mobile.inform.models.LightSleep
import com.belnovel.mobile.inform.models.Origin
import com.belnovel.mobile.inform.models.SleepDuration
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Health Connect reader: records become the aggregator's records by its rules, and reading
 * for the aggregator needs a signed-in session user.
 */
@RunWith(RobolectricTestRunner::class)
class BelnovelHealthConnectTest {

    /**
     * Every stage and record time below is an offset in seconds from this instant.
     */
    private val t0 = Instant.parse("2026-01-10T22:00:00Z")
    /**
     * Records made with Metadata.autoRecorded(watch) count as recorded on a device, which the
     * sleep test expects as Origin.Device.
     */
    private val watch = Device(type = Device.TYPE_WATCH, manufacturer = "Maker", model = "W1")

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager.getInstance fails until WorkManager is initialised, and initialising it a
        // second time in the same process throws, so the check guards both cases.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
    }

    @After
    fun tearDown() {
        // Ends any user that a test started, such as the daily summary test's, so that the
        // subscription test runs with no signed-in user.
        Session.getInstance().endSession()
    }

    @Test
    fun sleepStagesAddUpWithoutAwakeTimeAndCarryTheRecordingOrigin() {
        // Stage bounds are given in minutes and converted to seconds by multiplying by 60.
        fun stage(fromMin: Long, toMin: Long, type: Int) =
            SleepSessionRecord.Stage(t0.plusSeconds(fromMin * 60), t0.plusSeconds(toMin * 60), type)
        // The session lasts 5700 s (95 min) and is split into stages of light 0–60, deep 60–90 and
        // awake 90–95 min.
        val record = SleepSessionRecord(
            startTime = t0, startZoneOffset = ZoneOffset.UTC, endTime = t0.plusSeconds(5700), endZoneOffset = ZoneOffset.UTC,
            metadata = Metadata.autoRecorded(watch),
            stages = listOf(
                stage(0, 60, SleepSessionRecord.STAGE_TYPE_LIGHT),
                stage(60, 90, SleepSessionRecord.STAGE_TYPE_DEEP),
                stage(90, 95, SleepSessionRecord.STAGE_TYPE_AWAKE),
            ),
        )

        val sleep = record.asInformSleep()!!
        val byType = sleep.metrics!!.associateBy { it.type }

        // The duration adds up only the non-awake stages: 3600 + 1800 = 5400 s, not the session's
        // 5700 s.
        assertEquals(BigDecimal.valueOf(5400), byType.getValue(SleepDuration.Type.SleepDuration.value).value)
        assertEquals(BigDecimal.valueOf(1800), byType.getValue(DeepSleep.Type.DeepSleep.value).value)
        assertEquals(BigDecimal.valueOf(3600), byType.getValue(LightSleep.Type.LightSleep.value).value)
        // The one awake stage gives an awake count of 1.
        assertEquals(BigDecimal.ONE, byType.getValue(AwakeCount.Type.AwakeCount.value).value)
        assertTrue(sleep.metrics!!.all { it.origin == Origin.Device })
        // A record that is not a sleep session converts to null.
        assertNull(StepsRecord(t0, null, t0.plusSeconds(60), null, 10, Metadata.manualEntry()).asInformSleep())
    }

    @Test
    fun aNamelessMealIsTitledByItsMealTypeAndKeepsOnlyTheNutrientsItSets() {
        // The name is a single space, so the title has to come from the meal type. Protein is the
        // only nutrient that is set.
        val meal = NutritionRecord(
            startTime = t0, startZoneOffset = null, endTime = t0.plusSeconds(600), endZoneOffset = null,
            metadata = Metadata.manualEntry(), name = " ", mealType = MealType.MEAL_TYPE_LUNCH,
            protein = androidx.health.connect.client.units.Mass.grams(12.0),
        )

        val segment = meal.asInformNutritionSegment()

        assertEquals("Lunch", segment.title)
        // Exactly one metric results. Its origin is Manual because of Metadata.manualEntry(), and
        // its value is BigDecimal("12.0"), which has scale 1, so BigDecimal equals would not match
        // 12.
        assertEquals(listOf(Triple("protein", Origin.Manual, BigDecimal("12.0"))), segment.metrics.map { Triple(it.type, it.origin, it.value) })
    }

    /** The reader on the app's session and WorkManager, with [prefs] for its subscriptions. */
    private fun healthConnect(prefs: SharedPreferences, clientProvider: () -> HealthConnectClient): BelnovelHealthConnect {
        val context = RuntimeEnvironment.getApplication()
        return BelnovelHealthConnect(
            clientProvider = clientProvider,
            session = SessionV2.getInstance(context),
            workManager = WorkManager.getInstance(context),
            sharedPreferences = prefs,
        )
    }

    @Test
    fun subscribingNeedsASignedInSessionUser() {
        // The provider throws if it is called, so the test passes only if the missing user is
        // detected before any client is requested.
        val healthConnect = healthConnect(RuntimeEnvironment.getApplication().getSharedPreferences("hc-test", 0)) {
            error("no Health Connect on this machine")
        }

        // No session user exists here, because tearDown ended it, so subscribe throws
        // InvalidUserException out of runBlocking.
        val refused = runCatching { runBlocking { healthConnect.subscribe(setOf(StepsRecord::class)) } }.exceptionOrNull()
        assertTrue(refused is InvalidUserException)
        // A refused subscription leaves the current subscriptions empty.
        assertEquals(emptySet<Any>(), healthConnect.currentSubscriptions.value)
    }

    @Test
    fun theDailySummaryReadsOnlyTheSubscribedAggregateTypes() {
        val context = RuntimeEnvironment.getApplication()
        // The summary sync needs a signed-in user, so one is started here and ended again in
        // tearDown.
        Session.getInstance().startSessionWithUser(User("org-1", "user-1", "token-1"))
        // Steps subscribed, as subscribe stores an aggregate type; read granted on steps and distance.
        val prefs = context.getSharedPreferences("hc-summary-test", 0)
        // clear() removes values left by earlier runs, and commit() writes synchronously, so the
        // set is stored before the reader reads it.
        prefs.edit().clear().putStringSet("aggregate-record-subscriptions", setOf(HealthPermission.getReadPermission(StepsRecord::class))).commit()
        val granted = setOf(HealthPermission.getReadPermission(StepsRecord::class), HealthPermission.getReadPermission(DistanceRecord::class))
        // The dynamic proxy implements only getGrantedPermissions. Any other call throws, which
        // makes an unexpected call fail the test.
        val permissions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PermissionController::class.java)) { _, m, _ ->
            if (m.name == "getGrantedPermissions") granted else error("unexpected ${m.name}")
        }
        val requests = mutableListOf<Any>()
        // The client hands out the permission controller and records each aggregateGroupByPeriod
        // request, answering each one with no results.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HealthConnectClient::class.java)) { _, m, args ->
            when (m.name) {
                "getPermissionController" -> permissions
                "aggregateGroupByPeriod" -> emptyList<Any>().also { requests += args[0] }
                else -> error("unexpected ${m.name}")
            }
        } as HealthConnectClient
        val healthConnect = healthConnect(prefs) { client }

        // The date is taken just before the sync, so the expected window below is computed from
        // the same day the reader uses.
        val today = LocalDate.now()
        runBlocking { healthConnect.syncDailySummary() }

        // The window starts at yesterday's start of day and ends at the start of the day after
        // today, which spans two local days.
        val window = TimeRangeFilter.between(today.minusDays(1).atStartOfDay(), today.plusDays(1).atTime(0, 0))
        // Distance is granted but not subscribed, so exactly one request is expected: steps'
        // COUNT_TOTAL only, grouped into one-day periods.
        assertEquals(listOf(AggregateGroupByPeriodRequest(setOf(StepsRecord.COUNT_TOTAL), window, Period.ofDays(1))), requests)
    }
}
