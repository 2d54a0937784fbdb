package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Looper
import com.dalnonia.ianygo.fakegps.network.AccountClient
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vendorapi.VendorApiServer

/**
 * Reading this starts the shared vendor API server used by these tests.
 */
val server = VendorApiServer.shared

/** Runs the main looper until [done] holds: the vendor API answers on OkHttp's threads. */
fun waitUntil(done: () -> Boolean) {
    // Waiting gives up after ten seconds with "timed out".
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives OkHttp's threads time to deliver before the looper runs again.
        Thread.sleep(10)
    }
}

/**
 * nanoTime makes each email unique, so accounts from earlier tests never clash.
 */
fun newEmail(tag: String) = "$tag.${System.nanoTime()}@example.com"

/** Creates an account the way the register screen does, with the code the server mailed. */
fun createAccount(email: String, pwd: String) = runBlocking {
    // The code is sent first; register then needs the non-null userToken and the mailed code.
    check(AccountClient.sendEmailCode(email, 1) == 200)
    check(AccountClient.register(email, pwd, pwd, server.emailCode(email)!!, AccountClient.userToken!!) == 200)
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
