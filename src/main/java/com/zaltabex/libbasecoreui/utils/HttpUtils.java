/*
 * Sends blocking HTTP requests and returns the response body as UTF-8 text; get and post both
 * build a form string from the pairs and go through send, which switches to POST only when a body
 * is given.
 */
package com.zaltabex.libbasecoreui.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP calls for worker threads. The pairs are name, value, name, value...
 */
public class HttpUtils {
    /** GETs url followed by the pairs as a query (url ends with "?"). */
    public static String get(String url, String... pairs) throws IOException {
        return send(url + form(pairs), null);
    }

    /** POSTs the pairs to url as a form. */
    public static String post(String url, String... pairs) throws IOException {
        return send(url, form(pairs));
    }

    private static String form(String... pairs) throws IOException {
        StringBuilder body = new StringBuilder();
        // Stops at the last full pair, so a trailing unpaired name is ignored; only values are
        // URL-encoded, a null becoming empty. Example: ("a","x y","b",null) gives "a=x+y&b=".
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], "UTF-8"));
        }
        return body.toString();
    }

    private static String send(String url, String form) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // post always passes a string, even an empty one, so it still sends a POST; get passes
            // null and stays a GET.
            if (form != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // An HTTP error status makes getInputStream throw IOException, so callers see a
            // failure rather than a body.
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
