// Stand-ins for the Belnovel device SDK's record kinds (a device SDK, not served by any registry,
// not rebuilt): what the app's Health Connect and Fit readers build and hand to the session. Each
// keeps what it is built with; the server-side fields (log id, checksum, version, dates) stay unset.
package com.belnovel.mobile.inform.models

import java.time.OffsetDateTime

abstract class InformRecordFields(
    private val recordId: String?,
    private val recordType: InformRecordType?,
    val start: OffsetDateTime?,
    val timestamp: OffsetDateTime?,
    val offset: Int?,
    private val recordOffsetOrigin: OffsetOrigin?,
    private val recordSource: Source?,
    private val notes: UserNotes?,
) : InformRecord {
    override fun getId(): String? = recordId
    override fun getLogId(): String? = null
    override fun getChecksum(): String? = null
    override fun getSource(): Source? = recordSource
    override fun getUserNotes(): UserNotes? = notes
    override fun getUtcOffset(): Int? = offset
    override fun getVersion(): String? = null
    override fun getCreatedAt(): OffsetDateTime? = null
    override fun getUpdatedAt(): OffsetDateTime? = null
    override fun getDeletedAt(): OffsetDateTime? = null
    override fun getType(): InformRecordType? = recordType
    override fun getStartTime(): OffsetDateTime? = start
    override fun getEndTime(): OffsetDateTime? = timestamp
    override fun getUser(): UserAttribution? = null
    override fun getOffsetOrigin(): OffsetOrigin? = recordOffsetOrigin
    override fun getTags(): List<Tag>? = null
}

class Measurement(
    id: String?, type: InformRecordType?, val metrics: List<Metric>?, start: OffsetDateTime?, timestamp: OffsetDateTime?,
    offset: Int?, offsetOrigin: OffsetOrigin?, source: Source?,
) : InformRecordFields(id, type, start, timestamp, offset, offsetOrigin, source, null)

class Sleep(
    id: String?, type: InformRecordType?, val metrics: List<Metric>?, userNotes: UserNotes?, start: OffsetDateTime?,
    timestamp: OffsetDateTime?, offset: Int?, offsetOrigin: OffsetOrigin?, source: Source?,
) : InformRecordFields(id, type, start, timestamp, offset, offsetOrigin, source, userNotes)

class Workout(
    val title: String?, id: String?, type: InformRecordType?, val category: WorkoutCategory?, userNotes: UserNotes?,
    val metrics: List<Metric>?, start: OffsetDateTime?, timestamp: OffsetDateTime?, offset: Int?,
    offsetOrigin: OffsetOrigin?, source: Source?,
) : InformRecordFields(id, type, start, timestamp, offset, offsetOrigin, source, userNotes)

class Summary(
    type: InformRecordType?, val category: Category?, val metrics: List<Metric>?, id: String?, start: OffsetDateTime?,
    timestamp: OffsetDateTime?, offset: Int?, offsetOrigin: OffsetOrigin?, source: Source?,
) : InformRecordFields(id, type, start, timestamp, offset, offsetOrigin, source, null) {
    enum class Category { Daily }
}

class Nutrition(
    id: String?, type: InformRecordType?, val metrics: List<Metric>?, start: OffsetDateTime?, timestamp: OffsetDateTime?,
    offset: Int?, offsetOrigin: OffsetOrigin?, source: Source?, val segments: List<NutritionSegment>?,
    val category: NutritionCategory?,
) : InformRecordFields(id, type, start, timestamp, offset, offsetOrigin, source, null)

data class NutritionSegment(val title: String, val metrics: List<Metric>)
