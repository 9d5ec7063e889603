package com.tellarel.thirdparty.shared

/**
 * Same as the interface default: succeeds at once with an empty value.
 */
class BrandUbkProviderImpl : BrandUbkProvider {
    override suspend fun getBrandUbk(): Result<String> = Result.success("")
}
