package com.tellarel.thirdparty.capability.highmark.hig.data.repository;

import com.tellarel.thirdparty.capability.highmark.hig.data.model.GlossaryTermsResponse;
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * This HIGRepository is a repository interface for HIG.
 * This interface helps in fetching the terms present in the glossary
 */

public interface HIGRepository {
    /**
     * This function helps in fetching the terms present in the glossary.
     * @return returns the data state which consists of the glossary response
     */
    @NotNull
    Flow<DataState<GlossaryTermsResponse>> getGlossaryTerms();
}
