/*
 * Base for a request handler that builds a URL (and, for POST, a body), sends it over HTTP,
 * buffers the whole reply and hands it to a subclass parser. GetData runs executeRequest, which
 * asks subclasses for the URL, request type, query lines or POST bytes. It sends the request,
 * buffers the stream with bufferStream and passes it to loadData. The protected readers decode
 * little-endian integers and length-prefixed UTF-8 strings, for use by loadData implementations.
 * The task, key, proxy and last URL are held as fields between calls.
 */
package com.amap.mapapi.extra.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;

public abstract class ProtocalHandler<T, V> {
    protected static final String DEFAULT_SEARCH_URL = "http://apis.mapabc.com";
    protected static final int HTTP_REQUEST_TYPE_GET = 1000;
    protected static final int HTTP_REQUEST_TYPE_GET_HEAD = 1002;
    protected static final int HTTP_REQUEST_TYPE_POST = 1001;
    protected static final int HTTP_REQUEST_TYPE_POST_HEAD = 1003;
    /**
     * Error codes for getError; nothing in this class changes error from its initial NoError.
     */
    public static final int IOError = -999;
    public static final int NoError = 0;
    public static final int SocketError = -1000;
    protected String mAgent;
    private Context context;
    protected int error = 0;
    protected String mKey = "";
    /**
     * Number of attempts made by executeRequest; each constructor sets it to 1, so by default a
     * failure is thrown after a single try.
     */
    protected int maxTry = 1;
    protected Proxy proxy;
    /**
     * Last URL actually requested, including the query string for GET; read back through
     * getRecommandUrl.
     */
    protected String recommandURL = "";
    protected T task;
    protected int timeoutSeconds = 20;
    protected int waitSeconds = 0;

    public ProtocalHandler(Context context, Proxy proxy, String key, String extra, String agent) {
        this.context = context;
        this.proxy = proxy;
        this.maxTry = 1;
        this.timeoutSeconds = 5;
        // Pause between retry attempts in executeRequest, in seconds.
        this.waitSeconds = 2;
        this.mAgent = agent;
        this.mKey = key;
    }

    public ProtocalHandler(T task, Context context, Proxy proxy, String key, String extra, String agent) {
        this.context = context;
        this.proxy = proxy;
        this.task = task;
        this.maxTry = 1;
        this.timeoutSeconds = 5;
        this.waitSeconds = 2;
        this.mAgent = agent;
        this.mKey = key;
    }

    /**
     * Buffers the full reply first, so loadData reads from memory after the network stream is
     * closed.
     */
    private V parseResponse(InputStream inputStream) throws MapAbcException {
        return loadData(bufferStream(inputStream));
    }

