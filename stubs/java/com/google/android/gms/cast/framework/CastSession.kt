// Stand-in for Google Cast (cast framework): a session with a cast device, which only exists once a device is connected (never here).
package com.google.android.gms.cast.framework

import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastSession internal constructor(val remoteMediaClient: RemoteMediaClient?)
