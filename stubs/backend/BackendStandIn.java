// Stand-in for the app's own servers (the API, the tj/h5/m/oss domains and the market WebSocket),
// which can't be had here. It serves what the user or a test stored in a data folder and records
// every request; it holds no logic of the real servers.
package backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Serves the data folder on 127.0.0.1:
 * <ul>
 * <li>a request for PATH with QUERY gets the file {@code data/PATH?QUERY.json} where there is one,
 * else {@code data/PATH.json}; the API answers at the root, the other domains under /tj, /h5, /m
 * and /oss (see {@link #settings()});</li>
 * <li>a path with no document gets 404 and an empty body;</li>
 * <li>a WebSocket opened on PATH gets the lines of {@code data/PATH.txt}, one message each, and
 * those added to the file while it is open (the market socket /ws: {@code data/ws.txt}; a chat
 * room of the IM stand-in: {@code data/nim/chatroom/ROOM.txt}); what the app sends on it is
 * recorded as a request with method "WS".</li>
 * </ul>
 */
public class BackendStandIn {

    /** One request as the stand-in received it. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final Map<String, String> fields;

        Recorded(String method, String path, String query, String contentType, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.fields = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                    ? formFields(body) : new LinkedHashMap<String, String>();
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final File data;
    private final MockWebServer server = new MockWebServer();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());

    public BackendStandIn(File data) {
        this.data = data;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public void start() throws IOException {
        start(0);
    }

    /** Starts on {@code port} (0: any free one), so that a data folder can name the stand-in's own URLs. */
    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The root URL, with a trailing slash. */
    public String url() {
        return server.url("/").toString();
    }

    /** The app's domain settings (the keys it stores them under) pointed at this stand-in. */
    public Map<String, String> settings() {
        Map<String, String> s = new LinkedHashMap<>();
        s.put("base_api", url());
        s.put("tj_api", url() + "tj");
        s.put("h5_api", url() + "h5/");
        s.put("m_api", url() + "m/");
        s.put("oss_api", url() + "oss/");
        s.put("domain_api", url() + "domain/v1/u");
        return s;
    }

    /** What has been received so far, in order. */
    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private MockResponse answer(RecordedRequest request) {
        String target = request.getPath();
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        String query = q < 0 ? null : target.substring(q + 1);
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new SocketSide(path));
        }
        requests.add(new Recorded(request.getMethod(), path, query, request.getHeader("Content-Type"), request.getBody().readUtf8()));
        File doc = query == null ? null : new File(data, path + "?" + query + ".json");
        if (doc == null || !doc.isFile()) {
            doc = new File(data, path + ".json");
        }
        if (!doc.isFile()) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(new String(Files.readAllBytes(doc.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private class SocketSide extends WebSocketListener {
        private final String path;
        private volatile boolean open = true;

        SocketSide(String path) {
            this.path = path;
        }

        @Override
        public void onOpen(final WebSocket webSocket, Response response) {
            final File messages = new File(data, path + ".txt");
            Thread feeder = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        for (int sent = 0; open; Thread.sleep(100)) {
                            List<String> lines = messages.isFile()
                                    ? Files.readAllLines(messages.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
                            for (; sent < lines.size(); sent++) {
                                if (!lines.get(sent).trim().isEmpty()) {
                                    webSocket.send(lines.get(sent));
                                }
                            }
                        }
                    } catch (IOException | InterruptedException e) {
                        webSocket.close(1011, "unreadable " + messages.getName());
                    }
                }
            });
            feeder.setDaemon(true);
            feeder.start();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            requests.add(new Recorded("WS", path, null, null, text));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            open = false;
            webSocket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            open = false;
        }
    }

    /** The fields of a form body (a=1&b=2). */
    static Map<String, String> formFields(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (body.isEmpty()) {
            return fields;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            try {
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                return new LinkedHashMap<>();
            }
        }
        return fields;
    }
}
