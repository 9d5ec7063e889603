/*
 * Turns Google Fit query results into the app's record types: a daily aggregate bucket becomes one
 * Routine, a nutrition data set becomes one Nutrition per meal type and day, and a weight data set
 * becomes one Weight per data point. The private constructor means only types nested here can
 * subclass DataParser, so callers choose the nested object that matches the Fit data they fetched
 * and call parse. Every record gets the same intermediary source constant and starts with
 * isValidated set to false. The companion object holds that constant and the heart-rate extras
 * keys.
 */
package com.belnovel.mobile.aggregator.fit

import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.belnovel.common.CryptoHelper
import com.belnovel.mobile.record.Nutrition
import com.belnovel.mobile.record.Record
import com.belnovel.mobile.record.Routine
import com.belnovel.mobile.record.Weight

import java.math.BigDecimal
import java.security.NoSuchAlgorithmException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

abstract class DataParser<T, R> private constructor() {

    /**
     * Declares NoSuchAlgorithmException so that WeightParser can pass its hashing failure on to
     * callers, including Java callers.
     */
    @Throws(NoSuchAlgorithmException::class)
    abstract fun parse(item: T): R

    /**
     * Maps one aggregate bucket to one Routine. Each metric is read from the first data point of
     * its aggregate type.
     */
    object SummaryParser : DataParser<Bucket, Routine>() {
        override fun parse(item: Bucket): Routine {

            val stepsField = Field.FIELD_STEPS
            val stepsSet = item.getDataSet(DataType.AGGREGATE_STEP_COUNT_DELTA)
            // Steps fall back to 0 when the data set or its point is missing. Distance, move
            // minutes and calories instead stay null, and null is passed to their setters.
            val stepCount = stepsSet?.dataPoints?.getOrNull(0)?.getValue(stepsField)?.asInt() ?: 0

            val distanceField = Field.FIELD_DISTANCE
            val distanceSet = item.getDataSet(DataType.AGGREGATE_DISTANCE_DELTA)
            val distance = distanceSet?.dataPoints?.getOrNull(0)?.getValue(distanceField)?.asFloat()

            val activeMinuteField = Field.FIELD_DURATION
            val activeMinuteSet = item.getDataSet(DataType.AGGREGATE_MOVE_MINUTES)
            // Move minutes arrive as whole minutes and are turned into seconds below, so 25
            // minutes becomes 1500.
            val activeMinutes = activeMinuteSet?.dataPoints?.getOrNull(0)?.getValue(activeMinuteField)?.asInt()

            val heartRateField = Field.FIELD_AVERAGE
            val heartMaxField = Field.FIELD_MAX
            val heartMinField = Field.FIELD_MIN
            val heartRateSet = item.getDataSet(DataType.AGGREGATE_HEART_RATE_SUMMARY)
            // Keeps the whole data point rather than one value, because average, max and min are
            // all read from it.
            val heartRate = heartRateSet?.dataPoints?.getOrNull(0)

            val caloriesField = Field.FIELD_CALORIES
            val caloriesSet = item.getDataSet(DataType.AGGREGATE_CALORIES_EXPENDED)
            val caloriesBurned = caloriesSet?.dataPoints?.getOrNull(0)?.getValue(caloriesField)?.asFloat()

            return Routine().apply {
                setSteps(stepCount.toBigDecimal())
                setDistance(distance?.toBigDecimal())
                setActiveDuration(activeMinutes?.let { (it * 60).toBigDecimal() })
                setCaloriesBurned(caloriesBurned?.toBigDecimal())

                // Heart-rate extras are written only when the bucket has a heart summary point.
                // Otherwise the three keys are not added at all.
                heartRate?.apply {
                    val average = getValue(heartRateField).asFloat()
                    val max = getValue(heartMaxField).asFloat()
                    val min = getValue(heartMinField).asFloat()
                    extras[AVG_HEART_KEY] = average.toBigDecimal()
                    extras[MAX_HEART_KEY] = max.toBigDecimal()
                    extras[MIN_HEART_KEY] = min.toBigDecimal()
                }

                // Set timestamp to the end limit of the bucket.
                // We subtract a ms from the end limit so that we match the day we're aggregating
                setTimeStampToMidnight(
                    Date(item.getEndTime(TimeUnit.MILLISECONDS) - 1),
                    TimeZone.getDefault()
                )

                // Create the ID using the ID string format specifier
                val cal = Calendar.getInstance(Locale.getDefault())
                // Uses the same end-minus-one-millisecond instant as the timestamp. A bucket
                // ending exactly at local midnight therefore gets the previous day's ID.
                cal.timeInMillis = item.getEndTime(TimeUnit.MILLISECONDS) - 1
                // Calendar months are zero-based, hence the +1. Parts are not zero-padded, so day
                // 5 of month 3 ends in "-3-5".
                activityID = "routine-%d-%d-%d".format(Locale.getDefault(), cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DATE])

                intermediarySource = FIT_INTERMEDIARY_SOURCE
                // Source details come only from the steps data set and are null when the bucket
                // has none.
                originalSource = stepsSet?.dataSource?.appPackageName
                sourceName = stepsSet?.dataSource?.streamName
                isValidated = false
            }

        }
    }

    /**
     * The override narrows the result to Collection<Nutrition>. Data points are grouped by meal
     * type and then by day, and each group becomes one record.
     */
    object NutritionParser : DataParser<DataSet, Collection<Record>>() {
        override fun parse(item: DataSet): Collection<Nutrition> {

            // Meal type 1: This meal is breakfast.
            val breakfastFeed =
                item.dataPoints.filter { it.getValue(Field.FIELD_MEAL_TYPE).asInt() == 1 }.groupBy {
                    // TimeUnit.DAYS truncates epoch milliseconds into whole UTC days, so grouping
                    // follows UTC day boundaries. The record timestamp, by contrast, uses the
                    // default time zone.
                    LocalDate.ofEpochDay(it.getTimestamp(TimeUnit.DAYS))
                }

            // Meal type 2: This meal is lunch.
            val lunchFeed =
                item.dataPoints.filter { it.getValue(Field.FIELD_MEAL_TYPE).asInt() == 2 }.groupBy {
                    LocalDate.ofEpochDay(it.getTimestamp(TimeUnit.DAYS))
                }

            // Meal type 3: This meal is dinner.
            val dinnerFeed =
                item.dataPoints.filter { it.getValue(Field.FIELD_MEAL_TYPE).asInt() == 3 }.groupBy {
                    LocalDate.ofEpochDay(it.getTimestamp(TimeUnit.DAYS))
                }

            // Meal type 4: This meal is a snack.
            val snackFeed =
                item.dataPoints.filter { it.getValue(Field.FIELD_MEAL_TYPE).asInt() == 4 }.groupBy {
                    LocalDate.ofEpochDay(it.getTimestamp(TimeUnit.DAYS))
                }

            // Meal type 0: Meal is unknown.
            val mealUnknownFeed =
                item.dataPoints.filter { it.getValue(Field.FIELD_MEAL_TYPE).asInt() == 0 }.groupBy {
                    LocalDate.ofEpochDay(it.getTimestamp(TimeUnit.DAYS))
                }

            // Meal types are processed one at a time. A point whose meal type is outside 0 to 4
            // falls into no group and yields no record.
            val breakFastData = parseMealType(1, breakfastFeed)
            val lunchData = parseMealType(2, lunchFeed)
            val dinnerData = parseMealType(3, dinnerFeed)
            val snackData = parseMealType(4, snackFeed)
            val unknownMealData = parseMealType(0, mealUnknownFeed)

            // The result is ordered breakfast, lunch, dinner, snack, unknown, and by group order
            // inside each meal.
            return breakFastData + lunchData + dinnerData + snackData + unknownMealData
        }

        /**
         * Builds one Nutrition per day in the map, with each nutrient summed over that day's
         * points.
         */
        private fun parseMealType(
            mealType: Int,
            map: Map<LocalDate, List<DataPoint>>
        ): Collection<Nutrition> {
            // Dropping empty lists guarantees the data.first() call below has an element to
            // return.
            return map.filter { it.value.isNotEmpty() }.map {
                Nutrition().apply {
                    val data = it.value

                    // A point that lacks a nutrient adds 0.0, so a group with no carbs at all
                    // yields 0 rather than null. For example, 12.5 plus a missing value gives
                    // 12.5.
                    carbohydrates =
                        data.sumOf {
                            it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_TOTAL_CARBS)
                                ?.toDouble() ?: 0.0
                        }.toBigDecimal()

                    calories = data.sumOf {
                        it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_CALORIES)
                            ?.toDouble() ?: 0.0
                    }.toBigDecimal()

                    fat = data.sumOf {
                        it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_TOTAL_FAT)
                            ?.toDouble() ?: 0.0
                    }.toBigDecimal()

                    // Calcium, cholesterol and fiber are keyed by the Fit nutrient constants. Fats
                    // and sugars use literal keys instead.
                    extras[Field.NUTRIENT_CALCIUM] = data.sumOf {
                        it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_CALCIUM)
                            ?.toDouble() ?: 0.0
                    }.toBigDecimal()

                    extras[Field.NUTRIENT_CHOLESTEROL] = data.sumOf {
                        it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_CHOLESTEROL)
                            ?.toDouble() ?: 0.0
                    }.toBigDecimal()

                    extras[Field.NUTRIENT_DIETARY_FIBER] = data.sumOf {
                        it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_DIETARY_FIBER)
                            ?.toDouble() ?: 0.0
                    }.toBigDecimal()

                    extras["unsaturated_fat"] = data.sumOf {
                        it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_UNSATURATED_FAT)
                            ?.toDouble() ?: 0.0
                    }.toBigDecimal()

                    extras["saturated_fat"] = data.sumOf {
                        it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_SATURATED_FAT)
                            ?.toDouble() ?: 0.0
                    }.toBigDecimal()

                    sodium = data.sumOf {
                        it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_SODIUM)
                            ?.toDouble() ?: 0.0
                    }.toBigDecimal()

                    protein = data.sumOf {
                        it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_PROTEIN)
                            ?.toDouble() ?: 0.0
                    }.toBigDecimal()

                    extras["sugars"] = data.sumOf {
                        it.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_SUGAR)
                            ?.toDouble() ?: 0.0
                    }.toBigDecimal()

                    // Only the first point supplies the source, timestamp and ID. The rest
                    // contribute only to the sums.
                    val firstIt = data.first()

                    intermediarySource = FIT_INTERMEDIARY_SOURCE
                    originalSource = firstIt.dataSource.appPackageName
                    sourceName = firstIt.dataSource.streamName
                    setTimeStampToMidnight(
                        Date(firstIt.getTimestamp(TimeUnit.MILLISECONDS)),
                        TimeZone.getDefault()
                    )

                    isValidated = false

                    title = when (mealType) {
                        1 -> "Breakfast"
                        2 -> "Lunch"
                        3 -> "Dinner"
                        4 -> "Snack"
                        else -> "Unknown"
                    }

                    // The ID takes the form yyyy-MM-dd-Title from the first point's UTC day. The
                    // whole data set is grouped together, so points from different sources on the
                    // same day and meal share one record and one ID.
                    activityID = LocalDate.ofEpochDay(firstIt.getTimestamp(TimeUnit.DAYS))
                        .format(DateTimeFormatter.ISO_LOCAL_DATE) + "-" + title
                }
            }
        }
    }

    /**
     * Produces exactly one Weight for each data point, with no grouping.
     */
    object WeightParser : DataParser<DataSet, Collection<Record>>() {
        @Throws(NoSuchAlgorithmException::class)
        override fun parse(item: DataSet): Collection<Weight> {
            return item.dataPoints.map {
                Weight().apply {
                    // The ID hashes the stream name and the timestamp in whole seconds. Two points
                    // in the same stream within one second therefore get the same ID.
                    val postID = CryptoHelper.generateHashString(item.dataSource.streamName + "-" + it.getTimestamp(TimeUnit.SECONDS))
                    activityID = postID
                    weight = it.getValue(Field.FIELD_WEIGHT).asFloat().toBigDecimal()
                    intermediarySource = FIT_INTERMEDIARY_SOURCE
                    originalSource = item.dataSource.appPackageName
                    sourceName = item.dataSource.streamName
                    // Keeps the exact measurement instant, unlike the other parsers, which set
                    // timestamps to midnight.
                    timestamp = Date(it.getTimestamp(TimeUnit.MILLISECONDS))

                    isValidated = false
                }
            }
        }
    }


    companion object {
        /**
         * Stamped as intermediarySource on every record built here.
         */
        const val FIT_INTERMEDIARY_SOURCE = "BelnovelMobile Google Fit"
        /**
         * Keys into Routine extras, each holding one heart-rate statistic taken from the bucket's
         * summary point.
         */
        const val MIN_HEART_KEY = "min_heart_rate"
        const val MAX_HEART_KEY = "max_heart_rate"
        const val AVG_HEART_KEY = "avg_heart_rate"

    }
}
