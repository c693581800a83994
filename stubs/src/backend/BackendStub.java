/*
 * A stand-in for the delivery platform's backend, which can't be had here. It serves, on
 * 127.0.0.1 under /admin/api/, only the endpoints the vendor app calls, from stubs/seed.json, and
 * keeps every change in memory while it runs. Answers use the app's envelope: code ("200" on
 * success, "0" otherwise), message and data.
 *
 * Alone: mvn -q test-compile exec:java -Dexec.mainClass=backend.BackendStub -Dexec.classpathScope=test
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Each POST under /admin/api/ is read whole and flattened into one string map, taken from a
 * multipart body when the Content-Type says so and from a URL-encoded form otherwise; for file
 * parts only the file name and byte count are kept. The path after /admin/api/ picks a case in
 * answer, which runs under the object's lock, so requests and data() callers see one consistent
 * JsonObject that the cases change in place. An endpoint with no case gets HTTP 404 with body {}.
 * Rows sent back for lists and logins are deep copies, so the order items and passwords they omit
 * stay in the stored data.
 */
public class BackendStub {
    public static final String SUCCESS = "200";
    public static final String FAILURE = "0";

    private final HttpServer server;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();

    /** Starts on 127.0.0.1 at the given port (0 picks a free one), with the seed data. */
    public BackendStub(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "seed.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/admin/api/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = new BackendStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + stub.baseUrl()
                + " (start the app with -Ddapvendor.base_url=" + stub.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/admin/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The live data, as later calls will see it. */
    public synchronized JsonObject data() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/admin/api/".length());
        Map<String, String> params = new HashMap<>();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        System.out.println("POST " + endpoint + " " + params.keySet());
        JsonObject answer;
        synchronized (this) {
            answer = answer(endpoint, params);
        }
        byte[] out = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Text parts go in as values; a file part as its file name, and its size under NAME_size. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                params.put(name, fileName);
                params.put(name + "_size", String.valueOf(content.length()));
            } else if (name != null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private JsonObject answer(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "store_login": {
                JsonObject vendor = find("vendors", "mobile_no", p.get("mobile_no"));
                if (vendor == null || !vendor.get("password").getAsString().equals(p.get("password"))) {
                    return fail("Invalid mobile number or password");
                }
                return ok("Login successful", publicVendor(vendor));
            }
            case "get_store_dashboard": {
                if (find("vendors", "user_id", p.get("vendor_id")) == null) {
                    return fail("Unknown vendor");
                }
                JsonArray orders = ofVendor("orders", p.get("vendor_id"));
                JsonArray reviews = ofVendor("reviews", p.get("vendor_id"));
                Set<String> customers = new HashSet<>();
                long sales = 0;
                for (JsonElement order : orders) {
                    customers.add(text(order, "customer_mobile"));
                    if (text(order, "order_status").equals("3")) {
                        sales += Long.parseLong(text(order, "total_price"));
                    }
                }
                double ratings = 0;
                for (JsonElement review : reviews) {
                    ratings += Double.parseDouble(text(review, "rating"));
                }
                JsonObject dashboard = new JsonObject();
                dashboard.addProperty("customers", String.valueOf(customers.size()));
                dashboard.addProperty("items", String.valueOf(ofVendor("products", p.get("vendor_id")).size()));
                dashboard.addProperty("orders", String.valueOf(orders.size()));
                dashboard.addProperty("sales", String.valueOf(sales));
                dashboard.addProperty("rating", reviews.size() == 0 ? "0"
                        : String.format(Locale.ROOT, "%.1f", ratings / reviews.size()));
                dashboard.addProperty("reviews", String.valueOf(reviews.size()));
                return ok("Dashboard", dashboard);
            }
            case "get_store_reviews":
            case "get_vendor_orders": {
                if (find("vendors", "user_id", p.get("vendor_id")) == null) {
                    return fail("Unknown vendor");
                }
                JsonArray list = ofVendor(endpoint.equals("get_store_reviews") ? "reviews" : "orders", p.get("vendor_id"));
                for (JsonElement element : list) {
                    element.getAsJsonObject().remove("items");
                }
                return ok("List", list);
            }
            case "get_order_items": {
                JsonObject order = find("orders", "order_pry_id", p.get("order_id"));
                return order == null ? fail("Unknown order") : ok("Items", order.get("items"));
            }
            case "update_order_status": {
                JsonObject order = find("orders", "order_pry_id", p.get("order_id"));
                if (order == null) {
                    return fail("Unknown order");
                }
                if (p.get("status") == null || !p.get("status").matches("[0-4]")) {
                    return fail("Unknown status");
                }
                order.addProperty("order_status", p.get("status"));
                return ok("Order status updated", null);
            }
            case "get_vendor_category": {
                JsonObject vendor = find("vendors", "user_id", p.get("vendor_id"));
                if (vendor == null) {
                    return fail("Unknown vendor");
                }
                JsonArray categories = new JsonArray();
                for (JsonElement id : vendor.getAsJsonArray("category_ids")) {
                    categories.add(find("categories", "category_id", id.getAsString()));
                }
                return ok("Categories", categories);
            }
            case "get_units":
                return ok("Units", data.get("units"));
            case "add_product_new":
                return addProduct(p);
            case "change_password_vendor": {
                JsonObject vendor = find("vendors", "user_id", p.get("vendor_id"));
                if (vendor == null || p.get("password") == null || p.get("password").isEmpty()) {
                    return fail(vendor == null ? "Unknown vendor" : "Enter a password");
                }
                vendor.addProperty("password", p.get("password"));
                return ok("Password changed successfully", null);
            }
            case "send_otp": {
                JsonObject vendor = find("vendors", "mobile_no", p.get("mobile_no"));
                if (vendor == null) {
                    return fail("This mobile number is not registered");
                }
                String otp = String.format("%04d", random.nextInt(10000));
                vendor.addProperty("otp", otp);
                System.out.println("SMS to " + p.get("mobile_no") + ": your OTP is " + otp);
                return ok("OTP sent", null);
            }
            case "forget_password_vendor": {
                JsonObject vendor = find("vendors", "mobile_no", p.get("mobile_no"));
                if (vendor == null || !vendor.has("otp")) {
                    return fail(vendor == null ? "This mobile number is not registered" : "Request an OTP first");
                }
                if (!vendor.get("otp").getAsString().equals(p.get("otp"))) {
                    return fail("Invalid OTP");
                }
                if (p.get("password") == null || p.get("password").isEmpty()) {
                    return fail("Enter a password");
                }
                vendor.remove("otp");
                vendor.addProperty("password", p.get("password"));
                return ok("Password reset successfully", publicVendor(vendor));
            }
            default:
                return null;
        }
    }

