// Stand-in for the chat SDK's HTTP servers, which can't be had here: the address lookup (lbs) that tells the
// client where the chat server listens, the statistics endpoint that takes the JSON reports, and the voice-file
// server that keeps uploaded voice clips and serves them back. Built on the JDK's own HTTP server, bound to
// 127.0.0.1.
//   GET or POST /lbs         (phoneId, appKey, username, passwordHash; query or form)
//                            -> {"accessIpPorts":[{"ip":..,"port":..}]} naming the chat server
//   POST /statistics         JSON body, kept in order      -> {"result":"ok","stored":n}
//   POST /voice              raw file body (Content-MD5 of the body in hex is checked when sent)
//                            -> 201, body = the URL the file is served back at
//   GET  /voice/<name>       the kept file, or 404
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public class HttpStandIn {

    public static final String LOOKUP_PATH = "/lbs";
    public static final String STATISTICS_PATH = "/statistics";
    public static final String VOICE_PATH = "/voice";

    private final int requestedPort;
    private volatile String chatIp;
    private volatile int chatPort;

    private HttpServer server;
    private ExecutorService executor;

    private final List<Map<String, String>> lookups = new ArrayList<>();
    private final List<String> statistics = new ArrayList<>();
    private final Map<String, byte[]> voiceFiles = new ConcurrentHashMap<>();

    /** port 0 takes a free port; the lookup answers chatIp:chatPort. */
    public HttpStandIn(int port, String chatIp, int chatPort) {
        this.requestedPort = port;
        this.chatIp = chatIp;
        this.chatPort = chatPort;
    }

    public void setChatAddress(String ip, int port) {
        this.chatIp = ip;
        this.chatPort = port;
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        server.createContext(LOOKUP_PATH, this::lookup);
        server.createContext(STATISTICS_PATH, this::statistics);
        server.createContext(VOICE_PATH, this::voice);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public String lookupUrl() {
        return baseUrl() + LOOKUP_PATH;
    }

    public String statisticsUrl() {
        return baseUrl() + STATISTICS_PATH;
    }

    public String voiceUploadUrl() {
        return baseUrl() + VOICE_PATH;
    }

    /** The parameters of every lookup received, in order. */
    public List<Map<String, String>> getLookups() {
        synchronized (lookups) {
            return new ArrayList<>(lookups);
        }
    }

    /** The JSON bodies of every statistics post received, in order. */
    public List<String> getStatistics() {
        synchronized (statistics) {
            return new ArrayList<>(statistics);
        }
    }

    /** A kept voice file by the name in its URL, or null. */
    public byte[] getVoiceFile(String name) {
        return voiceFiles.get(name);
    }

    private void lookup(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if (!method.equals("GET") && !method.equals("POST")) {
            reply(exchange, 405, "text/plain", "method not allowed");
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        if (method.equals("POST")) {
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        synchronized (lookups) {
            lookups.add(params);
        }
        reply(exchange, 200, "application/json",
                "{\"accessIpPorts\":[{\"ip\":\"" + chatIp + "\",\"port\":" + chatPort + "}]}");
    }

    private void statistics(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            reply(exchange, 405, "text/plain", "method not allowed");
            return;
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        int stored;
        synchronized (statistics) {
            statistics.add(body);
            stored = statistics.size();
        }
        reply(exchange, 200, "application/json", "{\"result\":\"ok\",\"stored\":" + stored + "}");
    }

    private void voice(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.equals(VOICE_PATH)) {
            byte[] body = readAll(exchange.getRequestBody());
            byte[] digest = md5(body);
            String hex = toHex(digest);
            String sent = exchange.getRequestHeaders().getFirst("Content-MD5");
            if (sent != null && !sent.isEmpty() && !sent.equalsIgnoreCase(hex)
                    && !sent.equals(Base64.getEncoder().encodeToString(digest))) {
                reply(exchange, 400, "text/plain", "Content-MD5 does not match the body");
                return;
            }
            String name = hex + ".amr";
            voiceFiles.put(name, body);
            reply(exchange, 201, "text/plain", voiceUploadUrl() + "/" + name);
        } else if (method.equals("GET") && path.startsWith(VOICE_PATH + "/")) {
            byte[] file = voiceFiles.get(path.substring(VOICE_PATH.length() + 1));
            if (file == null) {
                reply(exchange, 404, "text/plain", "no such file");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "audio/amr");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
        } else {
            reply(exchange, 405, "text/plain", "method not allowed");
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    private static void reply(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
