/*
 * Declares a Kotlin suspend operation that looks up legal page details by page id and yields an
 * Outcome of LegalPageDetails; Java sees it as a method that takes a Continuation.
 */
package life.league.sharedcommon.features.legal.details.domain;

import kotlin.coroutines.Continuation;

import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GetLegalPageDetailsUseCase {
  @Nullable
  Object invoke(@NotNull String pageId, @NotNull Continuation<? super Outcome<LegalPageDetails>> $completion);
}
