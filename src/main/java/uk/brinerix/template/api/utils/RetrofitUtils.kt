/*
 * Supplies Retrofit instances, cached per base URL, that all share one OkHttp client. Every
 * request passes through serverOverride, which reads ApiUtils.getServerOverride when the request
 * is sent, so the override also reaches instances cached before it was set. getRetrofit is
 * synchronized because the cache is a plain HashMap.
 */
package uk.brinerix.template.api.utils

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {

    /**
     * Entries are only ever added, so after the chosen URL changes the old instance stays cached,
     * and getRetrofit(null) finds or builds one for the new URL.
     */
    private val retrofits = HashMap<String, Retrofit>()

    /**
     * With the server setting of [ApiUtils.getServerOverride], a request to any other host (the
     * fixed hosts, absolute next-page URLs) goes to that server with its path kept.
     */
    private val serverOverride = Interceptor { chain ->
        val request = chain.request()
        val server = ApiUtils.getServerOverride()?.let { HttpUrl.parse(it) }
        val url = request.url()
        // A request already aimed at the override's host and port passes unchanged. Any other
        // request keeps its path and query and takes the override's scheme, host and port, so a
        // next-page URL on another host reaches the override server.
        if (server == null || (url.host() == server.host() && url.port() == server.port())) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder()
                .url(url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
                .build())
        }
    }

    /**
     * Built on the first getRetrofit call and shared by every cached Retrofit, so its 30-second
     * connect and read timeouts apply to all requests.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(serverOverride)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * One Retrofit per base URL. A null base URL is for endpoints whose URL is absolute (next
     * pages); they get the current base URL, which their @Url replaces.
     */
    @JvmStatic
    @Synchronized
    fun getRetrofit(baseUrl: String?): Retrofit {
        // The resolved URL, not null, is the cache key, so a null call shares the instance made
        // for that same explicit URL. Retrofit rejects a base URL without a trailing slash.
        val base = baseUrl ?: ApiUtils.getBaseUrl()
        return retrofits.getOrPut(base) {
            Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }
}
