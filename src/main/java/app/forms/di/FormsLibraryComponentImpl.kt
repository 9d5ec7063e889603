/*
 * Wires the forms feature by hand as a lazily built object graph: a logging interceptor feeds an
 * OkHttp client, then Retrofit, then a single FormsAPI, which the repositories share and which end
 * up in a ViewModel factory. Each property is built on first access and then cached for the life
 * of this instance, so each repository and utility exists once per component. Reading a repository
 * or the factory pulls in everything it depends on. FormsLibrary.baseURL is read only once, when
 * Retrofit is first built, so it has to be set before the first network-backed repository is used.
 */
package app.forms.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.DentalRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.MainRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.MedicationFormRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.PDFPreviewRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.StepTherapyRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.SubmitAPIRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl.DentalRepositoryImpl
import com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl.MainRepositoryImpl
import com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl.MedicationFormRepositoryImpl
import com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl.PDFPreviewRepositoryImpl
import com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl.StepTherapyRepositoryImpl
import com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl.SubmitAPIRepositoryImpl
import com.tellarel.thirdparty.valrevio.forms.internal.FormsLibraryComponent
import com.tellarel.thirdparty.valrevio.forms.network.FormsAPI
import com.tellarel.thirdparty.valrevio.forms.network.NetworkAdapterProvider
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel
import com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement.DirectReimbursementClaimFormViewModel
import com.tellarel.thirdparty.valrevio.forms.ui.main.MainViewModel
import com.tellarel.thirdparty.valrevio.forms.ui.medication.MedicationFormViewModel
import com.tellarel.thirdparty.shared.pdfpreview.PDFPreviewViewModel
import com.tellarel.thirdparty.valrevio.forms.ui.steptherapy.StepTherapyViewModel
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import com.tellarel.thirdparty.valrevio.forms.utils.FilePathUtils
import com.tellarel.thirdparty.shared.utils.PDFUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The context is passed only to the file and PDF utilities, while the analytics and token lambda
 * are exposed through the FormsLibraryComponent interface.
 */
class FormsLibraryComponentImpl(
    private val applicationContext: Context,
    override val leaguePlatformAnalytics: LeaguePlatformAnalytics,
    override val getPartnerToken: suspend (String) -> Result<String>,
) : FormsLibraryComponent {

    /**
     * Built with the no-argument constructor, so logging stays at the library's default level
     * unless something else changes it.
     */
    val interceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor()
    }

    val filePathUtils: FilePathUtils by lazy {
        FilePathUtils(applicationContext)
    }

    val fileIOUtils: FileIOUtils by lazy {
        FileIOUtils(applicationContext)
    }

    /**
     * The first access here also creates the interceptor.
     */
    val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(
            interceptor,
        )
    }

    /**
     * Changing FormsLibrary.baseURL after this first runs has no effect, because the built
     * Retrofit keeps the URL it was given.
     */
    val retrofit: Retrofit by lazy {
        NetworkAdapterProvider.provideRetrofit(
            okHttpClient,
            FormsLibrary.baseURL,
        )
    }

    /**
     * One API service instance backs the dental, main, medication, step-therapy and submit
     * repositories.
     */
    val formsAPI: FormsAPI by lazy {
        NetworkAdapterProvider.provideApiService(retrofit)
    }

    val pdfUtils: PDFUtils by lazy {
        PDFUtils(applicationContext)
    }

    /**
     * Unlike most repositories, this one also takes both file utilities, so creating it builds
     * those as well as the network stack.
     */
    override val dentalRepository: DentalRepository by lazy {
        DentalRepositoryImpl(formsAPI, fileIOUtils, filePathUtils)
    }

    override val mainRepository: MainRepository by lazy {
        MainRepositoryImpl(formsAPI, fileIOUtils)
    }

    override val medicationFormRepository: MedicationFormRepository by lazy {
        MedicationFormRepositoryImpl(formsAPI)
    }

    override val stepTherapyRepository: StepTherapyRepository by lazy {
        StepTherapyRepositoryImpl(formsAPI)
    }

    /**
     * Depends only on the PDF utilities, so the PDF preview path never touches the network stack.
     */
    override val pdfPreviewRepository: PDFPreviewRepository by lazy {
        PDFPreviewRepositoryImpl(pdfUtils = pdfUtils)
    }

    override val submitAPIRepository: SubmitAPIRepository by lazy {
        SubmitAPIRepositoryImpl(formsAPI)
    }

    /**
     * The initializers are keyed by ViewModel class, and each resolves its repositories only when
     * that ViewModel is first created. Because every repository is cached, all ViewModels made by
     * this factory share the same repository instances.
     */
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            initializer {
                MainViewModel(
                    mainRepository = mainRepository,
                    leaguePlatformAnalytics = leaguePlatformAnalytics,
                )
            }
            initializer {
                MedicationFormViewModel(
                    medicationFormRepository = medicationFormRepository,
                    submitAPIRepository = submitAPIRepository,
                )
            }
            initializer {
                DentalViewModel(
                    dentalRepository = dentalRepository,
                    submitAPIRepository = submitAPIRepository,
                )
            }
            initializer {
                StepTherapyViewModel(
                    stepTherapyRepository = stepTherapyRepository,
                    submitAPIRepository = submitAPIRepository,
                )
            }
            initializer {
                PDFPreviewViewModel(pdfPreviewRepository = pdfPreviewRepository)
            }
            // Receives the same dentalRepository instance that DentalViewModel gets, so the two
            // share its state.
            initializer {
                DirectReimbursementClaimFormViewModel(
                    directReimbursementClaimFormRepository = dentalRepository,
                    submitAPIRepository = submitAPIRepository,
                )
            }
        }
    }
}
