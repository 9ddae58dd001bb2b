/*
 * IOException subclass that carries only a message or a cause, plus int code constants that
 * KJJSubscriber uses.
 */
package com.pelvalin.http.net;

import java.io.IOException;

public class KJJApiException extends IOException {

    public static final int CODE_API_ERROR_500 = 3001;
    public static final int CODE_NET_ERROR = 3002;
    public static final int CODE_NET_TIMEOUT = 3003;

    /**
     * KJJSubscriber.onNext routes any response code at or above this value to onFailCache.
     */
    public static final int NO_CACHE_DATA_CODE =100000001;
    public static final String NO_CACHE_DATA = "没有缓存数据";

    public KJJApiException() {
    }

    public KJJApiException(String message) {
        super(message);
    }

    public KJJApiException(Throwable cause) {
        super(cause);
    }

    public KJJApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
