// Stand-in for the booking API: GET /api/v3/news/<uid> answers <dir>/<uid>.json, or 404.
package booking;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class BookingApiServer {
    public static HttpServer start(File dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v3/news/", exchange -> {
            File file = new File(dir, exchange.getRequestURI().getPath().substring("/api/v3/news/".length()) + ".json");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, file.isFile() ? file.length() : -1);
            if (file.isFile()) {
                Files.copy(file.toPath(), exchange.getResponseBody());
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
