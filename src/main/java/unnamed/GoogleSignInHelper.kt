package unnamed

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Builds the Google sign-in screen's intent; the account it returns goes to AccountClient.googleLogin.
 */
object GoogleSignInHelper {
    fun signInIntent(context: Context): Intent = GoogleSignIn.getClient(
        context,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    ).signInIntent
}
