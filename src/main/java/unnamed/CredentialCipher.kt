package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM over the saved credentials. The key is made once and kept in the app's private
 * preferences; each value carries its own IV before the ciphertext, all in Base64.
 */
object CredentialCipher {
    private const val KEY_NAME = "credential_key"
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("credential_cipher", Context.MODE_PRIVATE)
    }

    private fun key(): SecretKeySpec {
        val store = prefs ?: error("CredentialCipher.init() não foi chamado")
        val saved = store.getString(KEY_NAME, null)
        val bytes = if (saved != null) Base64.getDecoder().decode(saved) else
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().encoded.also {
                store.edit().putString(KEY_NAME, Base64.getEncoder().encodeToString(it)).commit()
            }
        return SecretKeySpec(bytes, "AES")
    }

    fun encrypt(plain: String): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(128, iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    /** Null when the value was not made with this app's key or was altered. */
    fun decrypt(encrypted: String): String? = runCatching {
        val bytes = Base64.getDecoder().decode(encrypted)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, bytes, 0, 12))
        String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }.getOrNull()
}
