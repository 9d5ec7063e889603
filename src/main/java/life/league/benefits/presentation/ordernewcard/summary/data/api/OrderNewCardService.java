/*
 * Declares a Retrofit POST that sends an OrderNewCardRequestData body as JSON-free typed data to
 * the id-cards endpoint. It is a suspend function: callers await it in a coroutine and receive an
 * Outcome carrying Unit.
 */
package life.league.benefits.presentation.ordernewcard.summary.data.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.league.benefits.presentation.ordernewcard.summary.data.model.OrderNewCardRequestData;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderNewCardService {
    @POST("/v1/id-cards")
    @Nullable
    Object orderNewCard(@Body @NotNull OrderNewCardRequestData orderNewCardRequestData, @NotNull Continuation<? super Outcome<Unit>> continuation);
}
