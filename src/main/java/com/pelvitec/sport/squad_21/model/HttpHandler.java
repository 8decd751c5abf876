/*
 * Fetches a URL with one HTTP GET and returns the whole response body as UTF-8 text, or null when
 * any IOException occurs.
 */
package com.pelvitec.sport.squad_21.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the settings JSON for SplashActivity.
 */
public class HttpHandler {

    // A plain GET: the body, or null when the request fails.
    public String makeServiceCall(String reqUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            // getInputStream throws for an error status such as 404, so those responses also end
            // in null.
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies the body in 4096-byte chunks until read answers -1 at the end of the
                // stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            } finally {
                // The connection is disconnected even when reading fails, before the catch turns
                // the failure into null.
                conn.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
