/*
 * Holds a nullable fid and a nullable authToken together.
 */
package unnamed

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
