/*
 * Factory function that returns the keystore-backed CryptographyManagerImpl.
 */
@file:JvmName("CryptographyManagerKt")

package uk.brinerix.template.utils.biometricAuthentication

fun CryptographyManager() : CryptographyManager {
    return CryptographyManagerImpl()
}
