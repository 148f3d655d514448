package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend server, which cannot be had. One small HTTP/1.1 listener on
 * 127.0.0.1: POST to any *.ashx path is dispatched by the Action header (get_data, set_data,
 * register, product, send_cart, stat, attachment / upload_attachment, get_attachment), GET
 * /image/key and *.ashx?data={"Key":…} serve files, vub3d.aspx is the card-payment page. Catalogue
 * data comes from seed.json, user data lives in memory.
 * <p>
 * Run: java server.ReplacementServer port [seed.json]; port 0 picks a free port.
 */
public class ReplacementServer {

    private static ReplacementServer running;

    final Store store;
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
        Thread t = new Thread(r, "server-worker");
        t.setDaemon(true);
        return t;
    });
    private final Api api;

    private ReplacementServer(int port, String seedPath) throws IOException {
        store = new Store(seedPath);
        api = new Api(store);
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Starts the server with the default seed (stubs/server/seed.json) and returns the bound port.
     */
    public static synchronized int start(int port) throws IOException {
        return start(port, null);
    }

    /**
     * Starts the server (stopping a running one first) and returns the bound port. A null seedPath
     * takes stubs/server/seed.json.
     */
    public static synchronized int start(int port, String seedPath) throws IOException {
        stop();
        running = new ReplacementServer(port, seedPath);
        return running.socket.getLocalPort();
    }

    /**
     * Port of the running server, or -1.
     */
    public static synchronized int getPort() {
        return running == null ? -1 : running.socket.getLocalPort();
    }

    /**
     * Base URL of the running server, e.g. http://127.0.0.1:8080
     */
    public static synchronized String getBaseUrl() {
        return running == null ? null : "http://127.0.0.1:" + running.socket.getLocalPort();
    }

    /**
     * Makes register answer StateCode 13 for new accounts whose e-mail has not been invited.
     */
    public static synchronized void setInvitationOnly(boolean invitationOnly) {
        if (running != null) {
            running.store.invitationOnly = invitationOnly;
        }
    }

    /**
     * Copies of the write-only records the app sent (Store.record), oldest first; empty when the
     * server is stopped.
     */
    public static synchronized List<Map<String, String>> getRecords() {
        List<Map<String, String>> out = new ArrayList<>();
        if (running != null) {
            synchronized (running.store) {
                for (Map<String, String> r : running.store.log) {
                    out.add(new LinkedHashMap<>(r));
                }
            }
        }
        return out;
    }

    public static synchronized void stop() {
        if (running != null) {
            try {
                running.socket.close();
            } catch (IOException ignored) {
            }
            running.pool.shutdownNow();
            running = null;
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int bound = start(port, args.length > 1 ? args[1] : null);
        System.out.println("ReplacementServer listening on http://127.0.0.1:" + bound);
        Runtime.getRuntime().addShutdownHook(new Thread(ReplacementServer::stop));
        // The listener threads are daemons (so tests can simply exit); keep the JVM up here.
        while (getPort() > 0) {
            Thread.sleep(60000);
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                final Socket s = socket.accept();
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                // closed by stop()
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One request per connection; every answer says Connection: close.
     */
    private void serve(Socket s) {
        try (Socket sock = s) {
            sock.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(sock.getInputStream());
            Request req = readRequest(in);
            if (req == null) {
                return;
            }
            Response resp;
            try {
                resp = api.handle(req);
            } catch (Exception e) {
                e.printStackTrace();
                resp = Api.fail(1, "Server error: " + e);
            }
            writeResponse(sock.getOutputStream(), resp);
        } catch (IOException ignored) {
        }
    }

    /**
     * The target is everything between the first and the last space of the request line, so the
     * raw { } " and spaces the app leaves in query strings are kept.
     */
    static Request readRequest(InputStream in) throws IOException {
        String line = readLine(in);
        if (line == null || line.isEmpty()) {
            return null;
        }
        int first = line.indexOf(' ');
        int last = line.lastIndexOf(' ');
        if (first < 0 || last <= first) {
            return null;
        }
        Request req = new Request();
        req.method = line.substring(0, first).toUpperCase(Locale.ROOT);
        String target = line.substring(first + 1, last);
        int q = target.indexOf('?');
        req.path = percentDecode(q < 0 ? target : target.substring(0, q));
        req.rawQuery = q < 0 ? "" : target.substring(q + 1);
        String h;
        while ((h = readLine(in)) != null && !h.isEmpty()) {
            int c = h.indexOf(':');
            if (c > 0) {
                req.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
            }
        }
        // Every body the app sends has a Content-Length.
        String len = req.headers.get("content-length");
        req.body = in.readNBytes(len == null ? 0 : Integer.parseInt(len.trim()));
        return req;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                b.write(c);
            }
        }
        if (c < 0 && b.size() == 0) {
            return null;
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    /**
     * %XX sequences become UTF-8 bytes; '+' stays '+'.
     */
    static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '%' && i + 2 < bytes.length) {
                int hi = Character.digit(bytes[i + 1], 16);
                int lo = Character.digit(bytes[i + 2], 16);
                if (hi >= 0 && lo >= 0) {
                    out.write(hi * 16 + lo);
                    i += 2;
                    continue;
                }
            }
            out.write(bytes[i]);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void writeResponse(OutputStream out, Response resp) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(resp.status).append(resp.status == 200 ? " OK" : " Not Found").append("\r\n");
        head.append("Content-Type: ").append(resp.contentType).append("\r\n");
        head.append("Content-Length: ").append(resp.body.length).append("\r\n");
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
        out.write(resp.body);
        out.flush();
    }

    static class Request {
        String method, path, rawQuery;
        final Map<String, String> headers = new HashMap<>();
        byte[] body;

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /**
         * Value of a query parameter, percent-decoded. A value that starts with '{' runs to the
         * end of the query, since it is JSON that may hold '&'.
         */
        String param(String name) {
            String q = rawQuery;
            int pos = 0;
            while (pos <= q.length()) {
                int amp = q.indexOf('&', pos);
                int eq = q.indexOf('=', pos);
                if (eq < 0) {
                    return null;
                }
                String key = q.substring(pos, eq);
                int end = amp < 0 ? q.length() : amp;
                if (q.startsWith("{", eq + 1) || q.startsWith("%7B", eq + 1) || q.startsWith("%7b", eq + 1)) {
                    end = q.length();
                }
                if (eq < end && percentDecode(key).equalsIgnoreCase(name)) {
                    return percentDecode(q.substring(eq + 1, end));
                }
                if (amp < 0 || end == q.length()) {
                    return null;
                }
                pos = amp + 1;
            }
            return null;
        }
    }

    static class Response {
        int status = 200;
        String contentType;
        byte[] body;

        static Response of(int status, String contentType, byte[] body) {
            Response r = new Response();
            r.status = status;
            r.contentType = contentType;
            r.body = body;
            return r;
        }

        static Response json(String json) {
            return of(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Response text(String text) {
            return of(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Response notFound() {
            return of(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }
}
