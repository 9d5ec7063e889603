/*
 * Returns the brand UBK from ACMLibrary's provider through getOrNull, so callers receive null
 * rather than a failed result.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.data.repositoryImpl

import com.tellarel.thirdparty.capability.highmark.accountmanagement.ACMLibrary
import com.tellarel.thirdparty.capability.highmark.accountmanagement.data.MainRepository

internal class MainRepositoryImpl : MainRepository {
    override suspend fun getBrandUbk(): String? {
        return ACMLibrary.brandUbkProvider.getBrandUbk().getOrNull()
    }
}
