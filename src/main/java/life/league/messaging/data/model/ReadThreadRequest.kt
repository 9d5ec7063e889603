package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wrapper for [ReadThreadModel]. */
@JsonClass(generateAdapter = true)
data class ReadThreadRequest(@Json(name = "data") val data: ReadThreadModel)
