/*
 * Retrofit interface whose suspend-style method POSTs an OrderNewCardRequestData body to
 * /v1/id-cards, and the Continuation parameter lets a coroutine caller await an Outcome carrying
 * Unit.
 */
package life.league.wallet.ordernewcard.summary.data.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.league.networking.callback.Outcome;
import life.league.wallet.ordernewcard.summary.data.model.OrderNewCardRequestData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderNewCardService {
    @POST("/v1/id-cards")
    @Nullable
    Object orderNewCard(@Body @NotNull OrderNewCardRequestData data, @NotNull Continuation<? super Outcome<Unit>> cont);
}
