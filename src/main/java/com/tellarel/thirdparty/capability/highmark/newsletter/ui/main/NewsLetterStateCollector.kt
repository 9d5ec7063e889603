/*
 * Maps each DomainDataState from the newsletter data flow onto the view model's single UI state,
 * so collecting that flow with this collector drives the screen.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.ui.main

import com.tellarel.thirdparty.capability.highmark.newsletter.model.NewsCardDataModel
import com.tellarel.thirdparty.capability.highmark.newsletter.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.newsletter.state.NewsLetterUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pushes error and success results of the news letter data into the view model's UI state.
 * @see DomainDataState
 */
class NewsLetterStateCollector (private val model: NewsLetterViewModel) : FlowCollector<DomainDataState<List<NewsCardDataModel>>> {

    override suspend fun emit(value: DomainDataState<List<NewsCardDataModel>>) {
        // Any state other than Error or Success falls to the empty branch, so the UI keeps its
        // current value, such as NewsLettersLoading.
        when (value) {
            is DomainDataState.Error -> {
                model.mutableUiState.value = NewsLetterUIState.NewsLettersError(value.thryveErrorState)
            }
            is DomainDataState.Success -> {
                model.mutableUiState.value = NewsLetterUIState.NewsLettersSuccess(value.data)
            }
            else -> {}
        }
    }
}
