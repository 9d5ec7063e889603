package com.tellarel.thirdparty.capability.highmark.shared.networking.utils

import com.tellarel.thirdparty.shared.utils.SharedLibrary
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the member's brand UBK as the brandUbk header of every request, when the shared library's
 * provider has one; a blank or failed lookup leaves the header out.
 */
class BrandUbkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val brandUbk = runBlocking { SharedLibrary.brandUbkProvider.getBrandUbk().getOrNull() }
        val request = if (brandUbk.isNullOrBlank()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("brandUbk", brandUbk).build()
        }
        return chain.proceed(request)
    }
}
