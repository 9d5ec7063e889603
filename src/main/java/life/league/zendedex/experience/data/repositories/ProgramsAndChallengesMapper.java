/*
 * Function1 wrapper that lets ProgramsAndChallengesRepository.mapStackResponse be passed as a
 * one-argument function; the int constructor ignores its value.
 */
package life.league.zendedex.experience.data.repositories;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.experience.data.models.response.ProgramsAndChallengesStackResponse;

public final class ProgramsAndChallengesMapper implements Function1 {
    public ProgramsAndChallengesMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        // Unchecked cast: an argument of another type throws ClassCastException.
        return ProgramsAndChallengesRepository.mapStackResponse((ProgramsAndChallengesStackResponse) obj);
    }

    public ProgramsAndChallengesMapper(int i) {
    }
}
