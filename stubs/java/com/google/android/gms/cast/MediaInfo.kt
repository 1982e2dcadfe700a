// Stand-in for Google Cast (play-services-cast): a media item as sent to a receiver.
package com.google.android.gms.cast

class MediaInfo private constructor(val contentId: String, val metadata: MediaMetadata?) {
    class Builder(private val contentId: String) {
        private var metadata: MediaMetadata? = null
        fun setMetadata(metadata: MediaMetadata?): Builder = apply { this.metadata = metadata }
        fun build(): MediaInfo = MediaInfo(contentId, metadata)
    }
}
