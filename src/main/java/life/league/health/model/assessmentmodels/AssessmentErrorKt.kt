/*
 * Parses a JSON string into an AssessmentError and returns null if parsing throws.
 */
@file:JvmName("AssessmentErrorKt")

package life.league.health.model.assessmentmodels

import com.squareup.moshi.Moshi

fun String.toAssessmentError(): AssessmentError? =
    try {
        Moshi.Builder().build().adapter(AssessmentError::class.java).fromJson(this)
    } catch (e: Exception) {
        null
    }
