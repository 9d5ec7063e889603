package com.tellarel.thirdparty.capability.highmark.meltator.data.repositories;

import com.tellarel.thirdparty.capability.highmark.meltator.model.UMGrievencesModel;
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState;

import kotlinx.coroutines.flow.Flow;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Counterpart of MeltaTorRepository for UM letters. It has the same Flow and DataState
 * shape, plus a planType argument on the list call.
 */
public interface UMLettersRepository {

    @NotNull
    Flow<DataState<UMGrievencesModel>> getUMGrievencesData(@Nullable String startDate, @Nullable String endDate, @Nullable String planType);

    @NotNull
    Flow<DataState<ResponseBody>> getPdfFileDataForUMLetters(@NotNull String filePath, @Nullable String requestBody, @Nullable String isPRT);

    @NotNull
    Flow<DataState<String>> fetchUMLettersDocument(@Nullable String groupNumber);

}
