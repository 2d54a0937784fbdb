package com.dalnonia.ianygo.fakegps.network

import android.content.Context
import com.dalnonia.ianygo.fakegps.bean.AccountBenefits
import com.dalnonia.network.gson.ResponseData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson
import unnamed.AppInfoProvider
import unnamed.HeaderParams
import unnamed.NetworkClient
import unnamed.isValidEmail

/**
 * The vendor account API. Calls return the API's result code (200 = success), -1 when no response
 * arrived, and -2 when the call needs a signed-in user and there is none.
 */
object AccountClient {
    val instance get() = this

    private const val PREFS = "account"
    private const val KEY_USER = "user_info"

    /** Token the server returned with the last e-mail code; register and reset send it back. */
    var userToken: String? = null

    fun isValidEmail(email: String) = email.isValidEmail()

    /**
     * Both bounds are inclusive: 6 and 16 characters pass, 5 and 17 fail.
     */
    fun isValidPassword(pwd: String) = pwd.length in 6..16

    /** The stored signed-in user, or null when logged out. */
    fun getUserInfo(context: Context): UserInfo? =
        prefs(context).getString(KEY_USER, null)?.let { Gson().fromJson(it, UserInfo::class.java) }

    fun clearUserData(context: Context) = prefs(context).edit().remove(KEY_USER).apply()

    /**
     * Sets the shared headers for [user] (none when null) and points NetworkClient at the vendor
     * API, as every vendor call does before it is sent.
     */
    fun connect(user: UserInfo?): NetworkClient {
        // Cleared first so a call made without a user sends no headers left over from an earlier
        // signed-in call.
        HeaderParams.getInstance().clear()
        if (user != null) {
            HeaderParams.getInstance().put("Grant-Type", user.type)
            HeaderParams.getInstance().put("token", user.authToken)
        }
        // AppInfoProvider.info must be set before any vendor call. The !! throws
        // NullPointerException otherwise.
        return NetworkClient.instance.apply { initService(AppInfoProvider.info!!.url(), false) }
    }

    suspend fun passwordLogin(context: Context, email: String, pwd: String): Int =
        saveUser(context, connect(null).postJson("v2/login", mapOf("email" to email, "password" to pwd)))

    suspend fun googleLogin(context: Context, account: GoogleSignInAccount): Int = saveUser(
        context,
        connect(null).postJson(
            "v2/login/google",
            mapOf("id_token" to account.idToken, "google_id" to account.id, "email" to account.email)
        )
    )

    suspend fun logout(context: Context): Int = call(context) { postJson("v2/logout", emptyMap()) }

    /** type 1 = register, 3 = reset password. */
    suspend fun sendEmailCode(email: String, type: Int): Int {
        val response = connect(null).postJson("v2/email/code", mapOf("email" to email, "type" to type))
        // The token is kept only on a 200, so a failed request leaves the previous token in place.
        if (response?.code == 200) userToken = response.json?.optString("token")
        return response?.code ?: -1
    }

    suspend fun register(email: String, pwd: String, confirm: String, code: String, token: String): Int =
        connect(null).postJson("v2/register", passwordForm(email, pwd, confirm, code, token))?.code ?: -1

    suspend fun resetPassword(email: String, pwd: String, confirm: String, code: String, token: String): Int =
        connect(null).postJson("v2/password/reset", passwordForm(email, pwd, confirm, code, token))?.code ?: -1

    /** Redeems a code for account benefits. */
    suspend fun submitVerifyCode(context: Context, code: String): Int =
        call(context) { postJson("v2/redeem", mapOf("code" to code)) }

    /** Asks the server to re-check the user's purchases before the benefits are read. */
    suspend fun queryPurchaseInfo(context: Context): Int =
        call(context) { postJson("v2/purchases/sync", emptyMap()) }

    /** The account's benefits, or null when logged out or on failure. */
    suspend fun getUserBenefits(context: Context): List<AccountBenefits>? {
        val user = getUserInfo(context) ?: return null
        val response = connect(user).getWithParams("v2/benefits", emptyMap())
        // A missing response or any non-200 code gives null, not an empty list.
        if (response?.code != 200) return null
        val list = response.json?.optJSONArray("list") ?: return null
        return Gson().fromJson(list.toString(), Array<AccountBenefits>::class.java).toList()
    }

    private suspend fun call(context: Context, request: suspend NetworkClient.() -> ResponseData?): Int {
        // Returns -2 without a stored user, so callers can tell "not signed in" apart from -1 for
        // no response.
        val user = getUserInfo(context) ?: return -2
        return connect(user).request()?.code ?: -1
    }

    /** A 200 login stores the returned user. */
    private fun saveUser(context: Context, response: ResponseData?): Int {
        if (response?.code == 200) {
            // The response JSON is stored as is. getUserInfo parses it into UserInfo later, so the
            // keys must match that class.
            response.json?.let { prefs(context).edit().putString(KEY_USER, it.toString()).apply() }
        }
        return response?.code ?: -1
    }

    private fun passwordForm(email: String, pwd: String, confirm: String, code: String, token: String) =
        mapOf("email" to email, "password" to pwd, "confirm_password" to confirm, "code" to code, "token" to token)

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
