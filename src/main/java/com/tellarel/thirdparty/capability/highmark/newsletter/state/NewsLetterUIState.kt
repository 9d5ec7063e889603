/*
 * Screen states for the newsletter list: loading, success with a nullable list of cards, or error
 * with a nullable ThryveErrorState.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.state

import com.tellarel.thirdparty.capability.highmark.newsletter.model.NewsCardDataModel

sealed interface NewsLetterUIState  {
    object NewsLettersLoading : NewsLetterUIState
    data class NewsLettersSuccess(
        val newsLettersList: List<NewsCardDataModel>?
    ) : NewsLetterUIState

    data class NewsLettersError(
        val newsLettersErrorState: ThryveErrorState?,
    ) : NewsLetterUIState
}
