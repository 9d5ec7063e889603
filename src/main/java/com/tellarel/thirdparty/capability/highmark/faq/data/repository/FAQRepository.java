/*
 * Contract for loading FAQ content: getFaqs returns a non-null coroutine Flow, so callers collect
 * DataState-wrapped FAQResponse values rather than receiving one direct result.
 */
package com.tellarel.thirdparty.capability.highmark.faq.data.repository;

import com.tellarel.thirdparty.capability.highmark.faq.data.model.FAQResponse;
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FAQRepository {
    @NotNull
    Flow<DataState<FAQResponse>> getFaqs();
}