    /**
     * Joins the subclass's request lines with no separator, so each line must carry its own "&" or
     * "?"; null lines give an empty string.
     */
    private String buildRequestString() {
        String str = "";
        String[] requestLines = getRequestLines();
        if (requestLines == null) {
            return str;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (requestLines != null) {
            for (String line : requestLines) {
                stringBuilder.append(line);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Reads at most length bytes and decodes them as UTF-8. A stream that ends early or throws
     * yields only the bytes read so far. For example, length 5000 is read in chunks of up to 2048,
     * with the last chunk 904 bytes.
     */
    private String readFixedString(InputStream inputStream, int length) throws UnsupportedEncodingException {
        if (length <= 0) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The buffer never exceeds 2048 bytes, even for large declared lengths.
        byte[] buffer = new byte[Math.min(length, 2048)];
        int offset = 0;
        while (offset < length) {
            try {
                int read = inputStream.read(buffer, 0, Math.min(buffer.length, length - offset));
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
                offset += read;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return new String(byteArrayOutputStream.toByteArray(), "utf-8");
    }

    /**
     * Drains the stream into memory and closes it, wrapping any IOException in a MapAbcException.
     */
    private static InputStream bufferStream(InputStream inputStream) throws MapAbcException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        try {
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    return new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                }
                byteArrayOutputStream.write(buffer, 0, read);
                byteArrayOutputStream.flush();
            }
        } catch (IOException e) {
            throw new MapAbcException("IO 操作异常 - IOException");
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                throw new MapAbcException("IO 操作异常 - IOException");
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    throw new MapAbcException("IO 操作异常 - IOException");
                }
            }
        }
    }

    private V executeRequest() throws MapAbcException {
        V v = null;
        int i = 0;
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        while (i < this.maxTry) {
            try {
                try {
                    String url;
                    // A non-empty base URL from CoreUtil replaces the scheme and host of getUrl(),
                    // keeping its path.
                    String searchUrl = CoreUtil.getSearchUrl(this.context);
                    if (TextUtils.isEmpty(searchUrl)) {
                        url = getUrl();
                    } else {
                        url = getUrl();
                        url = searchUrl + url.substring(url.indexOf("/", 8));
                    }
                    // 1001 is a POST with a body from makePostRequestBytes, 1000 a plain GET, and
                    // 1002 a GET with headers from makeHttpHeaderParams.
                    if (getRequestType() == 1001) {
                        this.recommandURL = url;
                        byte[] postBytes = makePostRequestBytes();
                        httpURLConnection = HttpTool.makePostRequest(this.recommandURL, postBytes, this.proxy);
                    } else if (getRequestType() == 1000) {
                        this.recommandURL = url + buildRequestString();
                        httpURLConnection = HttpTool.makeGetRequest(this.recommandURL, this.proxy);
                    } else if (getRequestType() == 1002) {
                        this.recommandURL = url + buildRequestString();
                        httpURLConnection = HttpTool.makeGetRequestWithHeader(this.recommandURL, this.proxy, makeHttpHeaderParams());
                    }
                    Log.d("recommandURL", this.recommandURL);
                    inputStream = sendRequest(httpURLConnection);
                    v = parseResponse(inputStream);
                    // Success ends the loop by jumping the counter to maxTry.
                    i = this.maxTry;
                } catch (MapAbcException e) {
                    i++;
                    // On the last allowed attempt, onExceptionOccur is called (its result is
                    // discarded) and the error message is rethrown; earlier attempts sleep
                    // waitSeconds and retry.
                    if (i >= this.maxTry) {
                        onExceptionOccur();
                        throw new MapAbcException(e.getErrorMessage());
                    }
                    try {
                        Thread.sleep((long) (this.waitSeconds * 1000));
                    } catch (InterruptedException interrupted) {
                        throw new MapAbcException(interrupted.getMessage());
                    }
                }
            } finally {
                // Runs after every attempt, successful or not, so each retry opens a fresh
                // connection.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                        inputStream = null;
                    } catch (IOException e) {
                        throw new MapAbcException("IO 操作异常 - IOException");
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                    httpURLConnection = null;
                }
            }
        }
        return v;
    }

    public V GetData() throws MapAbcException {
        // Without a task no request is made and null is returned.
        return this.task != null ? executeRequest() : null;
    }

    /**
     * Reads a one-byte length, then that many bytes as a string; end of stream gives -1 and so an
     * empty string.
     */
    protected String get1BString(InputStream inputStream) throws IOException {
        return readFixedString(inputStream, getByte(inputStream));
    }

    protected int getByte(InputStream inputStream) throws IOException {
        return inputStream.read();
    }

    /**
     * Returns null for a null stream or on IOException; otherwise returns all remaining bytes and
     * closes the stream.
     */
    protected byte[] getBytes(InputStream inputStream) {
        if (inputStream != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[2048];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArrayOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return byteArrayOutputStream.toByteArray();
        } else {
            return null;
        }
    }

    public int getError() {
        return this.error;
    }

