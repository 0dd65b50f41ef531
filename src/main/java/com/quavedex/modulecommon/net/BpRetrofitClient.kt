/*
 * Builds a single process-wide OkHttpClient and Retrofit the first time the object is used, then
 * hands out service implementations from it. The init block puts together the interceptor chain,
 * disk cache and cookie jar, builds the client through NBS instrumentation, and sets up Retrofit
 * with a protobuf converter placed ahead of Moshi plus an RxJava2 call adapter. Errors during
 * setup are kept instead of thrown, so getService reports them later.
 */
package com.quavedex.modulecommon.net

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.squareup.moshi.Moshi
import com.quavedex.BaseApp
import com.quavedex.modulecommon.net.interceptor.BaseUrlInterceptor
import com.quavedex.modulecommon.net.interceptor.CustomCacheInterceptor
import com.quavedex.modulecommon.net.interceptor.JwtRefreshInterceptor
import com.quavedex.modulecommon.net.interceptor.PbInterceptor
import com.quavedex.modulecommon.net.moshi.SafeBooleanAdapter
import com.quavedex.modulecommon.net.moshi.SafeDoubleAdapter
import com.quavedex.modulecommon.net.moshi.SafeIntAdapter
import com.quavedex.modulecommon.net.moshi.SafeLongAdapter
import com.quavedex.modulecommon.net.moshi.SafeStringAdapter
import com.quavedex.modulecommon.utils.AppUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@NBSInstrumented
object BpRetrofitClient {

    private lateinit var mHttpClient: OkHttpClient
    private lateinit var mRetrofit: Retrofit
    private var mInitError: Exception? = null
    /**
     * Property initializers and init blocks run in declaration order, so this must stay above init
     * because handleBuilder reads it there; it is also outside the try, so a failure here is not
     * stored in mInitError.
     */
    private var mCookieJar: CookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(
        BaseApp.INSTANCE))

    /**
     * If anything here throws, the error is printed and kept, mRetrofit stays unset, and
     * getService() throws with it as the cause.
     */
    init {
        try {
            val builder = OkHttpClient.Builder()
            val logInterceptor = HttpLoggingInterceptor()
            // Full request and response bodies are logged only in dev builds.
            if (AppUtils.isDev()) {
                logInterceptor.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logInterceptor)
            } else {
                logInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            }
            // Application interceptors run in the order they are added: the dev logger, then
            // JwtRefresh, BaseUrl, and from handleBuilder Pb and CustomCache.
            builder.addInterceptor(JwtRefreshInterceptor())
            builder.addInterceptor(BaseUrlInterceptor())
            // Each phase gets 20 seconds, and OkHttp retries once the connection fails.
            builder.writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
            handleBuilder(builder)
            mHttpClient = NBSOkHttp3Instrumentation.builderInit(builder)

            // Moshi checks adapters added here before its built-in ones, in the order they were
            // added.
            val moshi = Moshi.Builder()
                .add(SafeDoubleAdapter())
                .add(SafeIntAdapter())
                .add(SafeStringAdapter())
                .add(SafeLongAdapter())
                .add(SafeBooleanAdapter())
                .build()

            // Retrofit uses the first converter factory that accepts a type, so PbConverterFactory
            // gets the first chance and Moshi handles whatever it declines.
            mRetrofit = Retrofit.Builder()
                .client(mHttpClient)
                .addConverterFactory(PbConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(getBaseUrl())
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            mInitError = e
        }
    }

    private fun handleBuilder(builder: OkHttpClient.Builder) {
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache in the "responses" folder under the
        // app cache dir.
        val fileCache = File(BaseApp.INSTANCE.cacheDir, "responses")
        builder.cache(Cache(fileCache, 10 * 1024 * 1024)).cookieJar(mCookieJar)
        builder.addInterceptor(PbInterceptor())
        builder.addInterceptor(CustomCacheInterceptor())
    }

    /**
     * If init failed, reading the unset lateinit throws UninitializedPropertyAccessException here,
     * not the stored cause.
     */
    fun getInstance(): Retrofit = mRetrofit

    fun <S> getService(serviceClass: Class<S>): S {
        mInitError?.let { throw IllegalStateException("Failed to build the HTTP client or Retrofit", it) }
        // Retrofit.create builds a new proxy on each call, so callers may want to keep the result.
        return mRetrofit.create(serviceClass)
    }

}
