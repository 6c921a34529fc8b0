// A small working replacement for the AliExpress affiliate product-listing service
// (listPromotionProduct), for running and testing the app on this machine. It answers from the
// catalogue file beside it (aliexpress-catalogue.tsv), filtering by category, keywords and page; no
// canned answers. Images come from the images folder beside the catalogue.
// Run: java stubs/services/servers/AliExpressProductService.java [port] [catalogue]
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AliExpressProductService {
    static final int SUCCESS = 20010000;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
        Path catalogue = Paths.get(args.length > 1 ? args[1] : "stubs/services/aliexpress-catalogue.tsv");
        start(port, catalogue);
        System.out.println("AliExpress product service listening on http://127.0.0.1:" + port + "/api/listPromotionProduct");
    }

    public static HttpServer start(int port, Path catalogue) throws IOException {
        List<Map<String, String>> products = new ArrayList<>();
        String[] columns = null;
        for (String line : Files.readAllLines(catalogue, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] cells = line.split("\t", -1);
            if (columns == null) {
                columns = cells;
                continue;
            }
            Map<String, String> product = new HashMap<>();
            for (int i = 0; i < columns.length; i++) product.put(columns[i], i < cells.length ? cells[i].trim() : "");
            products.add(product);
        }
        Path images = catalogue.toAbsolutePath().getParent().resolve("images");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                Path file = images.resolve(path.replaceFirst("^/images/", "")).normalize();
                if (path.equals("/api/listPromotionProduct")) {
                    listPromotionProduct(exchange, products);
                } else if (path.startsWith("/images/") && file.startsWith(images) && Files.isRegularFile(file)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static void listPromotionProduct(HttpExchange exchange, List<Map<String, String>> products) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String category = query.getOrDefault("categoryId", "").trim();
        String keywords = query.getOrDefault("keywords", "").trim().toLowerCase(Locale.ROOT);
        int pageNo = Math.max(1, Integer.parseInt(query.getOrDefault("pageNo", "1").trim()));
        int pageSize = Math.min(40, Math.max(1, Integer.parseInt(query.getOrDefault("pageSize", "20").trim())));
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> product : products) {
            if (!category.isEmpty() && !product.get("categoryId").equals(category)) continue;
            String title = product.get("title").toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : keywords.split("\\s+")) all &= title.contains(word);
            if (all) found.add(product);
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
        StringBuilder json = new StringBuilder("{\"errorCode\":").append(SUCCESS)
                .append(",\"result\":{\"totalResults\":").append(found.size()).append(",\"products\":[");
        for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
            Map<String, String> product = found.get(i);
            if (i > (pageNo - 1) * pageSize) json.append(',');
            json.append("{\"productId\":").append(string(product.get("productId")))
                    .append(",\"productTitle\":").append(string(product.get("title")))
                    .append(",\"productUrl\":").append(string(product.get("productUrl")))
                    .append(",\"imageUrl\":").append(string(host + product.get("image")))
                    .append(",\"salePrice\":").append(string(product.get("salePrice")))
                    .append(",\"originalPrice\":").append(string(product.get("originalPrice"))).append('}');
        }
        json.append("]}}");
        send(exchange, 200, "application/json; charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String string(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
