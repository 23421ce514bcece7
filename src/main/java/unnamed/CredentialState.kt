/*
 * Three load outcomes: nothing saved, unreadable data, or the host, username, password and
 * optional server code.
 */
package unnamed

sealed class CredentialState {
    object Missing : CredentialState()
    object Corrupted : CredentialState()
    data class Found(val host: String, val username: String, val password: String, val serverCode: String?) : CredentialState()
}
