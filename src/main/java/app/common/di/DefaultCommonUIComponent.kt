/*
 * Builds on demand the networking, data and view-model objects behind the common UI and exposes
 * them through CommonUIComponent. Each property except defaultDispatcher is lazy, so nothing is
 * created until first read, and Kotlin's default synchronized lazy builds each one once per
 * component. Data flows one way: the OkHttp client with both interceptors feeds Retrofit, Retrofit
 * yields one NetworkAPI, that API backs both repositories, and those feed the handlers and the
 * user-details provider.
 */
package app.common.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler.EmailOTPVerificationHandler
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler.SendEmailOTPHandler
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler.UpdateContactInformationHandler
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.provider.impl.UserDetailsProvider
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.ContactsRepository
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.EmailVerificationRepository
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.impl.ContactsRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.impl.EmailVerificationRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.internal.CommonUIComponent
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.network.NetworkAPI
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.network.NetworkAdapterProvider
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.network.ThryveNetworkInterceptor
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.main.CommonViewModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The caller supplies the partner-token fetcher, which goes to the Thryve interceptor and is also
 * exposed through the component interface.
 */
class DefaultCommonUIComponent(
    private val applicationContext: Context,
    override val fetchPartnerToken: suspend (packageName: String) -> Result<String>
) : CommonUIComponent {

    // Initialize the logging interceptor
    val interceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor()
    }

    // Initialize the Thryve network interceptor
    val thryveInterceptor: ThryveNetworkInterceptor by lazy {
        // The fetcher is passed as a function value and is not called here.
        ThryveNetworkInterceptor(fetchPartnerToken)
    }

    // Initialize the OkHttpClient with interceptors
    override val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(interceptor, thryveInterceptor)
    }


    // Initialize the Retrofit instance with the OkHttpClient and base URL
    override val retrofit: Retrofit by lazy {
        // CommonLibrary.baseURL is read only when retrofit is first accessed, so it must hold its
        // final value by then; later changes do not reach the cached instance.
        NetworkAdapterProvider.provideRetrofit(okHttpClient, CommonLibrary.baseURL)
    }

    val networkAPI: NetworkAPI by lazy {
        // Both repositories share this one API instance and, through it, one HTTP client.
        NetworkAdapterProvider.provideApiService(retrofit, NetworkAPI::class.java)
    }

    val contactRepository: ContactsRepository by lazy {
        ContactsRepositoryImpl(networkAPI)
    }

    // Repository for the email verification requests
    val emailRepository: EmailVerificationRepository  by lazy {
        // The send and verify handlers both wrap this same repository instance.
        EmailVerificationRepositoryImpl(networkAPI)
    }

    override val sendEmailOTPHandler: SendEmailOTPHandler by lazy {
        SendEmailOTPHandler(emailRepository)
    }

    override val verifyEmailOTPHandler: EmailOTPVerificationHandler by lazy {
        EmailOTPVerificationHandler(emailRepository)
    }

    override val userDetailsProvider: UserDetailsProvider by lazy {
        // Reads defaultDispatcher, which is assigned eagerly during construction; since this block
        // runs only on first access, the dispatcher is already set even though it is declared
        // further down.
        UserDetailsProvider(defaultDispatcher, contactRepository)
    }

    override val updateContactInformationHandler: UpdateContactInformationHandler by lazy {
        UpdateContactInformationHandler(contactRepository)
    }

    // Default dispatcher
    override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    // Initialize the Moshi instance
    override val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            // Runs whenever the factory creates a CommonViewModel; the handlers it reads are
            // cached by lazy, so every such view model gets the same handler instances.
            initializer {
                val sendHandler = sendEmailOTPHandler
                val verifyHandler = verifyEmailOTPHandler
                val updateHandler = updateContactInformationHandler
                CommonViewModel(sendHandler, updateHandler, verifyHandler)
            }
        }
    }
}
