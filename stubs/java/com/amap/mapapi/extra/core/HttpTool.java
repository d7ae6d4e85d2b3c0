// Stand-in for the map search SDK's HttpTool: plain HTTP requests and the 4-byte integers of the wire format.
package com.amap.mapapi.extra.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpTool {
    private static final int TIMEOUT = 5000;

    private static HttpURLConnection open(String url, Proxy proxy) throws MapAbcException {
        try {
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) (proxy == null ? u.openConnection() : u.openConnection(proxy));
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            return conn;
        } catch (IOException e) {
            throw new MapAbcException("IO \u64cd\u4f5c\u5f02\u5e38 - IOException");
        }
    }

    public static HttpURLConnection makePostRequest(String url, byte[] body, Proxy proxy) throws MapAbcException {
        HttpURLConnection conn = open(url, proxy);
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            if (body != null) {
                out.write(body);
            }
            out.close();
        } catch (IOException e) {
            throw new MapAbcException("IO \u64cd\u4f5c\u5f02\u5e38 - IOException");
        }
        return conn;
    }

    public static HttpURLConnection makeGetRequest(String url, Proxy proxy) throws MapAbcException {
        return open(url, proxy);
    }

    public static HttpURLConnection makeGetRequestWithHeader(String url, Proxy proxy, HashMap<String, String> headers)
            throws MapAbcException {
        HttpURLConnection conn = open(url, proxy);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        return conn;
    }

    public static byte[] readStream(InputStream in) throws MapAbcException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new MapAbcException("IO \u64cd\u4f5c\u5f02\u5e38 - IOException");
        }
        return out.toByteArray();
    }

    /** Little-endian, as ProtocalHandler.getInt reads it. */
    public static byte[] intToByte4uint32(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static int bytesToInt4uint32(byte[] b) {
        return (b[0] & 255) | ((b[1] & 255) << 8) | ((b[2] & 255) << 16) | ((b[3] & 255) << 24);
    }
}
