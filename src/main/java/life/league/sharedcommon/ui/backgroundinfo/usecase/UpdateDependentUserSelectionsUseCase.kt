/*
 * Copies the subscriber's race, ethnicity and language answers onto every dependent and merges
 * them into the given NewUserSelections, using addOrUpdateUserSelection keyed by each dependent's
 * pin.
 */
package life.league.sharedcommon.ui.backgroundinfo.usecase

import javax.inject.Inject

import life.league.sharedcommon.ui.backgroundinfo.NewUserSelections
import life.league.sharedcommon.ui.backgroundinfo.model.UserSelection
import life.league.sharedcommon.ui.backgroundinfo.model.UserWithPin

import kotlinx.collections.immutable.ImmutableList

class UpdateDependentUserSelectionsUseCase @Inject constructor() {
    private companion object {
        /**
         * Questions are matched by exact string equality on selection.question, and answers to any
         * other question are never copied to dependents.
         */
        val RACE_ETHNICITY_LANGUAGE_QUESTION_IDS = listOf(
            "RACE",
            "ETHNICITY",
            "LANGUAGE SPOKEN AT HOME",
            "SPOKEN ENGLISH LANGUAGE PROFICIENCY",
            "PREFERRED WRITTEN LANGUAGE",
            "PREFERRED SPOKEN LANGUAGE"
        )
    }

    operator fun invoke(
        dependents: ImmutableList<UserWithPin>,
        subscriberNewSelections: List<UserSelection>,
        subscriberOldSelections: List<UserSelection>,
        finalSelections: NewUserSelections,
    ): NewUserSelections {

        val newRaceAndEthnicitySelections = subscriberNewSelections.filter { selection ->
            RACE_ETHNICITY_LANGUAGE_QUESTION_IDS.contains(selection.question)
        }

        // Old answers are kept only for questions that have no new answer
        val oldRaceAndEthnicitySelections = subscriberOldSelections.filter { selection ->
            RACE_ETHNICITY_LANGUAGE_QUESTION_IDS.contains(selection.question) && subscriberNewSelections.none { it.question == selection.question }
        }

        // New answers come first, and the two parts share no question, so new RACE plus old RACE
        // and ETHNICITY gives new RACE and old ETHNICITY.
        val allSubscriberRaceAndEthnicitySelections = (newRaceAndEthnicitySelections + oldRaceAndEthnicitySelections)

        var finalSelectionsWithAllDependents: NewUserSelections = finalSelections
        // Each dependent receives a copy of every shared selection with userPin set to its own
        // pin, so two dependents and two selections make four updates. With no dependents,
        // finalSelections is returned unchanged.
        dependents.forEach { dependent ->
            allSubscriberRaceAndEthnicitySelections.forEach { selection ->
                finalSelectionsWithAllDependents = finalSelectionsWithAllDependents.addOrUpdateUserSelection(
                    userId = dependent.pin,
                    newSelection = selection.copy(
                        userPin = dependent.pin
                    ),
                    2,
                )
            }
        }

        return finalSelectionsWithAllDependents
    }
}
