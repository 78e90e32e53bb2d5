/*
 * Stand-in for the app's own server (its HTTP endpoints under UrlConstants.BASE), which can't be
 * had here. Accounts, SMS codes and tokens live in memory; there is no SMS gateway, so each code is
 * printed on this console. Run it with the JDK alone:
 *
 *   java stubs/server/AppServer.java [port] [versionCode packageUrl packageName]
 *
 * and start the app with -Dzddzn.server=http://127.0.0.1:<port>/ (port 8090 when none is given).
 * version.php publishes the version given here (versionCode 0, so no update, when none is given).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AppServer {

    record Account(String uid, String username, String password) {
    }

    interface Endpoint {
        void answer(HttpExchange exchange, Map<String, String> form) throws IOException;
    }

    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, Account> BY_NAME = new ConcurrentHashMap<>();
    private static final Map<String, Account> BY_UID = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_UID = new AtomicInteger(1000);
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String version = String.format("{\"versionCode\":%s,\"packageUrl\":\"%s\",\"packageName\":\"%s\"}",
                args.length > 1 ? Integer.parseInt(args[1]) : 0, args.length > 2 ? args[2] : "", args.length > 3 ? args[3] : "");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route(server, "/postsms.php", AppServer::postSms);
        route(server, "/reg.php", AppServer::register);
        route(server, "/login.php", AppServer::login);
        route(server, "/update_token.php", AppServer::updateToken);
        route(server, "/version.php", (exchange, form) -> send(exchange, 200, version));
        server.start();
        System.out.println("app server stand-in on http://127.0.0.1:" + port + "/");
    }

    private static void route(HttpServer server, String path, Endpoint endpoint) {
        server.createContext(path, exchange -> {
            try (exchange) {
                Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                form.putAll(parse(exchange.getRequestURI().getRawQuery()));
                System.out.println(path + " " + form.keySet());
                endpoint.answer(exchange, form);
            }
        });
    }

    private static void postSms(HttpExchange exchange, Map<String, String> form) throws IOException {
        String phone = form.getOrDefault("phoneNum", "");
        if (!phone.matches("1\\d{10}")) {
            send(exchange, 400, "手机号码格式错误");
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        send(exchange, 200, "ok");
    }

    private static void register(HttpExchange exchange, Map<String, String> form) throws IOException {
        String username = form.getOrDefault("username", "");
        String code = form.get("verfcode");
        if (code == null || !code.equals(CODES.get(username))) {
            send(exchange, 400, "验证码错误");
            return;
        }
        Account account = new Account(String.valueOf(NEXT_UID.getAndIncrement()), username, form.getOrDefault("password", ""));
        if (BY_NAME.putIfAbsent(username, account) != null) {
            send(exchange, 409, "该手机号已注册");
            return;
        }
        CODES.remove(username);
        BY_UID.put(account.uid(), account);
        sendLogin(exchange, account);
    }

    private static void login(HttpExchange exchange, Map<String, String> form) throws IOException {
        Account account = BY_NAME.get(form.getOrDefault("username", ""));
        if (account == null || !account.password().equals(form.get("password"))) {
            send(exchange, 401, "用户名或密码错误");
            return;
        }
        sendLogin(exchange, account);
    }

    private static void updateToken(HttpExchange exchange, Map<String, String> form) throws IOException {
        Account account = BY_UID.get(form.getOrDefault("uid", ""));
        if (account == null || !account.password().equals(form.get("password"))) {
            send(exchange, 401, "用户名或密码错误");
            return;
        }
        send(exchange, 200, "{\"token\":\"" + UUID.randomUUID() + "\"}");
    }

    private static void sendLogin(HttpExchange exchange, Account account) throws IOException {
        send(exchange, 200, "{\"uid\":\"" + account.uid() + "\",\"token\":\"" + UUID.randomUUID() + "\"}");
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> form = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