    protected int getInt(InputStream inputStream) throws IOException {
        byte[] bytes = new byte[4];
        inputStream.read(bytes, 0, 4);
        // Little-endian: bytes {0x01, 0x02, 0x00, 0x00} give 0x0201 = 513.
        return ((((bytes[3] & 255) << 24) + ((bytes[2] & 255) << 16)) + ((bytes[1] & 255) << 8)) + (bytes[0] & 255);
    }

    protected String getIntString(InputStream inputStream) throws IOException {
        int length = getInt(inputStream);
        // A 4-byte length with its high bit set comes out negative and is rejected with an
        // IOException.
        protocalAssert(length >= 0);
        return readFixedString(inputStream, length);
    }

    protected String getRecommandUrl() {
        return this.recommandURL;
    }

    protected abstract String[] getRequestLines();

    protected abstract int getRequestType();

    protected abstract int getServiceCode();

    protected int getShort(InputStream inputStream) throws IOException {
        byte[] bytes = new byte[2];
        inputStream.read(bytes, 0, 2);
        // Little-endian unsigned 16-bit: bytes {0x10, 0x00} give 16, and the result is always 0 to
        // 65535.
        return ((bytes[1] & 255) << 8) + (bytes[0] & 255);
    }

    protected String getString(InputStream inputStream) throws IOException {
        return readFixedString(inputStream, getShort(inputStream));
    }

    protected abstract String getUrl();

    public String getmKey() {
        return this.mKey;
    }

    protected abstract V loadData(InputStream inputStream) throws MapAbcException;

    protected String makeContentLine(String tag, String content) {
        if (content == null) {
            content = "";
        }
        // For example, makeContentLine("name", "x") gives "<name>x</name>", and null content gives
        // "<name></name>".
        return (makeTag(tag, true) + content) + makeTag(tag, false);
    }

    /**
     * Default for request type 1002; subclasses override it to supply the headers.
     */
    protected HashMap<String, String> makeHttpHeaderParams() {
        return null;
    }

    protected byte[] makePostRequestBytes() {
        return null;
    }

    protected String makeTag(String tag, boolean open) {
        return String.format(open ? "<%s>" : "</%s>", new Object[]{tag});
    }

    /**
     * Hook called just before the final failure is rethrown; executeRequest ignores its return
     * value.
     */
    protected V onExceptionOccur() {
        return null;
    }

    protected void protocalAssert(boolean condition) throws IOException {
        if (!condition) {
            throw new IOException();
        }
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it; an empty string is returned if UTF-8
     * decoding is unavailable.
     */
    protected String readString(InputStream inputStream) throws MapAbcException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
                byteArrayOutputStream.flush();
            }
        } catch (IOException e) {
            throw new MapAbcException("IO 操作异常 - IOException");
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                throw new MapAbcException("IO 操作异常 - IOException");
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    throw new MapAbcException("IO 操作异常 - IOException");
                }
            }
        }
        String str;
        try {
            str = new String(byteArrayOutputStream.toByteArray(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            str = new String();
        }
        return str;
    }

    /**
     * The specific exceptions are subclasses of IOException, so they must be caught before it to
     * keep their distinct messages.
     */
    protected InputStream sendRequest(HttpURLConnection httpURLConnection) throws MapAbcException {
        try {
            return httpURLConnection.getInputStream();
        } catch (ProtocolException e) {
            throw new MapAbcException("协议解析错误 - ProtocolException");
        } catch (UnknownHostException e) {
            throw new MapAbcException("未知主机 - UnKnowHostException");
        } catch (UnknownServiceException e) {
            throw new MapAbcException("服务器连接失败 - UnknownServiceException");
        } catch (IOException e) {
            throw new MapAbcException("IO 操作异常 - IOException");
        } catch (Exception e) {
            throw new MapAbcException("未知的错误");
        }
    }

    public void setTask(T task) {
        this.task = task;
    }

    public void setmKey(String key) {
        this.mKey = key;
    }
}
