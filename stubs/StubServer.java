/*
 * Stand-in for the two servers that can't be had here: the order-notification endpoint (a form
 * POST to its base) and the Telegram Bot API's sendMessage. It prints each order and message that
 * it gets and answers {"ok":true}, or {"ok":false} when a field is missing or empty.
 * Run: java stubs/StubServer.java [port]   (8090 by default; serves 127.0.0.1 only)
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            boolean message = exchange.getRequestURI().getPath().endsWith("/sendMessage");
            String form = message ? exchange.getRequestURI().getRawQuery()
                    : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : form == null ? new String[0] : form.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            String[] needed = message ? new String[]{"chat_id", "text"}
                    : new String[]{"token", "sku", "phone", "link", "price", "count"};
            boolean ok = true;
            for (String name : needed)
                ok &= !fields.getOrDefault(name, "").isEmpty();
            if (message)
                System.out.println("Message to chat " + fields.get("chat_id") + ":\n" + fields.get("text"));
            else
                System.out.println("Order " + fields);
            byte[] body = ("{\"ok\":" + ok + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Orders: http://127.0.0.1:" + port + "/notify/  Telegram: http://127.0.0.1:" + port + "/botTOKEN/");
    }
}
