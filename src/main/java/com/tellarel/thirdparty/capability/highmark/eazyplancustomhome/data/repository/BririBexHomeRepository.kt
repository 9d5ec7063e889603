package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.repository

import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.BririBexHomeResponse
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.models.DataState
import kotlinx.coroutines.flow.Flow

/** The custom home's content: welcome, plan, costs and perks. */
interface BririBexHomeRepository {
    fun fetchBririBexHome(): Flow<DataState<BririBexHomeResponse>>
}
