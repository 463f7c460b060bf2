/*
 * Stand-in for RxHttp's cache modes (the RxHttp library is not served here): the one the app uses.
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /**
     * Ask the network first; when that fails, answer from the cache.
     */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
