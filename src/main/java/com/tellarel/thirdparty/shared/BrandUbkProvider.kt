package com.tellarel.thirdparty.shared

/**
 * Shared provider interface for apps that need a brand UBK value.
 */
interface BrandUbkProvider {
    /**
     * The default completes at once with success and an empty value.
     */
    suspend fun getBrandUbk(): Result<String> = Result.success("")
}
