// Stand-in for the booking API: GET /api/v3/news/<uid> answers <dir>/<uid>.json, or 404.
package booking;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;

public class BookingApiServer {
    public static volatile String lastUserAgent;

    public static HttpServer start(Path dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v3/news/", exchange -> {
            lastUserAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            Path file = dir.resolve(exchange.getRequestURI().getPath().substring("/api/v3/news/".length()) + ".json");
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
