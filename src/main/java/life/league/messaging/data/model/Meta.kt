/*
 * Carries an optional closed flag, false by default and nullable.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    val isClosed: Boolean? = false
)
