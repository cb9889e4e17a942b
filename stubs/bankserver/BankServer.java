/*
 * Stand-in: the bank's API gateway (https://gateway.example/api/2/), which cannot be reached here.
 * Written from the app's callers, not from anything published. See stubs/bankserver/README.md.
 */
package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the bank's API gateway (the app's https://gateway.example/api/2/), which cannot be
 * reached here. It is written from the app's callers only (app/network/ApiService.java, the call
 * classes in app/network/call/, EncryptionInterceptor.kt, HeaderInterceptor.kt and
 * utils/SecurityHelper.kt): every path they use, answered from per-user state kept in memory
 * ({@link Bank}), with the app's own body encryption ({@link WireCrypto}).
 *
 * <p>Start it in-process: {@code BankServer server = BankServer.start(0)} (0 = a free port on
 * 127.0.0.1), point the app at {@link #url()}, and {@link #stop()} it. No SMS exists, so OTPs and
 * dynamic PINs are read from the server object ({@link #lastOtp}, {@link #lastDynamicPin}).
 */
public final class BankServer {

    /** The path under which the app's relative ApiService paths sit. */
    public static final String BASE_PATH = "/api/2/";

    private final HttpServer http;
    private final ExecutorService executor;
    private final KeyPair rsa = WireCrypto.newRsaKeyPair();
    private final Bank bank = new Bank(WireCrypto.publicKeyBase64(rsa));

    private BankServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    /** Starts a fresh bank on 127.0.0.1 at the given port (0 = any free port). */
    public static BankServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "bank-server");
            thread.setDaemon(true);
            return thread;
        });
        BankServer server = new BankServer(http, executor);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    /** The base address to give the app's Retrofit client, e.g. http://127.0.0.1:41234/api/2/. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE_PATH;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The bank's state, for a test to read balances or to register bills and other records. */
    public Bank bank() {
        return bank;
    }

    /** The last login OTP the server "sent" by SMS to this mobile, or null. */
    public String lastOtp(String mobile) {
        return bank.lastOtp(mobile);
    }

    /** The last dynamic PIN issued for this card number (PAN), or null. */
    public String lastDynamicPin(String pan) {
        return bank.lastDynamicPin(pan);
    }

    /** Runs the server until the process ends: {@code BankServer [port]}. */
    public static void main(String[] args) throws IOException {
        BankServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Bank server stand-in listening at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Bank.Reply reply;
        byte[] key = null;
        byte[] iv = null;
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Headers headers = exchange.getRequestHeaders();
            String bearer = Bank.bearer(headers.getFirst("Authorization"));
            if (!path.startsWith(BASE_PATH)) {
                reply = Bank.Reply.error(404, "no such path: " + path);
            } else {
                JsonObject envelope = objectOrNull(body);
                boolean encrypted = "POST".equals(exchange.getRequestMethod()) && envelope != null
                        && envelope.size() == 2 && envelope.has("data") && envelope.has("text");
                String plain = body;
                if (encrypted) {
                    // The bearer's session key first; calls without Authorization (BlgInquiry,
                    // BlcInquiry) find their key by trying each session's key on the IV.
                    String text = envelope.get("text").getAsString();
                    for (byte[] candidate : bank.sessionKeys(bearer)) {
                        byte[] opened = WireCrypto.openIv(candidate, text);
                        if (opened != null) {
                            key = candidate;
                            iv = opened;
                            break;
                        }
                    }
                    plain = key == null ? null : WireCrypto.decryptCbc(key, iv, envelope.get("data").getAsString());
                }
                if (encrypted && plain == null) {
                    // A logged-out or unknown token has no key left: that is an expired session.
                    key = null;
                    reply = bearer != null && !bank.isLive(bearer) ? Bank.Reply.unauthorized()
                            : Bank.Reply.error(400, "the request could not be decrypted with any session key");
                } else {
                    Bank.Call call = new Bank.Call(exchange.getRequestMethod(),
                            path.substring(BASE_PATH.length()).toLowerCase(Locale.ROOT),
                            query(exchange.getRequestURI().getRawQuery()), parse(plain), headers, bearer,
                            exchange.getRemoteAddress().getAddress().getHostAddress(), rsa.getPrivate());
                    synchronized (bank) {
                        reply = bank.handle(call);
                    }
                }
            }
        } catch (RuntimeException e) {
            reply = Bank.Reply.error(500, String.valueOf(e));
        }
        send(exchange, reply, key, iv);
    }

    /**
     * Encrypted requests get encrypted answers for 2xx and for 4xx other than 401, as the
     * interceptor decrypts them; a 401 and 5xx go out as plain text.
     */
    private static void send(HttpExchange exchange, Bank.Reply reply, byte[] key, byte[] iv) throws IOException {
        String text = reply.body;
        if (key != null && text != null && !text.isEmpty() && reply.code >= 200 && reply.code < 500 && reply.code != 401) {
            JsonObject sealed = new JsonObject();
            sealed.addProperty("data", WireCrypto.encryptCbc(key, iv, text));
            text = sealed.toString();
        }
        if (text == null || text.isEmpty()) {
            exchange.sendResponseHeaders(reply.code, -1);
            exchange.close();
            return;
        }
        byte[] bytes = reply.bytes != null && key == null ? reply.bytes : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.bytes != null && key == null
                ? reply.contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject objectOrNull(String text) {
        JsonElement element = parse(text);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static JsonElement parse(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
