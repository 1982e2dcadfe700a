// Stand-in for the Brightcove player SDK's caption cue: one WebVTT cue with its times in milliseconds.
package com.brightcove.player.captioning

data class BrightcoveClosedCaption(
    val beginTime: Long,
    val endTime: Long,
    val caption: String?
)
