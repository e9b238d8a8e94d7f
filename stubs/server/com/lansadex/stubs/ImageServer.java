// Stands in for the app's image servers (wallpaper thumbnails, sticker images, anime pictures):
// serves the files of stubs/images on http://127.0.0.1:18080/<path>, 404 for missing ones.
package com.lansadex.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ImageServer {
    public static final int PORT = Integer.getInteger("imageserver.port", 18080);
    // Robolectric loads this class once per sandbox: the running server is kept JVM-wide.
    private static final String KEY = "imageserver.stop";

    private ImageServer() {
    }

    /** Starts the server once per JVM; later calls do nothing while it runs. */
    public static synchronized void start() {
        if (System.getProperties().get(KEY) != null) {
            return;
        }
        File dir = new File("stubs/images");
        if (!dir.isDirectory()) {
            dir = new File("../stubs/images");
        }
        Path root = dir.toPath().toAbsolutePath().normalize();
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            try {
                Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
                if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.getProperties().put(KEY, (Runnable) () -> server.stop(0));
    }

    /** Stops the server, so that downloads fail until start() is called again. */
    public static synchronized void stop() {
        Runnable stop = (Runnable) System.getProperties().remove(KEY);
        if (stop != null) {
            stop.run();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Image server on http://127.0.0.1:" + PORT + "/");
        Thread.currentThread().join();
    }
}
