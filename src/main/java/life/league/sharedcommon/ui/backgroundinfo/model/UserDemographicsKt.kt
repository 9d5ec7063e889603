/*
 * Maps a DemographicsResponse to UserDemographics by building a UserWithPin for the subscriber and
 * for each dependent, using the full name, the pin and an age taken from an ISO date of birth.
 */
@file:JvmName("UserDemographicsKt")

package life.league.sharedcommon.ui.backgroundinfo.model

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeParseException

import kotlinx.collections.immutable.toPersistentList

import life.league.healthservices.api.models.DemographicsResponse

private fun calculateAge(dobString: String): Int {
    return try {
        val dob = LocalDate.parse(dobString)
        val today = LocalDate.now()
        // Counts only completed years, so the day before a birthday gives one year less; a future
        // date yields zero or less.
        Period.between(dob, today).years
    } catch (e: DateTimeParseException) {
        // A malformed date yields 0, the same age as a baby under one year.
        0
    }
}

fun DemographicsResponse.toUserAndDependentInfo(): UserDemographics {
    val subscriber = UserWithPin(
        name = "${this.subscriberResponse.firstName} ${this.subscriberResponse.lastName}",
        pin = this.subscriberResponse.pin,
        age = calculateAge(this.subscriberResponse.dob),
        isPrimaryUser = true
    )

    val dependents = this.subscriberResponse.dependents.map {
        UserWithPin(
            name = "${it.firstName} ${it.lastName}",
            pin = it.pin,
            age = calculateAge(it.dob),
            isPrimaryUser = false
        )
    }.toPersistentList()

    return UserDemographics(subscriber, dependents)
}
