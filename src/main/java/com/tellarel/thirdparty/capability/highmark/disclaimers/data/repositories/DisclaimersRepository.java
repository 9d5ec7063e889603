/*
 * Contract for loading the disclaimers for a tenant as a Flow of DataState wrapping
 * DisclaimersModel.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.data.repositories;

import com.tellarel.thirdparty.capability.highmark.disclaimers.model.DisclaimersModel;
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.DataState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DisclaimersRepository {
    /**
     * tenantSrc is required, while ebsStatusCode may be null.
     */
    @NotNull
    Flow<DataState<DisclaimersModel>> getDisclaimersData(@NotNull String tenantSrc, @Nullable String ebsStatusCode);
}
