/*
 * Declares a fixed order of steps for keeping a secret under a keystore key. To store it: get an
 * encryption cipher, call encryptData, then persist the CiphertextWrapper under a preference key.
 * To read it back: load the wrapper, build a decryption cipher from its IV, then call decryptData.
 */
package uk.brinerix.template.utils.biometricAuthentication

import android.content.Context

import javax.crypto.Cipher

/**
 * Encrypts the credentials kept for a biometric sign-in with a key of the Android keystore, and
 * keeps the encrypted result in SharedPreferences. CryptographyManager() builds the one
 * implementation.
 */
interface CryptographyManager {

    /** A cipher ready to encrypt with the named key, created when it does not exist yet. */
    fun getInitializedCipherForEncryption(keyName: String): Cipher?

    /** A cipher ready to decrypt with the named key and the IV the encryption used. */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher?

    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper?

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String?

    fun persistCiphertextWrapperToSharedPrefs(
        ciphertextWrapper: CiphertextWrapper,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    )

    /**
     * Null when nothing usable is stored under prefKey in that file.
     */
    fun getCiphertextWrapperFromSharedPrefs(context: Context, filename: String, mode: Int, prefKey: String): CiphertextWrapper?
}
