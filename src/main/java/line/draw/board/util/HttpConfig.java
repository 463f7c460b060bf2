/*
 * Configures the RxHttp client at app start, with cookies persisted to a file, 10-second timeouts
 * and a response cache in the external cache directory.
 */
package line.draw.board.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConfig {
    static {
        new OkHttpClient.Builder()
                .build();
    }

    public static void initHttp(Application app) {
        File cookieFile = new File(app.getExternalCacheDir(), "RxHttpCookie");

        RxHttp.init(new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)//设置超时
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build());

         RxHttp.setDebug(true, true);


        // The cache is capped at 100000 bytes and read when a network request fails; excluding the
        // time parameter lets requests that differ only by it share one cache entry.
        RxHttpPlugins.setCache(new File(app.getExternalCacheDir(), "RxHttpCache"), 100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        RxHttpPlugins.setExcludeCacheKeys("time");

    }

}
