package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's servers, for the tests and the start command: the bank server
 * (/FJNXMBankServer/...) and its manager server (/BG_MBManager/mobile.shtml?action=actNNN) on one
 * loopback port, on the JDK's HTTP server. Each area registers its requests in its own *Endpoints
 * class; every answer is computed from the request and the data in stubs/server/data.
 */
public final class StubServers {

    /** One request as an endpoint sees it. */
    public static final class Request {
        public String method;
        public String path;
        public Map<String, String> query = new LinkedHashMap<String, String>();
        public Map<String, List<String>> headers;
        public byte[] body;
        public Map<String, Object> session;

        public String body() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public String param(String name) {
            return query.get(name);
        }
    }

    /** The answer of an endpoint. */
    public static final class Response {
        public int status = 200;
        public String contentType;
        public byte[] body;

        public static Response of(String contentType, String text) {
            Response r = new Response();
            r.contentType = contentType;
            r.body = text.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        public static Response json(String text) {
            return of("application/json;charset=UTF-8", text);
        }

        public static Response xml(String text) {
            return of("text/xml;charset=UTF-8", text);
        }
    }

    public interface Endpoint {
        Response handle(Request request) throws Exception;
    }

    public static final String DATA_DIR = "stubs/server/data/";
    /** Bank-server requests by "path?method=name" (path below /FJNXMBankServer/, no leading slash). */
    public static final Map<String, Endpoint> BANK = new ConcurrentHashMap<String, Endpoint>();
    /** Manager-server requests by action (act037 ...), and other pages by file name. */
    public static final Map<String, Endpoint> MANAGER = new ConcurrentHashMap<String, Endpoint>();
    /** Every request received, "METHOD uri", for the tests to read. */
    public static final List<String> LOG = new java.util.concurrent.CopyOnWriteArrayList<String>();

    private static final Map<String, Map<String, Object>> SESSIONS = new ConcurrentHashMap<String, Map<String, Object>>();
    private static HttpServer server;

    private StubServers() {
    }

    private static void registerAll() {
        // Each area adds its endpoints here, one line each.
        PayEndpoints.register();
        MapEndpoints.register();
        CalcEndpoints.register();
        NewsEndpoints.register();
        BridgeEndpoints.register();
        ShellEndpoints.register();
        NodesEndpoints.register();
        LoginEndpoints.register();
    }

    /** Starts the servers once on 127.0.0.1 and returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            registerAll();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StubServers::serve);
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** The session attribute that holds the logged-in account. */
    public static final String USER = "user";

    /** A session already logged in as user, for a test that starts behind the login: its JSESSIONID. */
    public static String openSession(String user) {
        String id = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> session = new ConcurrentHashMap<String, Object>();
        session.put(USER, user);
        SESSIONS.put(id, session);
        return id;
    }

    public static String readData(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get(DATA_DIR + name)), StandardCharsets.UTF_8);
    }

    /** The data file dir + id + ".png" as an image; 404 when id is missing, not a plain name, or has no file. */
    public static Response png(String dir, String id) throws IOException {
        Response response = new Response();
        if (id == null || !id.matches("\\w+") || !Files.exists(Paths.get(DATA_DIR + dir + id + ".png"))) {
            response.status = 404;
            response.body = new byte[0];
            return response;
        }
        response.contentType = "image/png";
        response.body = Files.readAllBytes(Paths.get(DATA_DIR + dir + id + ".png"));
        return response;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        String uri = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        request.path = uri;
        request.headers = exchange.getRequestHeaders();
        request.body = exchange.getRequestBody().readAllBytes();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        parseParams(rawQuery, request.query);
        LOG.add(request.method + " " + exchange.getRequestURI());
        Map<String, String> headers = new HashMap<String, String>();
        request.session = session(exchange, headers);
        Endpoint endpoint = null;
        if (uri.startsWith("/BG_MBManager/")) {
            String action = request.query.get("action");
            endpoint = MANAGER.get(action != null ? action : uri.substring("/BG_MBManager/".length()));
        } else if (uri.startsWith("/FJNXMBankServer/")) {
            String key = uri.substring("/FJNXMBankServer/".length());
            String method = request.query.get("method");
            endpoint = BANK.get(method != null ? key + "?method=" + method : key);
        } else if (uri.startsWith("/maps/")) {
            endpoint = MapEndpoints.PATHS.get(uri.substring("/maps/".length()));
        }
        Response response;
        try {
            if (endpoint == null) {
                response = Response.of("text/plain", "no such request: " + exchange.getRequestURI());
                response.status = 404;
            } else {
                response = endpoint.handle(request);
            }
        } catch (Exception e) {
            response = Response.of("text/plain", String.valueOf(e));
            response.status = 500;
        }
        for (Map.Entry<String, String> h : headers.entrySet()) {
            exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        if (response.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", response.contentType);
        }
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(response.body);
        out.close();
    }

    /** The session of the request's JSESSIONID cookie, made on first use. */
    private static Map<String, Object> session(HttpExchange exchange, Map<String, String> headers) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String line : cookies) {
                for (String part : line.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("JSESSIONID") && SESSIONS.containsKey(kv[1])) {
                        return SESSIONS.get(kv[1]);
                    }
                }
            }
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> session = new ConcurrentHashMap<String, Object>();
        SESSIONS.put(id, session);
        headers.put("Set-Cookie", "JSESSIONID=" + id + "; Path=/");
        return session;
    }

    public static void parseParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
