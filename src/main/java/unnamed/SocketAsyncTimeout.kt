/*
 * Okio timeout that enforces deadlines by closing the socket. When AsyncTimeout reports that the
 * deadline has passed, timedOut closes the socket so that a blocked read or write on it fails.
 * newTimeoutException supplies the SocketTimeoutException reported for that timeout.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger
import okio.AsyncTimeout

internal class SocketAsyncTimeout : AsyncTimeout {
    private val socket: Socket

    constructor(socket: Socket) {
        this.socket = socket
    }

    override fun newTimeoutException(cause: IOException?): IOException {
        // Attaches the original cause, when there is one, so the underlying I/O error stays in the
        // stack trace.
        val ioe: InterruptedIOException = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            Logger.getLogger("okio.Okio").log(
                Level.WARNING,
                "Failed to close timed out socket $socket",
                e
            )
        } catch (e: AssertionError) {
            // An AssertionError that has a cause and a message containing "getsockname failed" is
            // only logged, like other close failures; any other AssertionError is rethrown.
            if (e.cause != null && e.message?.contains("getsockname failed") == true) {
                Logger.getLogger("okio.Okio").log(
                    Level.WARNING,
                    "Failed to close timed out socket $socket",
                    e
                )
            } else {
                throw e
            }
        }
    }
}
