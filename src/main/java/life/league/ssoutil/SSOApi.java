package life.league.ssoutil;

import kotlin.coroutines.Continuation;

import life.league.networking.callback.Outcome;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface SSOApi {

    @GET
    @Headers("Accept: text/html")
    @Nullable
    Object getSamlForm(
            @Url @NotNull String url,
            @Header("Authorization") @NotNull String partnerToken,
            @NotNull Continuation<? super Outcome<? extends ResponseBody>> $completion
    );
}
