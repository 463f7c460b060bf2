/*
 * Stand-in for the RxHttp class that the RxHttp library (not served here) generates for an app:
 * GET requests with query parameters, run with OkHttp on an IO thread and parsed with Gson. A url
 * without a scheme is taken relative to the app's default domain, ApiConfig.baseUrl.
 */
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import line.draw.board.model.ApiConfig;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public class RxHttp {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private static boolean segmentPrint;

    private final HttpUrl.Builder url;

    private RxHttp(String url) {
        this.url = HttpUrl.get(url.contains("://") ? url : ApiConfig.baseUrl + url).newBuilder();
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * With debug on, requests and answers are logged; segmentPrint splits long ones into pieces
     * that logcat keeps whole.
     */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }

    public RxHttp add(String key, Object value) {
        url.addQueryParameter(key, value == null ? null : value.toString());
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        HttpUrl httpUrl = url.build();
        return Observable.fromCallable(() -> new Gson().fromJson(execute(httpUrl), type))
                .subscribeOn(Schedulers.io());
    }

    private static String execute(HttpUrl httpUrl) throws IOException {
        log("--> GET " + httpUrl);
        try (Response response = client.newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            String body = response.body().string();
            log("<-- " + response.code() + " " + httpUrl + "\n" + body);
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + httpUrl);
            }
            RxHttpPlugins.writeCache(httpUrl, body);
            return body;
        } catch (IOException e) {
            String cached = RxHttpPlugins.readCache(httpUrl);
            if (cached == null) {
                throw e;
            }
            log("<-- cache " + httpUrl + "\n" + cached);
            return cached;
        }
    }

    private static void log(String message) {
        if (!debug) {
            return;
        }
        int step = segmentPrint ? 3000 : message.length();
        for (int start = 0; start < message.length(); start += step) {
            Log.d("RxHttp", message.substring(start, Math.min(message.length(), start + step)));
        }
    }
}
