/*
 * Declares two claim-detail loads as Kotlin suspend functions seen from Java. Each takes a claim
 * id and a trailing Continuation, returns Object, and wraps its real result in Outcome.
 */
package life.league.claims.data.repository;

import kotlin.coroutines.Continuation;

import life.league.claims.data.models.DownloadedFile;
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClaimDetailsRepository {
   @Nullable
   Object fetchClaimDetails(@NotNull String claimId, @NotNull Continuation<? super Outcome<ClaimDetailsUiModel>> continuation);

   @Nullable
   Object fetchExplanationOfBenefitsFile(@NotNull String claimId, @NotNull Continuation<? super Outcome<DownloadedFile>> continuation);
}
