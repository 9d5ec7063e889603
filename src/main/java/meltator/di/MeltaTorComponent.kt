/*
 * Builds and holds the meltator library's object graph by hand. The constructor's context,
 * analytics, token function and brand provider are stored and exposed, and every other service is
 * a lazy property created on first read and then reused. APIs come from two Retrofit instances
 * that share one OkHttp client. Repositories wrap those APIs with the file utilities and the IO
 * dispatcher, and handlers and the downloader sit on top of the repositories. The ViewModel
 * factory hands these same instances to each screen's ViewModel.
 */
package meltator.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.MeltaTorAnalytics
import com.tellarel.thirdparty.capability.highmark.meltator.data.DocCenterLibraryHandler
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.MeltaTorRepository
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.UMLettersRepository
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositoriesImpl.MeltaTorRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositoriesImpl.UMLettersRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.meltator.internal.MeltaTorLibraryComponent
import com.tellarel.thirdparty.capability.highmark.meltator.main.MeltaTorViewModel
import com.tellarel.thirdparty.capability.highmark.meltator.network.MeltaTorAPI
import com.tellarel.thirdparty.capability.highmark.meltator.network.NetworkAdapterProvider
import com.tellarel.thirdparty.capability.highmark.meltator.network.UMLettersAPI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.api.CMCRAPI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.api.EopAPI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.api.MAWelcomeGuideAPI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.api.SBCAPI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.downloader.DocumentDownloader
import com.tellarel.thirdparty.capability.highmark.meltator.v2.handler.DocumentsHandler
import com.tellarel.thirdparty.capability.highmark.meltator.v2.handler.RecentDocumentHandler
import com.tellarel.thirdparty.capability.highmark.meltator.v2.handler.UserEligibilityHandler
import com.tellarel.thirdparty.capability.highmark.meltator.v2.provider.DocumentProviderFactory
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.CMCRRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.CMCRRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.EopRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.EopRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.MAWelcomeGuideRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.MAWelcomeGuideRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.SBCRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.SBCRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.documents.DocumentsViewModel
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.main.MeltaTorViewModelV2
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import com.squareup.moshi.Moshi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

/**
 * The override members fulfil MeltaTorLibraryComponent. The other public vals are outside that
 * contract and are read by the lazy initializers below.
 */
