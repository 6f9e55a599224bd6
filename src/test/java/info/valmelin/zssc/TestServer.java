package info.valmelin.zssc;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's server in tests: an HTTP server on this machine, at the address the build gives the
 * app as -Dzssc.server. It keeps each request and answers an action with the JSON a test gave for
 * it. Its state lives in the system properties, so that every Robolectric sandbox shares it.
 */
public final class TestServer {
    private static final String KEY = "zssc.test.server";

    @SuppressWarnings("unchecked")
    private static synchronized Object[] state() {
        Object[] state = (Object[]) System.getProperties().get(KEY);
        if (state != null) return state;
        Map<String, String> answers = new ConcurrentHashMap<>();
        List<String> requests = new CopyOnWriteArrayList<>();
        try {
            URI uri = URI.create(System.getProperty("zssc.server"));
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", uri.getPort()), 0);
            server.createContext("/", exchange -> {
                String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
                String request = exchange.getRequestMethod() + " "
                        + URLDecoder.decode(exchange.getRequestURI().toString(), "UTF-8") + " "
                        + decode(body);
                requests.add(request);
                String path = exchange.getRequestURI().getPath();
                String answer = "{\"status\":\"Error\",\"message\":\"no answer\"}";
                for (Map.Entry<String, String> e : answers.entrySet()) {
                    if (path.endsWith("/" + e.getKey())) answer = e.getValue();
                }
                byte[] bytes = answer.getBytes(UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        state = new Object[] {answers, requests};
        System.getProperties().put(KEY, state);
        return state;
    }

    /** The URL-decoded text; a body that is no URL-encoded text (an uploaded file) stays as it came. */
    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    /** Answers the action (the path's end, e.g. "User.Login" or "HaiPaiMao/Order/GetDetail/7"). */
    @SuppressWarnings("unchecked")
    public static void answer(String action, String json) {
        ((Map<String, String>) state()[0]).put(action, json);
    }

    /** Forgets the answers and the requests. */
    @SuppressWarnings("unchecked")
    public static void reset() {
        ((Map<String, String>) state()[0]).clear();
        ((List<String>) state()[1]).clear();
        // ButterKnife's click listeners take one click a frame: a test that ended right after a
        // click leaves them shut, and the next test's first click would be lost.
        try {
            java.lang.reflect.Field open = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            open.setAccessible(true);
            open.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until a request whose line contains the text has come and its answer
     * has been handled; returns that request ("METHOD URI BODY"), or null after five seconds.
     */
    @SuppressWarnings("unchecked")
    public static String await(String text) {
        List<String> requests = (List<String>) state()[1];
        for (int i = 0; i < 250; i++) {
            for (String request : requests) {
                if (request.contains(text)) {
                    for (int j = 0; j < 15; j++) settle();
                    return request;
                }
            }
            settle();
        }
        return null;
    }

    /** The requests so far, each "METHOD URI BODY". */
    @SuppressWarnings("unchecked")
    public static List<String> requests() {
        return (List<String>) state()[1];
    }

    /** Lets answers in flight reach the app's callbacks. */
    public static void settle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
