package uk.brinerix.template.utils.biometricAuthentication

/**
 * Encrypted data and the initialization vector needed to decrypt it; kept as JSON.
 */
data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
