package line.draw.board.util;

import android.app.Application;

import h.f.b.b;
import h.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConfig {
    static {
        new OkHttpClient.Builder()
                .build();
    }

    public static void initHttp(Application app) {
        File cookieStore = new File(app.getExternalCacheDir(), "RxHttpCookie");

        p.m(new OkHttpClient.Builder()
                .cookieJar(new h.f.e.a(cookieStore))
                .connectTimeout(10, TimeUnit.SECONDS)//设置超时
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build());

         p.p(true, true);


        h.e_2.h(new File(app.getExternalCacheDir(), "RxHttpCache"), 100000L, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        h.e_2.j("time");

    }

}
