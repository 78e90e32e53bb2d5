/*
 * Runs HTTP requests on a cached thread pool and reports to a SimpleHttpRequestListener on the
 * main thread. request calls start and reads headers on the caller's thread, works in the
 * background, then posts deliver, which parses a 200 body by the listener's type, calls response
 * or error, then complete. A non-null form makes a POST; getRequest passes null.
 */
package com.lannero.zddzn.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lzy.okgo.model.HttpHeaders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求: 后台线程请求, 主线程回调
 */
public class NetUtil {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    /**
     * Even an empty map yields the form "", so this is still a POST with an empty body.
     */
    public static <T> void postRequest(String url, Map<String, String> params, SimpleHttpRequestListener<T> listener) {
        request(url, encode(params), listener);
    }

    public static <T> void getRequest(String url, Map<String, String> params, SimpleHttpRequestListener<T> listener) {
        // With no parameters no "?" is added; for example, MainActivity's check goes to BASE +
        // "version.php" as is.
        String query = encode(params);
        request(query.isEmpty() ? url : url + "?" + query, null, listener);
    }

    private static <T> void request(String url, String form, SimpleHttpRequestListener<T> listener) {
        listener.start();
        HttpHeaders headers = listener.getHeader();
        EXECUTOR.execute(() -> {
            int code = -1;
            String body;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // Connecting and each read give up after 10 s, landing in the IOException branch.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                if (headers != null) {
                    for (String name : headers.getNames()) {
                        conn.setRequestProperty(name, headers.get(name));
                    }
                }
                if (form != null) {
                    // Requesting output turns HttpURLConnection's default GET into a POST.
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                code = conn.getResponseCode();
                // Only 200 reads the normal stream; any other code reads the error stream, which
                // may be null and then gives "".
                body = read(code == HttpURLConnection.HTTP_OK ? conn.getInputStream() : conn.getErrorStream());
                conn.disconnect();
            } catch (IOException e) {
                // Failures carry code -1 and the exception text, so deliver reports them through
                // error.
                code = -1;
                body = "网络请求失败: " + e.getMessage();
            }
            LogUtil.d(url + " -> " + code + " " + body);
            int status = code;
            String result = body;
            MAIN_HANDLER.post(() -> deliver(status, result, listener));
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(int code, String body, SimpleHttpRequestListener<T> listener) {
        if (code == HttpURLConnection.HTTP_OK) {
            T bean = null;
            String parseError = null;
            Type type = listener.getBodyType();
            try {
                // A String type returns the body untouched; anything else goes through Gson, whose
                // JsonParseException is reported as an error with code 200.
                bean = type == String.class ? (T) body : GSON.fromJson(body, type);
            } catch (JsonParseException e) {
                parseError = "数据解析失败: " + e.getMessage();
            }
            if (parseError == null) {
                listener.response(bean);
            } else {
                listener.error(code, parseError);
            }
        } else {
            // A non-200 reply with no body gives, for example, "请求失败(404)"; otherwise the server's
            // text is passed on.
            listener.error(code, body.isEmpty() ? "请求失败(" + code + ")" : body);
        }
        listener.complete();
    }

    /**
     * Joins URL-encoded UTF-8 pairs as k=v with &, so a value "a b" becomes "a+b"; order follows
     * the map's iteration.
     */
    private static String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps multi-byte characters split across 4 KB reads intact.
            return out.toString("UTF-8");
        }
    }
}
