// Stand-in for Auth0's authentication server (an outside sign-in service, not rebuilt), served by
// the backend replacement over HTTPS at its auth0Domain, and for the identity service's partner
// tokens on the backend's REST. It keeps the members it can sign in under "auth0_member:<email>"
// ({"password", "user_id"}, and "tenant_id" when the member has one). /authorize shows its login
// page; the member's password there opens a browser session ("auth0_session:<id>", its cookie) and
// redirects with a one-use code bound to the request's PKCE challenge, nonce and redirect URI;
// /oauth/token exchanges the code (checking the PKCE verifier) for RS256-signed tokens (the ID token
// for the client, an access token for the API, and a refresh token, kept under
// "auth0_refresh_token:<token>", when offline_access is asked for) and refreshes with a kept refresh
// token; /v2/logout ends the browser session and revokes the refresh tokens it gave. The signing
// key (one per JVM) is at /.well-known/jwks.json. Access tokens live a day unless
// "auth0_api" {"token_lifetime": seconds} says otherwise (Auth0's API setting).
package backend.messages

import backend.BackendStore
import backend.RestHandler
import backend.RestReply
import backend.RestRequest
import backend.SocketHandler
import backend.SocketMessages
import java.math.BigInteger
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object Auth0Messages : SocketMessages {

    private val signingKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val keyId = UUID.randomUUID().toString()
    private const val DAY = 86_400L

    override val handlers = emptyMap<String, SocketHandler>()

    override val restHandlers = mapOf(
        "GET /authorize" to RestHandler { request, store ->
            val asked = query(request)
            if (asked["response_type"] != "code" || asked["code_challenge_method"] != "S256" ||
                asked["client_id"].isNullOrEmpty() || asked["redirect_uri"].isNullOrEmpty() || asked["code_challenge"].isNullOrEmpty()
            ) {
                return@RestHandler page("<p role=\"alert\">Invalid authorization request.</p>", 400)
            }
            val login = randomString()
            store.records["auth0_login:$login"] = JSONObject(asked)
            loginPage(login, asked["login_hint"].orEmpty(), null)
        },
        // The login page's form: the member's password signs them in, then the browser is sent back
        // to the app's redirect URI with a code for the token exchange.
        "POST /u/login" to RestHandler { request, store ->
            val form = parameters(request.body)
            val login = store.records["auth0_login:" + form["state"]]
                ?: return@RestHandler page("<p role=\"alert\">This login has expired. Start again from the app.</p>", 400)
            val email = form["username"].orEmpty()
            val member = store.records["auth0_member:$email"]?.takeIf { it.optString("password") == form["password"] }
                ?: return@RestHandler loginPage(form["state"].orEmpty(), email, "Wrong email or password.")
            store.records.remove("auth0_login:" + form["state"])
            val session = randomString()
            store.records["auth0_session:$session"] = JSONObject().put("email", email).put("refresh_tokens", JSONArray())
            val code = randomString()
            store.records["auth0_code:$code"] = JSONObject(login.toString()).put("email", email)
                .put("user_id", member.getString("user_id")).put("session", session)
            val redirect = login.getString("redirect_uri") + (if ('?' in login.getString("redirect_uri")) "&" else "?") +
                "code=" + encode(code) + "&state=" + encode(login.optString("state"))
            RestReply("", 302, mapOf("Location" to redirect, "Set-Cookie" to "auth0=$session; Path=/; Secure; HttpOnly"))
        },
        "POST /oauth/token" to RestHandler { request, store ->
            val asked = if (request.body.trimStart().startsWith("{")) JSONObject(request.body).let { json ->
                json.keys().asSequence().associateWith { json.optString(it) }
            } else parameters(request.body)
            val issuer = "https://" + request.headers["Host"] + "/"
            when (asked["grant_type"]) {
                "authorization_code" -> {
                    val code = store.records.remove("auth0_code:" + asked["code"])
                        ?: return@RestHandler tokenError("invalid_grant", "Invalid authorization code")
                    if (code.getString("client_id") != asked["client_id"] || code.getString("redirect_uri") != asked["redirect_uri"]) {
                        return@RestHandler tokenError("invalid_grant", "The client or redirect URI does not match the authorization request")
                    }
                    val challenge = base64Url(MessageDigest.getInstance("SHA-256").digest(asked["code_verifier"].orEmpty().toByteArray()))
                    if (challenge != code.getString("code_challenge")) {
                        return@RestHandler tokenError("invalid_grant", "Failed to verify code verifier")
                    }
                    val refreshToken = if ("offline_access" in code.optString("scope").split(" ")) randomString() else null
                    refreshToken?.let {
                        store.records["auth0_refresh_token:$it"] = JSONObject(code.toString()).apply { remove("nonce") }
                        store.records["auth0_session:" + code.getString("session")]?.getJSONArray("refresh_tokens")?.put(it)
                    }
                    RestReply(tokens(issuer, code, store).apply { refreshToken?.let { put("refresh_token", it) } }.toString())
                }
                "refresh_token" -> {
                    val grant = store.records["auth0_refresh_token:" + asked["refresh_token"]]
                        ?.takeIf { it.getString("client_id") == asked["client_id"] }
                        ?: return@RestHandler tokenError("invalid_grant", "Unknown or invalid refresh token.")
                    RestReply(tokens(issuer, grant, store).toString())
                }
                else -> tokenError("unsupported_grant_type", "Grant type '${asked["grant_type"]}' not allowed for the client.", 400)
            }
        },
        "GET /.well-known/jwks.json" to RestHandler { _, _ ->
            val key = signingKey.public as RSAPublicKey
            val jwk = JSONObject().put("kty", "RSA").put("use", "sig").put("alg", "RS256").put("kid", keyId)
                .put("n", base64Url(unsigned(key.modulus))).put("e", base64Url(unsigned(key.publicExponent)))
            RestReply(JSONObject().put("keys", JSONArray().put(jwk)).toString())
        },
        // Ends the browser's session (its cookie) and revokes the refresh tokens issued in it, then
        // sends the browser back to the app's returnTo.
        "GET /v2/logout" to RestHandler { request, store ->
            val session = request.headers["Cookie"].orEmpty().split(";").map { it.trim() }
                .firstOrNull { it.startsWith("auth0=") }?.removePrefix("auth0=")
            store.records.remove("auth0_session:$session")?.getJSONArray("refresh_tokens")?.let { tokens ->
                (0 until tokens.length()).forEach { store.records.remove("auth0_refresh_token:" + tokens.getString(it)) }
            }
            query(request)["returnTo"]?.let { RestReply("", 302, mapOf("Location" to it)) }
                ?: page("<p>You are logged out.</p>", 200)
        },
        // The identity service: a partner's token for the member whose Auth0 access token the call
        // carries (Bearer), kept under "partner_token:<user id>:<partner id>".
        "GET /v1/identity-partner-token" to RestHandler { request, store ->
            val claims = request.headers["Authorization"]?.removePrefix("Bearer ")?.let(::verify)
                ?: return@RestHandler RestReply("""{"errors":[{"status":"401","title":"Unauthorized"}]}""", 401)
            val partnerId = query(request)["partnerId"]
                ?: return@RestHandler RestReply("""{"errors":[{"status":"400","title":"partnerId is required"}]}""", 400)
            val now = System.currentTimeMillis() / 1000
            val partnerToken = JSONObject().put("id", UUID.randomUUID().toString()).put("type", "identity-partner-token")
                .put("partnerId", partnerId)
                .put("accessToken", sign(JSONObject().put("sub", claims.getString("sub")).put("partner_id", partnerId).put("iat", now).put("exp", now + 3600)))
            store.records["partner_token:${claims.getString("sub")}:$partnerId"] = partnerToken
            RestReply(JSONObject().put("data", partnerToken).toString())
        },
    )

    /** The claims of [token] when this stand-in signed it and it has not expired; null otherwise. */
    fun verify(token: String): JSONObject? = runCatching {
        val (header, payload, signature) = token.split(".")
        val signer = Signature.getInstance("SHA256withRSA").apply { initVerify(signingKey.public); update("$header.$payload".toByteArray()) }
        if (!signer.verify(Base64.getUrlDecoder().decode(signature))) return null
        JSONObject(String(Base64.getUrlDecoder().decode(payload)))
    }.getOrNull()?.takeIf { it.optLong("exp") > System.currentTimeMillis() / 1000 }

    /** The ID and access tokens (and their lifetime) for the member of [grant]. */
    private fun tokens(issuer: String, grant: JSONObject, store: BackendStore): JSONObject {
        val now = System.currentTimeMillis() / 1000
        val lifetime = store.records["auth0_api"]?.optLong("token_lifetime", DAY) ?: DAY
        val member = store.records["auth0_member:" + grant.getString("email")] ?: JSONObject()
        val idToken = JSONObject().put("iss", issuer).put("sub", grant.getString("user_id")).put("aud", grant.getString("client_id"))
            .put("iat", now).put("exp", now + 36_000).put("email", grant.getString("email"))
            .apply { grant.optString("nonce").takeIf { it.isNotEmpty() }?.let { put("nonce", it) } }
            .apply { member.optString("tenant_id").takeIf { it.isNotEmpty() }?.let { put("tenant_id", it) } }
        val accessToken = JSONObject().put("iss", issuer).put("sub", grant.getString("user_id"))
            .put("aud", grant.optString("audience").ifEmpty { issuer + "userinfo" }).put("azp", grant.getString("client_id"))
            .put("scope", grant.optString("scope")).put("iat", now).put("exp", now + lifetime)
        return JSONObject().put("access_token", sign(accessToken)).put("id_token", sign(idToken)).put("token_type", "Bearer")
            .put("expires_in", lifetime).put("scope", grant.optString("scope"))
    }

    private fun sign(claims: JSONObject): String {
        val header = base64Url(JSONObject().put("alg", "RS256").put("typ", "JWT").put("kid", keyId).toString().toByteArray())
        val payload = base64Url(claims.toString().toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").apply { initSign(signingKey.private); update("$header.$payload".toByteArray()) }.sign()
        return "$header.$payload.${base64Url(signature)}"
    }

    private fun loginPage(login: String, email: String, error: String?) = page(
        (error?.let { "<p role=\"alert\">$it</p>" } ?: "") +
            "<form method=\"post\" action=\"/u/login\"><input type=\"hidden\" name=\"state\" value=\"$login\">" +
            "<input type=\"email\" name=\"username\" value=\"${email.replace("\"", "&quot;")}\"><input type=\"password\" name=\"password\">" +
            "<button type=\"submit\">Continue</button></form>",
        if (error == null) 200 else 400,
    )

    private fun page(body: String, code: Int) =
        RestReply("<!DOCTYPE html><html><head><title>Log in</title></head><body>$body</body></html>", code, mapOf("Content-Type" to "text/html"))

    private fun tokenError(error: String, description: String, code: Int = 403) =
        RestReply(JSONObject().put("error", error).put("error_description", description).toString(), code)

    /** A form's fields (URL-encoded). */
    private fun parameters(encoded: String): Map<String, String> = encoded.split("&").filter { it.isNotEmpty() }
        .associate { it.substringBefore("=").let(::decode) to it.substringAfter("=", "").let(::decode) }

    /** The query's parameters ([RestRequest.query] comes decoded). */
    private fun query(request: RestRequest): Map<String, String> = request.query.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { it.substringBefore("=") to it.substringAfter("=", "") }

    private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)
    private fun encode(text: String) = URLEncoder.encode(text, Charsets.UTF_8)
    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun randomString() = base64Url(ByteArray(24).also { SecureRandom().nextBytes(it) })
    private fun unsigned(value: BigInteger) = value.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }
}
