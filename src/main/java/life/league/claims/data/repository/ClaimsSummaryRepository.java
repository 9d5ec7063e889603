/*
 * Declares the claims summary operations as Kotlin suspend functions seen from Java: each takes a
 * Continuation last, returns Object, and wraps its real result in Outcome. The summary list takes
 * its date range as Strings plus a nullable limit and page token, while metadata and file
 * downloads take java.util.Date values.
 */
package life.league.claims.data.repository;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.league.claims.data.models.DownloadedFile;
import life.league.claims.domain.model.Claims;
import life.league.claims.domain.model.ClaimsDocument;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClaimsSummaryRepository {
   @Nullable
   Object fetchClaimsSummary(@NotNull String startDate, @NotNull String endDate, @Nullable Integer limit, @Nullable String pageToken, @NotNull Continuation<? super Outcome<Claims>> continuation);

   @Nullable
   Object getDownloadClaimsMetaData(@NotNull Date startDate, @NotNull Date endDate, @NotNull Continuation<? super Outcome<String>> continuation);

   /**
    * The result is Outcome<Unit>, so callers learn only whether the download succeeded, with no
    * payload.
    */
   @Nullable
   Object downloadClaims(@NotNull ClaimsDocument document, @NotNull Continuation<? super Outcome<Unit>> continuation);

   @Nullable
   Object fetchClaimsSummaryFile(@NotNull Date startDate, @NotNull Date endDate, @Nullable String filter, @NotNull Continuation<? super Outcome<DownloadedFile>> continuation);
}
