/*
 * Gson request body that pairs an engagement id with survey answers, serialized under
 * "engagement_id" and "answers". Both fields are final and have no getters.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.engagement.Survey;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveySubmitRequest {
    @SerializedName("engagement_id")
    @NonNull
    private final String engagementId;
    @SerializedName("answers")
    @NonNull
    private final List<Survey.Answer> answers;

    public SurveySubmitRequest(@NonNull String engagementId, @NonNull List<Survey.Answer> answers) {
        this.engagementId = engagementId;
        // The answer list is stored as given, not copied.
        this.answers = answers;
    }
}
