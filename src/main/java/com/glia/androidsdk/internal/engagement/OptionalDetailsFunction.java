/*
 * Maps a SurveyResponse to an Optional of its survey, empty when getSurvey returns null, for
 * fetchEngagementDetails.
 */
package com.glia.androidsdk.internal.engagement;

import io.reactivex.rxjava3.functions.Function;

public final class OptionalDetailsFunction implements Function {
    public OptionalDetailsFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return EngagementApi.getOptionalOf((SurveyResponse) obj);
    }

    public OptionalDetailsFunction(int i) {
    }
}
