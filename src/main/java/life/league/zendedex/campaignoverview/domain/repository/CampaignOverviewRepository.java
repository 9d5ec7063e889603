/*
 * Declares the operations for joining and leaving programs and challenges by id, each written as a
 * coroutine-style call that finishes with an Outcome whose payload is Unit.
 */
package life.league.zendedex.campaignoverview.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

public interface CampaignOverviewRepository {

    /**
     * Each method returns either its result or a suspension marker, and resumes later through the
     * given Continuation.
     */
    Object enrollIntoProgram(@NotNull String programId, @NotNull Continuation<? super Outcome<Unit>> continuation);

    Object unenrollFromProgram(@NotNull String programId, @NotNull Continuation<? super Outcome<Unit>> continuation);

    Object enrollIntoChallenge(@NotNull String challengeId, @NotNull Continuation<? super Outcome<Unit>> continuation);

    Object unenrollFromChallenge(@NotNull String challengeId, @NotNull Continuation<? super Outcome<Unit>> continuation);
}
