// Stand-in for the library's web API (http://library.example/api/): answers get_<kind>.json?uid=&orderby=&nid=
// from rows of kind, nid, title, bestsellers, recommend. Run: java stubs/LibraryApi.java <port, 0 for any> <data file>
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LibraryApi {
    public static void main(String[] args) throws Exception {
        List<String[]> rows = Files.readAllLines(Path.of(args[1])).stream().map(line -> line.split("\t")).collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String kind = exchange.getRequestURI().getPath().replaceAll(".*/get_(\\w+)\\.json$", "$1");
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                query.put(pair.replaceAll("=.*", ""), pair.replaceAll("^[^=]*=?", ""));
            }
            String orderby = query.getOrDefault("orderby", "");
            int column = orderby.equals("ib.field_bestsellers_value") ? 3 : orderby.equals("recommend") ? 4 : 1;
            String output = rows.stream()
                    .filter(row -> row[0].equals(kind) && row[1].equals(query.getOrDefault("nid", row[1])))
                    .sorted(Comparator.comparingInt((String[] row) -> Integer.parseInt(row[column]))
                            .thenComparingInt(row -> Integer.parseInt(row[1])).reversed())
                    .map(row -> "{\"nid\": \"" + row[1] + "\", \"title\": \"" + row[2] + "\"}")
                    .collect(Collectors.joining(", "));
            byte[] body = ("{\"result\": " + !output.isEmpty() + ", \"output\": [" + output + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("LibraryApi listening on port " + server.getAddress().getPort());
    }
}
