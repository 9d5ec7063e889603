package life.league.authentication.auth0.authenticator

import android.content.Context
import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials
import life.league.core.localdatasource.SharedPreferencesDataSource

/**
 * The preferences file where the authenticator keeps the signed-in user's id and JWT.
 */
fun createSharedPreferencesDataSource(context: Context): SharedPreferencesDataSource =
    SharedPreferencesDataSource(context, "life.league.authentication.auth0")

/**
 * The user a sign-in yields: the ID token's subject and the access token the app sends as its JWT.
 */
class UserCredentials(
    val userId: String?,
    val jwt: String,
)

internal val Credentials.userCredentials: UserCredentials
    get() = UserCredentials(getUserId(getJwt(idToken)), accessToken)

internal fun getJwt(token: String): JWT = JWT(token)

internal fun getUserId(jwt: JWT): String? = jwt.subject

internal fun getTenantId(jwt: JWT): String? = jwt.getClaim("tenant_id").asString()
