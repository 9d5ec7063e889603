package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.data.DocCenterLibraryHandler
import com.tellarel.thirdparty.capability.highmark.meltator.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.api.SBCAPI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.downloader.DocumentDownloader
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.BenefitBooklet
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/**
 * The document center's downloads of a summary of benefits and coverage and of a benefit booklet, as
 * the screens take them (DocumentDownloader): a server that refuses the file ends the download with
 * an error, which clears the screen's loader.
 */
@RunWith(RobolectricTestRunner::class)
class SBCRepositoryImplTest {

    /** What the downloads do not reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /** The server refuses every file with a 404. */
    private val api = Proxy.newProxyInstance(SBCAPI::class.java.classLoader, arrayOf(SBCAPI::class.java)) { _, _, _ ->
        Response.error<Any>(404, "".toResponseBody())
    } as SBCAPI

    @Test
    fun `a refused download ends with an error`() = runBlocking<Unit> {
        // The partner token the screen fetched before the download.
        MeltaTorLibrary.token = "partner-token"
        val repository = SBCRepositoryImpl(object : BrandUbkProvider {}, api,
            FileIOUtils(RuntimeEnvironment.getApplication()), DocCenterLibraryHandler(unused(), unused(), unused(), unused()))
        val downloader = DocumentDownloader(unused(), unused(), repository, unused(), unused())

        val sbc = downloader.fetchDocument(SBC(documentKey = "SBC1", name = "SUMMARY OF BENEFITS AND COVERAGE", date = "GOLD PLAN")).toList()
        val booklet = downloader.fetchDocument(BenefitBooklet(name = "BENEFIT BOOKLET", documentKey = "BB1", date = "MEDICAL-GOLD PLAN")).toList()
        assertTrue(sbc.toString(), sbc.single() is DomainDataState.Error)
        assertTrue(booklet.toString(), booklet.single() is DomainDataState.Error)
    }
}
