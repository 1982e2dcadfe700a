// Stand-in for Google Cast (play-services-cast): the string fields that describe a media item.
package com.google.android.gms.cast

class MediaMetadata {
    private val strings = mutableMapOf<String, String>()

    fun putString(key: String, value: String) {
        strings[key] = value
    }

    fun getString(key: String): String? = strings[key]
}
