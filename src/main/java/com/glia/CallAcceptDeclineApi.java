/*
 * Sends a visitor's answer to a media upgrade offer to the engagement service and reports the
 * outcome as a Completable. Accept and decline share one private helper and differ only in the
 * action string placed in the request body.
 */
package com.glia;

import androidx.annotation.VisibleForTesting;

import io.reactivex.rxjava3.core.Completable;

public class CallAcceptDeclineApi {
    private EngagementService api;

    @VisibleForTesting
    public CallAcceptDeclineApi(EngagementService api) {
        this.api = api;
    }

    public CallAcceptDeclineApi(BaseEnvironment regionConfig, ApiClientFactory clientFactory) {
        this(clientFactory.retrofitForApi(regionConfig).create(EngagementService.class));
    }

    public Completable accept(AuthToken authToken, MediaUpgradeOfferData mediaUpgradeOffer) {
        return respond(authToken, mediaUpgradeOffer, new MediaActionRequest("accept"));
    }

    public Completable decline(AuthToken authToken, MediaUpgradeOfferData mediaUpgradeOffer) {
        return respond(authToken, mediaUpgradeOffer, new MediaActionRequest("decline"));
    }

    private Completable respond(AuthToken authToken,
                                MediaUpgradeOfferData mediaUpgradeOffer,
                                MediaActionRequest actionRequest) {

        // Passes the bearer token, the action body, the offer's engagement id and the offer's own
        // id; the default response mapper then turns the HTTP result into completion or an error.
        return api.updateMediaUpgradeRequest(
                authToken.getBearerToken(),
                actionRequest,
                mediaUpgradeOffer.getEngagementId(),
                mediaUpgradeOffer.getId()
        )
        .flatMapCompletable(ApiResponseMapper.DEFAULT::toCompletable);
    }
}
