/*
 * Encrypts and decrypts strings with AES in GCM mode, using a 256-bit key held in the Android
 * Keystore that can only be used after the user authenticates. A caller first gets an initialized
 * cipher, then passes it to encryptData or decryptData. The ciphertext and its IV are wrapped
 * together and saved as JSON in SharedPreferences. To decrypt later, the caller reads the wrapper
 * back and asks for a decryption cipher built from the stored IV. Each public method catches any
 * Throwable and prints it; all but the persist method then return null.
 */
package uk.brinerix.template.utils.biometricAuthentication

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.google.gson.Gson

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal class CryptographyManagerImpl: CryptographyManager {

    /**
     * Key length in bits, passed to the keystore key generator.
     */
    private val KEY_SIZE = 256
    private val ANDROID_KEYSTORE = "AndroidKeyStore"
    private val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
    private val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
    private val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES

    override fun getInitializedCipherForEncryption(keyName: String): Cipher? {
        return try {
            val cipher = getCipher()
            val secretKey = getOrCreateSecretKey(keyName)
            // No IV is passed here: in encrypt mode the cipher generates a fresh one, which
            // encryptData later reads back through cipher.iv. A null key from getOrCreateSecretKey
            // makes init throw, and this method then returns null.
            cipher?.init(Cipher.ENCRYPT_MODE, secretKey)
            cipher
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
    }

    override fun getInitializedCipherForDecryption(
        keyName: String,
        initializationVector: ByteArray
    ): Cipher? {
        return try {
            val cipher = getCipher()
            val secretKey = getOrCreateSecretKey(keyName)
            // The 128 is the GCM authentication tag length in bits. The IV must be the exact one
            // stored with the ciphertext, or the later doFinal fails its tag check.
            cipher?.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                GCMParameterSpec(128, initializationVector)
            )
            cipher
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
    }

    override fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper? {
        return try {
            // The plaintext is encoded as UTF-8; with GCM, doFinal returns the ciphertext with the
            // authentication tag appended.
            val ciphertext = cipher.doFinal(plaintext.toByteArray(charset("UTF-8")))
            // The IV is read after doFinal so it is the one actually used, and it is stored beside
            // the ciphertext for decryption.
            CiphertextWrapper(ciphertext, cipher.iv)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String? {
        return try {
            // A wrong key, IV or altered ciphertext makes the GCM tag check throw here, so the
            // method returns null rather than garbage text.
            val plaintext = cipher.doFinal(ciphertext)
            String(plaintext, charset("UTF-8"))
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
    }

    private fun getCipher(): Cipher? {
        return try {
            // This gives "AES/GCM/NoPadding", which must match the block mode and padding the key
            // was generated with.
            val transformation = "$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING"
            Cipher.getInstance(transformation)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey? {
        return try {
            val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
            // The Android Keystore must be loaded, with no parameters, before any key can be
            // looked up.
            keyStore.load(null)
            // The result is null when no key has this alias yet. An existing key is reused, so
            // data encrypted earlier can still be decrypted.
            val secretKey = keyStore.getKey(keyName, null)
            if (secretKey != null) {
                secretKey as SecretKey
            } else {
                // The key is limited to the same block mode and padding used by getCipher, and
                // requiring user authentication means the keystore refuses to use it until the
                // user has authenticated.
                val keyGenParams = KeyGenParameterSpec.Builder(
                    keyName,
                    KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT)
                    .setBlockModes(ENCRYPTION_BLOCK_MODE)
                    .setEncryptionPaddings(ENCRYPTION_PADDING)
                    .setKeySize(KEY_SIZE)
                    .setUserAuthenticationRequired(true)
                    .build()

                val keyGenerator = KeyGenerator.getInstance(ENCRYPTION_ALGORITHM, ANDROID_KEYSTORE)
                keyGenerator.init(keyGenParams)
                // generateKey also stores the new key in the keystore under keyName, so the next
                // call finds it at the getKey step.
                return keyGenerator.generateKey()
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
    }

    override fun persistCiphertextWrapperToSharedPrefs(
        ciphertextWrapper: CiphertextWrapper,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ) {
        try {
            val json = Gson().toJson(ciphertextWrapper)
            // apply commits the edit asynchronously, so the value may not yet be on disk when this
            // method returns.
            context.getSharedPreferences(filename, mode).edit().putString(prefKey, json).apply()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    override fun getCiphertextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ): CiphertextWrapper? {

        return try {
            val json =
                context.getSharedPreferences(filename, mode).getString(prefKey, null)
            // When nothing is stored under prefKey, json is null and Gson returns null, so a
            // missing entry and a failed parse both give null.
            Gson().fromJson(json, CiphertextWrapper::class.java)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
    }
}
