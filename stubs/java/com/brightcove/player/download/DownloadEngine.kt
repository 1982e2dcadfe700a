// Stand-in for the Brightcove player SDK's offline download engine (the SDK is not served): it
// copies a stream's bytes (an HLS playlist with the playlists, segments and text tracks it
// references, or a single file) from the server into app storage, reports progress, pause,
// completion and failure, and keeps the licence expiry the server gave for each download.
package com.brightcove.player.download

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.brightcove.player.engine.HlsPlaylist
import com.brightcove.player.engine.SourceLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class DownloadEngine @JvmOverloads constructor(context: Context, looper: Looper = Looper.getMainLooper()) {

    enum class Status { QUEUED, DOWNLOADING, PAUSED, COMPLETED, FAILED }

    data class Download(
        val id: String,
        val url: String,
        var status: Status = Status.QUEUED,
        /** 0 to 100. */
        var progress: Double = 0.0,
        /** Epoch ms after which the licence has expired; null when the server gave none. */
        var licenseExpiry: Long? = null,
        var error: String? = null,
        /** Local names of the resources already copied. */
        val done: MutableSet<String> = LinkedHashSet()
    )

    fun interface Listener {
        fun onDownloadChanged(download: Download)
    }

    private val root = File(context.filesDir, "downloads")
    private val registryFile = File(root, "registry.json")
    private val handler = Handler(looper)
    private val worker = Executors.newFixedThreadPool(2) { Thread(it, "DownloadEngine").apply { isDaemon = true } }
    private val gson = Gson()
    private val downloads = ConcurrentHashMap<String, Download>()
    private val listeners = LinkedHashSet<Listener>()

    init {
        root.mkdirs()
        if (registryFile.exists()) {
            val type = object : TypeToken<List<Download>>() {}.type
            runCatching { gson.fromJson<List<Download>>(registryFile.readText(), type) }.getOrNull()?.forEach {
                // A copy cut off by the process ending is paused, to be resumed.
                if (it.status == Status.DOWNLOADING || it.status == Status.QUEUED) it.status = Status.PAUSED
                downloads[it.id] = it
            }
        }
    }

    fun addListener(listener: Listener) { listeners.add(listener) }

    fun removeListener(listener: Listener) { listeners.remove(listener) }

    fun get(id: String): Download? = downloads[id]

    fun getAll(): List<Download> = downloads.values.toList()

    /** Starts a new download, or resumes the one with this id. */
    fun download(id: String, url: String, licenseExpiry: Date?) {
        val download = downloads.getOrPut(id) { Download(id, url) }
        download.licenseExpiry = licenseExpiry?.time
        if (download.status == Status.COMPLETED || download.status == Status.DOWNLOADING) return
        start(download)
    }

    fun pause(id: String) {
        val download = downloads[id] ?: return
        if (download.status == Status.QUEUED || download.status == Status.DOWNLOADING) update(download) { it.status = Status.PAUSED }
    }

    fun resume(id: String) {
        val download = downloads[id] ?: return
        if (download.status == Status.PAUSED || download.status == Status.FAILED) start(download)
    }

    fun delete(id: String) {
        val download = downloads.remove(id) ?: return
        download.status = Status.FAILED
        File(root, dirName(id)).deleteRecursively()
        save()
    }

    /** True once the server's expiry has passed; only a new expiry from the server lifts it. */
    @JvmOverloads
    fun isLicenseExpired(id: String, now: Date = Date()): Boolean =
        downloads[id]?.licenseExpiry?.let { now.time >= it } ?: false

    fun updateLicense(id: String, licenseExpiry: Date?) {
        downloads[id]?.let { download -> update(download) { it.licenseExpiry = licenseExpiry?.time } }
    }

    /** The file URL to play a completed download from. */
    fun localUrl(id: String): String? {
        val download = downloads[id]?.takeIf { it.status == Status.COMPLETED } ?: return null
        return Uri.fromFile(File(File(root, dirName(download.id)), MAIN_NAME)).toString()
    }

    private fun start(download: Download) {
        update(download) { it.status = Status.QUEUED; it.error = null }
        worker.execute { copy(download) }
    }

    /**
     * Copies the main resource, and for playlists every resource they reference, rewriting the
     * playlists to the local names. Stops between resources when paused or deleted.
     */
    private fun copy(download: Download) {
        if (download.status != Status.QUEUED) return
        update(download) { it.status = Status.DOWNLOADING }
        val dir = File(root, dirName(download.id)).apply { mkdirs() }
        val queue = ArrayDeque(listOf(download.url to MAIN_NAME))
        var known = 1
        var copied = 0
        // Names follow the walk order, so a resumed copy gives each resource the same name.
        var nextIndex = 1
        try {
            while (queue.isNotEmpty()) {
                if (download.status != Status.DOWNLOADING) return
                val (url, name) = queue.removeFirst()
                val file = File(dir, name)
                val bytes = if (name in download.done && file.exists()) file.readBytes()
                            else SourceLoader.open(url).use { it.readBytes() }
                val text = bytes.toString(Charsets.UTF_8)
                if (HlsPlaylist.isPlaylist(text)) {
                    val references = HlsPlaylist.parse(text, url).references.distinct()
                    val names = references.associateWith { localName(it, nextIndex++) }
                    references.forEach { queue.addLast(it to names.getValue(it)) }
                    known += references.size
                    if (name !in download.done) file.writeText(rewrite(text, url, names))
                } else if (name !in download.done) file.writeBytes(bytes)
                copied++
                update(download) {
                    it.done.add(name)
                    it.progress = copied * 100.0 / known
                }
            }
            update(download) { it.status = Status.COMPLETED; it.progress = 100.0 }
        } catch (e: Exception) {
            if (download.status == Status.DOWNLOADING) update(download) { it.status = Status.FAILED; it.error = e.message }
        }
    }

    private fun rewrite(text: String, baseUrl: String, names: Map<String, String>): String =
        text.lines().joinToString("\n") { line ->
            val trimmed = line.trim()
            when {
                trimmed.isEmpty() -> line
                !trimmed.startsWith("#") -> names[HlsPlaylist.resolve(baseUrl, trimmed)] ?: line
                else -> URI_ATTRIBUTE.replace(line) { match ->
                    "URI=\"${names[HlsPlaylist.resolve(baseUrl, match.groupValues[1])] ?: match.groupValues[1]}\""
                }
            }
        }

    private fun localName(url: String, index: Int): String {
        val extension = Uri.parse(url).lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.length in 1..5 }
        return "r$index${extension?.let { ".$it" } ?: ""}"
    }

    private fun update(download: Download, change: (Download) -> Unit) {
        synchronized(download) { change(download) }
        save()
        val snapshot = snapshot(download)
        handler.post { listeners.toList().forEach { it.onDownloadChanged(snapshot) } }
    }

    /** A copy of the download taken under its lock: each copy thread changes its own download while the other writes out every download. */
    private fun snapshot(download: Download) = synchronized(download) { download.copy(done = LinkedHashSet(download.done)) }

    @Synchronized
    private fun save() {
        root.mkdirs()
        registryFile.writeText(gson.toJson(downloads.values.map { snapshot(it) }))
    }

    private fun dirName(id: String) = id.replace(Regex("[^A-Za-z0-9._-]"), "_")

    companion object {
        const val MAIN_NAME = "index"
        private val URI_ATTRIBUTE = Regex("URI=\"([^\"]*)\"")
    }
}
