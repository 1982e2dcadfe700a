// Stand-in for Google Play services (dynamite): the error thrown when a services module cannot be loaded.
package com.google.android.gms.dynamite

object DynamiteModule {
    class LoadingException(message: String) : Exception(message)
}