    private JsonObject addProduct(Map<String, String> p) {
        for (String field : new String[]{"vendor_id", "category_id", "sub_category_id", "item_name", "actual_price", "unit_id"}) {
            if (p.get(field) == null || p.get(field).isEmpty()) {
                return fail("Missing " + field);
            }
        }
        JsonObject vendor = find("vendors", "user_id", p.get("vendor_id"));
        if (vendor == null) {
            return fail("Unknown vendor");
        }
        JsonObject category = find("categories", "category_id", p.get("category_id"));
        if (category == null || !vendor.getAsJsonArray("category_ids").contains(category.get("category_id"))
                || findIn(category.getAsJsonArray("sub_categories"), "category_id", p.get("sub_category_id")) == null) {
            return fail("Unknown category");
        }
        if (find("units", "unit_id", p.get("unit_id")) == null) {
            return fail("Unknown unit");
        }
        JsonArray products = data.getAsJsonArray("products");
        JsonObject product = new JsonObject();
        product.addProperty("product_id", String.valueOf(products.size() + 1));
        for (String field : new String[]{"vendor_id", "category_id", "sub_category_id", "item_name", "actual_price",
                "selling_price", "unit_id", "description", "image", "image_size"}) {
            if (p.containsKey(field)) {
                product.addProperty(field, p.get(field));
            }
        }
        products.add(product);
        return ok("Product added successfully", product);
    }

    private JsonObject find(String table, String key, String value) {
        return findIn(data.getAsJsonArray(table), key, value);
    }

    private static JsonObject findIn(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (text(element, key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Copies of the table's rows that belong to the vendor. */
    private JsonArray ofVendor(String table, String vendorId) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(table)) {
            if (text(element, "vendor_id").equals(vendorId)) {
                rows.add(element.deepCopy());
            }
        }
        return rows;
    }

    private static String text(JsonElement element, String key) {
        JsonElement value = element.getAsJsonObject().get(key);
        return value == null ? "" : value.getAsString();
    }

    private static JsonObject publicVendor(JsonObject vendor) {
        JsonObject copy = vendor.deepCopy();
        copy.remove("password");
        copy.remove("otp");
        return copy;
    }

    private static JsonObject ok(String message, JsonElement payload) {
        JsonObject answer = fail(message);
        answer.addProperty("code", SUCCESS);
        answer.add("data", payload);
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", FAILURE);
        answer.addProperty("message", message);
        return answer;
    }
}
