package com.velrivik.ar;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

/**
 * Stands in for the content, version and APK server (one static file server): serves the files
 * of a folder over HTTP on 127.0.0.1, with Content-Length, answering GET and POST (the version
 * address) alike; a missing file gives 404. No listings, no ranges, no other answers.
 */
class ContentServer implements HttpHandler {
	final File root;
	/** While set, every body stops after its first half until it is counted down (a slow line). */
	volatile CountDownLatch hold;
	private final HttpServer server;

	ContentServer(File root) throws IOException {
		this.root = root;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/** The address of a file under the root. */
	String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
	}

	void stop() {
		CountDownLatch latch = hold;
		if (latch != null) {
			latch.countDown();
		}
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			exchange.getRequestBody().readAllBytes();
			File file = new File(root, exchange.getRequestURI().getPath());
			if (!file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			byte[] body = Files.readAllBytes(file.toPath());
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			OutputStream out = exchange.getResponseBody();
			CountDownLatch latch = hold;
			if (latch != null) {
				out.write(body, 0, body.length / 2);
				out.flush();
				latch.await();
				out.write(body, body.length / 2, body.length - body.length / 2);
			} else {
				out.write(body);
			}
		} catch (InterruptedException | IOException e) {
			// the client went away or the server stopped
		} finally {
			exchange.close();
		}
	}
}
