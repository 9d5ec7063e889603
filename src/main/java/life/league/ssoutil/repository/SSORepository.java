package life.league.ssoutil.repository;

import kotlin.coroutines.Continuation;

import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both methods are suspend functions that deliver an Outcome through the continuation. getSamlForm
 * yields the page as a String rather than as a raw ResponseBody.
 */
public interface SSORepository {
    /**
     * Fetches the identity partner token for the given partner
     * @param partnerTag the partner tag
     */
    @Nullable
    Object getIdentityPartnerToken(@NotNull String partnerTag, @NotNull Continuation<? super Outcome<String>> $completion);


    /**
     * Fetches the identity provider's SAML form.
     * @param url the url to GET
     * @param partnerToken the partner token to be sent in the request
     */
    @Nullable
    Object getSamlForm(@NotNull String url, @NotNull String partnerToken, @NotNull Continuation<? super Outcome<String>> $completion);
}
