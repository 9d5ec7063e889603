// Stand-ins for the Belnovel device SDK's record parts (a device SDK, not served by any registry,
// not rebuilt): the types the app's InformRecord names for its source, notes, type, user, offset
// origin and tags, and the metric a record carries. Only the members the app's code calls.
package com.belnovel.mobile.inform.models

import java.io.Serializable
import java.math.BigDecimal

data class Source(val origin: String, val device: Device? = null) : Serializable

data class Device(
    val id: String? = null,
    val model: String? = null,
    val manufacturer: String? = null,
    val diagnostics: Map<String, String>? = null,
) : Serializable

data class UserNotes(val message: String) : Serializable

enum class InformRecordType { Measurement, Nutrition, Sleep, Summary, Workout }

/** How a metric was recorded. */
enum class Origin { Device, Manual, Unknown }

enum class OffsetOrigin { Source }

enum class WorkoutCategory { Biking, Running, Swimming, Walking, Strength, Other }

enum class NutritionCategory { Other }

/** One value of a record: its kind and unit (the strings of MetricKinds) and its origin. */
data class Metric(val type: String, val origin: Origin, val unit: String, val value: BigDecimal) : Serializable

class UserAttribution : Serializable
class Tag : Serializable
