package life.league.benefits.data.service;

import java.util.Map;

import kotlin.coroutines.Continuation;

import life.league.benefits.presentation.googlewallet.BenefitsGoogleWalletResponse;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface BenefitsService {
    @GET
    @Nullable
    public Object getAddToWalletJwtToken(@Url @NotNull String str, @HeaderMap @NotNull Map<String, String> map, @NotNull Continuation<? super Outcome<BenefitsGoogleWalletResponse>> continuation);
}