class MeltaTorComponent(
    applicationContext: Context,
    leaguePlatformAnalytics: LeaguePlatformAnalytics,
    getPartnerToken: suspend (String) -> Result<String>,
    brandUbkProvider: BrandUbkProvider,
) : MeltaTorLibraryComponent {

    /**
     * The constructor arguments are copied into private fields because the overrides reuse the
     * parameter names, and their getters return these fields.
     */
    private val appContext: Context = applicationContext
    private val platformAnalytics: LeaguePlatformAnalytics = leaguePlatformAnalytics
    private val partnerTokenFunction: suspend (String) -> Result<String> = getPartnerToken
    private val brandUbk: BrandUbkProvider = brandUbkProvider

    override val brandUbkProvider: BrandUbkProvider
        get() = brandUbk

    override val getPartnerToken: suspend (String) -> Result<String>
        get() = partnerTokenFunction

    override val leaguePlatformAnalytics: LeaguePlatformAnalytics
        get() = platformAnalytics

    override val moshi: Moshi by lazy { Moshi.Builder().build() }

    /**
     * Declaration order of the lazy properties does not matter, because each initializer reads its
     * dependencies through their own lazy getters. Reading this builds meltaTorAPI, then retrofit,
     * okHttpClient and interceptor, if they are not already built.
     */
    override val meltaTorRepository: MeltaTorRepository by lazy {
        MeltaTorRepositoryImpl(brandUbk, meltaTorAPI, fileIOUtils, ioDispatcher)
    }

    /**
     * First access builds four repositories. Through them it also builds both Retrofit instances,
     * since meltaTorRepository uses retrofit while the umLetters, eop and cmcr repositories use
     * axwayRetrofit.
     */
    override val docCenterLibraryHandler: DocCenterLibraryHandler by lazy {
        DocCenterLibraryHandler(
            repository =  meltaTorRepository,
            umLettersRepository = umLettersRepository,
            eopRepository = eopRepository,
            cmcrRepository = cmcrRepository
        )
    }

    override val fileIOUtils: FileIOUtils by lazy {
        FileIOUtils(appContext)
    }

    /**
     * This is assigned eagerly during construction, and the lazy initializers that read it run
     * only after construction ends. Turning a lazy property into a plain one would run its
     * initializer mid-construction, while fields declared after it are still unset.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val interceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor()
    }

    /**
     * Both Retrofit instances share this single client and interceptor, so its setup applies to
     * every API below.
     */
    val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(interceptor)
    }

    /**
     * The base URL is read once, on first access. A later change to MeltaTorLibrary.baseURL
     * does not reach an already built Retrofit.
     */
    val retrofit: Retrofit by lazy {
        NetworkAdapterProvider.provideRetrofit(okHttpClient, MeltaTorLibrary.baseURL)
    }

    // Retrofit pointed at the Axway gateway, shared by the v2 document APIs
    val axwayRetrofit: Retrofit by lazy {
        NetworkAdapterProvider.provideRetrofit(okHttpClient, MeltaTorLibrary.axwayURL)
    }
    val maWelcomeGuidesAPI: MAWelcomeGuideAPI by lazy {
        NetworkAdapterProvider.provideApiService(axwayRetrofit, MAWelcomeGuideAPI::class.java)
    }
    /**
     * Only MeltaTorAPI is served from the base-URL Retrofit. Every other API here goes through
     * axwayRetrofit.
     */
    val meltaTorAPI: MeltaTorAPI by lazy {
        NetworkAdapterProvider.provideApiService(retrofit, MeltaTorAPI::class.java)
    }
    val umLettersAPI: UMLettersAPI by lazy {
        NetworkAdapterProvider.provideApiService(axwayRetrofit, UMLettersAPI::class.java)
    }
    val sbcAPI: SBCAPI by lazy {
        NetworkAdapterProvider.provideApiService(axwayRetrofit, SBCAPI::class.java)
    }
    val eopAPI: EopAPI by lazy {
        NetworkAdapterProvider.provideApiService(axwayRetrofit, EopAPI::class.java)
    }
    val cmcrAPI: CMCRAPI by lazy {
        NetworkAdapterProvider.provideApiService(axwayRetrofit, CMCRAPI::class.java)
    }
    /**
     * This reads docCenterLibraryHandler, so its first use pulls in the four repositories that
     * handler takes.
     */
    val userEligibilityHandler: UserEligibilityHandler by lazy {
        UserEligibilityHandler(brandUbk,docCenterLibraryHandler)
    }

    val maWelcomeGuideRepository: MAWelcomeGuideRepository by lazy {
        MAWelcomeGuideRepositoryImpl(maWelcomeGuidesAPI)
    }
    val umLettersRepository: UMLettersRepository by lazy {
        UMLettersRepositoryImpl(brandUbk, umLettersAPI, fileIOUtils, ioDispatcher)
    }
    /**
     * sbcRepository needs docCenterLibraryHandler, but that handler does not need sbcRepository.
     * If one of the handler's four repositories came to depend on sbcRepository or the handler,
     * the lazy initializers would call each other without end.
     */
    val sbcRepository: SBCRepository by lazy {
        SBCRepositoryImpl(brandUbk,sbcAPI, fileIOUtils, docCenterLibraryHandler)
    }

    /**
     * This takes all six repositories. RecentDocumentHandler and DocumentsHandler below share this
     * one factory instance.
     */
    val docProviderFactory: DocumentProviderFactory by lazy {
        DocumentProviderFactory(
            meltaTorRepository, maWelcomeGuideRepository, umLettersRepository, sbcRepository, eopRepository, cmcrRepository
        )
    }

    val recentDocumentHandler: RecentDocumentHandler by lazy {
        RecentDocumentHandler(docProviderFactory)
    }
    val documentsHandler: DocumentsHandler by lazy {
        DocumentsHandler(docProviderFactory)
    }

    /**
     * The downloader gets five repositories but not the MA welcome guide one, so welcome guides
     * are reachable through the provider factory and not through the downloader.
     */
    val documentDownloader: DocumentDownloader by lazy {
        DocumentDownloader(meltaTorRepository, umLettersRepository, sbcRepository, eopRepository, cmcrRepository)
    }

    val dcAnalytics: MeltaTorAnalytics by lazy {
        MeltaTorAnalytics(platformAnalytics)
    }

    /**
     * This uses both the Axway EopAPI and the base-URL meltaTorAPI, so building it builds both
     * Retrofit instances. cmcrRepository below does the same.
     */
    val eopRepository: EopRepository by lazy {
        EopRepositoryImpl(brandUbk, eopAPI,meltaTorAPI,fileIOUtils,ioDispatcher)
    }

    val cmcrRepository: CMCRRepository by lazy {
        CMCRRepositoryImpl(brandUbk, cmcrAPI, meltaTorAPI, fileIOUtils, ioDispatcher)
    }

    /**
     * viewModelFactory registers one initializer per ViewModel class, and ViewModelProvider runs
     * the one matching the requested class each time it must create that ViewModel. What it passes
     * in are this component's lazy single instances, so every ViewModel made here shares the same
     * repositories and handlers.
     */
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            initializer {
                // This ViewModel gets platformAnalytics directly, while the v2 ViewModels get the
                // dcAnalytics wrapper.
                MeltaTorViewModel(
                    meltaTorRepository =  meltaTorRepository,
                    leaguePlatformAnalytics = platformAnalytics,
                    docCenterLibHander = docCenterLibraryHandler
                )
            }
            initializer {
                MeltaTorViewModelV2(
                    recentDocumentHandler, userEligibilityHandler, documentDownloader,fileIOUtils, dcAnalytics
                )
            }
            // DocumentsViewModel and MeltaTorViewModelV2 receive the same downloader, file
            // utilities and analytics objects.
            initializer {
                DocumentsViewModel(documentsHandler, documentDownloader, fileIOUtils, dcAnalytics)
            }
        }
    }
}
