/*
 * Wraps a Retrofit service for JSON calls in which every request carries shared headers and common
 * parameters. initService must run first: it builds the OkHttp client, reading the header map
 * once, and creates service; until then every call returns null. postJson, putJson and patchJson
 * merge common params with the caller's map into a JSON body, and getWithParams merges them into
 * the query string. Each returns the parsed ResponseData or null on failure. One shared instance
 * is reached through the companion.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.dalnonia.network.gson.ResponseData
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Vendor API calls; every path is relative to the base URL given to initService. */
interface ApiService {
    @POST
    suspend fun post(@Url url: String, @Body body: RequestBody): retrofit2.Response<ResponseData>

    @PUT
    suspend fun put(@Url url: String, @Body body: RequestBody): retrofit2.Response<ResponseData>

    @PATCH
    suspend fun patch(@Url url: String, @Body body: RequestBody): retrofit2.Response<ResponseData>

    @GET
    suspend fun getWithParams(@Url url: String, @QueryMap params: Map<String, String>): retrofit2.Response<ResponseData>

    /**
     * Returns the whole response, so callers see the status code and raw body instead of a parsed
     * ResponseData.
     */
    @GET
    suspend fun fetch(@Url url: String): retrofit2.Response<ResponseBody>
}

class NetworkClient {

    var service: ApiService? = null

    // ========== 内部工具 ==========
    private fun logMessage(msg: String) {
        // 不输出日志
    }

    /**
     * Copies the request unchanged and then appends each header; addHeader appends, so a key the
     * request already has is sent twice, not replaced.
     */
    private fun addHeaders(headers: Map<String, Any>, chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequestBuilder =
            request.newBuilder().url(request.url.newBuilder().build())
                .method(request.method, request.body)

        headers.forEach { (key, value) ->
            newRequestBuilder.addHeader(key, value.toString())
        }

        return chain.proceed(newRequestBuilder.build())

    }

    private fun buildClient(enableLog: Boolean): OkHttpClient {
        val logging = HttpLoggingInterceptor { message -> this.logMessage(message) }
        logging.level = HttpLoggingInterceptor.Level.BODY

        // Headers are read once here, so later header changes reach requests only after
        // initService or setBaseUrl builds a new client.
        val headers = HeaderParams.instance.getHeaders()
        val headerInterceptor = Interceptor { chain -> this.addHeaders(headers, chain) }

        // Connect, read and write may each take 20 s, but the whole call is cut off at 60 s.
        val builder = OkHttpClient.Builder().readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .callTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)

        // Logging is added after the header interceptor, so it sees requests that already carry
        // the headers.
        if (enableLog) builder.addInterceptor(logging)

        return builder.build()
    }

    /**
     * Common params go in first and body second, so body wins on a shared key: common {lang:en}
     * with body {lang:fr} sends lang=fr. With org.json, putting a null value removes the key, so
     * body {lang:null} drops lang entirely.
     */
    private fun buildJsonBody(body: Map<String, Any?>): RequestBody {
        val json = JSONObject()

        AppParams.instance.getCommonParams().forEach { (key, value) ->
            json.put(key, value)
        }

        body.forEach { (key, value) ->
            json.put(key, value)
        }

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull() // 获取媒体类型

        // 创建请求体
        return json.toString().toRequestBody(mediaType)
    }

    // ========== 对外调用 ==========
    fun initService(domain: String, enableLog: Boolean) {

        val gson = GsonBuilder().serializeNulls().create()

        // Relative urls passed to the calls resolve against domain, while an absolute url replaces
        // it; an invalid domain throws straight to the caller, because nothing here catches it.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(domain)
            .client(buildClient(enableLog))
            .build()
        service = retrofit.create(ApiService::class.java)
    }

    fun setBaseUrl(domain: String, enableLog: Boolean) = initService(domain, enableLog)

    /**
     * Returns null when service is unset, when anything throws, and when response.body() is null,
     * which Retrofit gives for non-2xx status, so callers cannot tell these cases apart.
     */
    suspend fun postJson(url: String, body: Map<String, Any?>): ResponseData? {
        return try {
            val api = service ?: return null
            val requestBody = buildJsonBody(body)
            val response = api.post(url, requestBody)
            response.body()

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Caller params override common params on a shared key, and every value goes through toString,
     * so a null value is sent as the text null. Merging runs outside the try, so an exception
     * there reaches the caller.
     */
    suspend fun getWithParams(url: String, params: Map<String, Any?>): ResponseData? {
        // 1. 合并全局参数和动态参数
        val fullParams = mutableMapOf<String, String>()

        // 添加全局参数
        AppParams.instance.getCommonParams().forEach { (k, v) ->
            fullParams[k] = v.toString() // 转为字符串
        }

        // 添加动态参数
        params.forEach { (k, v) ->
            fullParams[k] = v.toString() // 转为字符串
        }

        // 2. 执行请求
        return try {
            val response = service?.getWithParams(url, fullParams) ?: return null
            response.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same null-on-failure contract as postJson, sent as PUT.
     */
    suspend fun putJson(url: String, body: Map<String, Any?>): ResponseData? {
        return try {
            val api = service ?: return null
            val requestBody = buildJsonBody(body)
            val response = api.put(url, requestBody)
            response.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same null-on-failure contract as postJson, sent as PATCH.
     */
    suspend fun patchJson(url: String, body: Map<String, Any?>): ResponseData? {
        return try {
            val api = service ?: return null
            val requestBody = buildJsonBody(body)
            val response = api.patch(url, requestBody)
            response.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    suspend fun fetchRaw(domain: String): retrofit2.Response<ResponseBody>? {
        return try {
            service!!.fetch(domain)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    companion object {
        /**
         * Kotlin lazy initializes synchronized by default, so concurrent first access still
         * creates one instance.
         */
        private val lazyInstance = lazy { NetworkClient() }

        // 单例
        @get:JvmName("sharedInstance")
        val instance: NetworkClient
            get() = lazyInstance.value

        fun getInstance(): NetworkClient = instance

    }

}
