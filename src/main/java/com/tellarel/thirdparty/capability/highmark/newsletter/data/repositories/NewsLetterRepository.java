package com.tellarel.thirdparty.capability.highmark.newsletter.data.repositories;

import com.tellarel.thirdparty.capability.highmark.newsletter.model.NewsCardDataModel;
import com.tellarel.thirdparty.capability.highmark.newsletter.state.DataState;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface defining the contract for accessing newsletter data.
 */
public interface NewsLetterRepository {
    /**
     * Retrieves a list of newsletters associated with a given member and dependent.
     *
     * @param memberId The unique identifier of the member.
     * @param dependentId An optional identifier for a dependent of the member.
     * @return A `Flow` that emits `DataState` objects holding a list of `NewsCardDataModel`.
     */
    @NotNull
    Flow<DataState<List<NewsCardDataModel>>> getNewsLetters(@NotNull String memberId, @Nullable String dependentId);
}
