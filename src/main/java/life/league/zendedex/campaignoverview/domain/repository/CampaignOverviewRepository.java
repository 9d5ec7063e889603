package life.league.zendedex.campaignoverview.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend functions seen from Java. Each returns the Outcome, or COROUTINE_SUSPENDED and
 * resumes the continuation later.
 */
public interface CampaignOverviewRepository {

    @Nullable
    Object enrollIntoProgram(@NotNull String programId, @NotNull Continuation<? super Outcome<Unit>> continuation);

    @Nullable
    Object unenrollFromProgram(@NotNull String programId, @NotNull Continuation<? super Outcome<Unit>> continuation);

    @Nullable
    Object enrollIntoChallenge(@NotNull String challengeId, @NotNull Continuation<? super Outcome<Unit>> continuation);

    @Nullable
    Object unenrollFromChallenge(@NotNull String challengeId, @NotNull Continuation<? super Outcome<Unit>> continuation);
}
