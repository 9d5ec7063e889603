package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.provider;

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for data providers that supply data as a Flow of DomainDataState.
 *
 * @param <T> The type of data provided by the provider.
 */
public interface DataProvider<T> {
    /**
     * Every emission comes wrapped in DomainDataState rather than as a bare T.
     */
    @NotNull
    Flow<DomainDataState<T>> fetchData();
}
