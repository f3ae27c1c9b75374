/*
 * Stand-in for the app's API server, on loopback: the proxy (/icon/...) answers the API base URL;
 * app/loadData registers devices; app/article answers article.json. Answers are {code, msg, result}.
 */
package com.yy.host;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yy.base.entity.BaseResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ApiServer {
    private final HttpServer server;
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final AtomicLong lastId = new AtomicLong(System.currentTimeMillis() % 100000);
    private final String article;

    public ApiServer() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/article.json")) {
            article = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/icon/", exchange -> reply(exchange, baseUrl()));
        server.createContext("/app/loadData", this::loadData);
        server.createContext("/app/article", exchange -> reply(exchange, result(BaseResult.SUCCESS, "ok", article)));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String proxyUrl() {
        return baseUrl() + "icon/1615794214196-200-90-1.jpg";
    }

    private void loadData(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        JsonObject known = devices.get(form.getOrDefault("uuid", ""));
        if (known != null) {
            reply(exchange, result(10010, "device already registered", known.toString()));
        } else {
            JsonObject device = new JsonObject();
            long id = lastId.incrementAndGet();
            device.addProperty("uniqueId", id);
            for (String key : new String[]{"packageName", "version", "channel", "appName"}) {
                device.addProperty(key, form.get(key));
            }
            devices.put(String.valueOf(id), device);
            reply(exchange, result(BaseResult.SUCCESS, "ok", device.toString()));
        }
    }

    private static String result(int code, String msg, String result) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.addProperty("result", result);
        return json.toString();
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
