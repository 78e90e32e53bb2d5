package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for OkGo's HttpHeaders (OkGo is not served on Maven Central): the request headers that
 * a listener hands to NetUtil, in the order they were given. Only the members this app calls.
 */
public class HttpHeaders {

    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public HttpHeaders(String key, String value) {
        mHeaders.put(key, value);
    }

    public Set<String> getNames() {
        return mHeaders.keySet();
    }

    public String get(String key) {
        return mHeaders.get(key);
    }
}
