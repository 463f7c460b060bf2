/*
 * Stand-in for RxHttp's plugin settings (the RxHttp library is not served here): the answer cache
 * that RxHttp requests fall back on when the network fails.
 */
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static Set<String> excludeCacheKeys = Collections.emptySet();

    private RxHttpPlugins() {
    }

    /**
     * Answers are kept in dir, the oldest dropped once they pass maxSize bytes in all.
     */
    public static void setCache(File dir, long maxSize, CacheMode mode) {
        dir.mkdirs();
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    /**
     * Query parameters under these keys do not tell cached answers apart.
     */
    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = new HashSet<>(Arrays.asList(keys));
    }

    /**
     * The last good answer for this url, or null when there is none or the mode reads no cache.
     */
    public static synchronized String readCache(HttpUrl url) {
        File file = cacheFile(url);
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE || !file.isFile()) {
            return null;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readUtf8();
        } catch (IOException e) {
            return null;
        }
    }

    public static synchronized void writeCache(HttpUrl url, String body) {
        if (cacheMode == null) {
            return;
        }
        try {
            Okio.buffer(Okio.sink(cacheFile(url))).writeUtf8(body).close();
        } catch (IOException e) {
            return;
        }
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        long size = 0;
        for (File file : files) {
            size += file.length();
            if (size > cacheMaxSize) {
                file.delete();
            }
        }
    }

    private static File cacheFile(HttpUrl url) {
        HttpUrl.Builder key = url.newBuilder();
        for (String name : excludeCacheKeys) {
            key.removeAllQueryParameters(name);
        }
        return new File(cacheDir, ByteString.encodeUtf8(key.build().toString()).md5().hex());
    }
}
