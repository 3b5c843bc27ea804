package com.selnobex.util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.util.ssl.SslContextFactory;

/**
 * Embedded Jetty on free loopback ports for the tests of the web and network jobs:
 * connector 0 speaks HTTP, connector 1 HTTPS when a key store is given.
 */
public class TestServer {

	public static Server start(ServletContextHandler context, SslContextFactory.Server ssl) throws Exception {
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		if (ssl != null) {
			ServerConnector https = new ServerConnector(server, ssl);
			https.setHost("127.0.0.1");
			server.addConnector(https);
		}
		server.setHandler(context);
		server.start();
		return server;
	}

	public static String url(Server server, int connector, String path) {
		return (connector == 0 ? "http" : "https") + "://localhost:"
				+ ((ServerConnector) server.getConnectors()[connector]).getLocalPort() + path;
	}

	/** A connection to the HTTP connector that does not follow redirects. */
	public static HttpURLConnection open(Server server, String path) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url(server, 0, path)).openConnection();
		connection.setInstanceFollowRedirects(false);
		return connection;
	}

	public static String read(HttpURLConnection connection) throws IOException {
		Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
		return scanner.hasNext() ? scanner.next() : "";
	}
}
