// Stand-in for the content service that net.sollelio.xtbase.articles.Articles.Update calls, which
// can't be reached from here. It is a small JSON-RPC server on this machine: the method
// xdktListArticlePhongThuy answers {"result":{"list":[...]}} with the articles of articles.json
// beside this file and sets the cookie ttn2; any other method gets a JSON-RPC error. Images named
// "/img/NAME" in articles.json are served from the file NAME beside this file.
//
// Start it from the project's root:  java stubs/ContentService.java [port]   (8080 if none is given)
// and point the app's setting common.Config.mConfigUrlArticles at http://127.0.0.1:PORT/api/xdkt.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentService {

    private static final Pattern METHOD = Pattern.compile("\"method\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*(\\d+)");
    private static final Pattern SESSION = Pattern.compile("ttn2=([\\w-]+)");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get("stubs"));
        System.out.println("Content service stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/api/xdkt");
    }

    /**
     * Listens on the loopback address; port 0 takes a free one. dir holds articles.json and the
     * images.
     */
    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/xdkt", exchange -> call(exchange, dir));
        server.createContext("/img/", exchange -> image(exchange, dir));
        server.start();
        return server;
    }

    private static String find(Pattern pattern, String text, String otherwise) {
        Matcher matcher = pattern.matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group(1) : otherwise;
    }

    private static void call(HttpExchange exchange, Path dir) throws IOException {
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String id = find(ID, request, "null");
        String method = find(METHOD, request, "");
        String answer;
        if (method.equals("xdktListArticlePhongThuy")) {
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/";
            String list = Files.readString(dir.resolve("articles.json"), StandardCharsets.UTF_8).replace("\"/img/", "\"" + host);
            answer = "{\"id\":" + id + ",\"result\":{\"list\":" + list + "}}";
            // The session cookie the client sends back is kept; a new client gets a new one.
            String session = find(SESSION, exchange.getRequestHeaders().getFirst("Cookie"), UUID.randomUUID().toString());
            exchange.getResponseHeaders().add("Set-Cookie", "ttn2=" + session + "; Path=/");
        } else {
            answer = "{\"id\":" + id + ",\"error\":{\"code\":-32601,\"message\":\"Method not found: " + method + "\"}}";
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private static void image(HttpExchange exchange, Path dir) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/img/".length());
        Path file = dir.resolve(name);
        if (name.matches("[\\w-]+\\.png") && Files.exists(file))
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        else
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
