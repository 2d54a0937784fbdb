package unnamed

import android.util.Patterns

/** The app's e-mail format rule. */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
