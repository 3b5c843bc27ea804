/*
 * Checks WinProperties, which reads a properties file from disk, and WebProperties, which looks
 * keys up by a resource path, either plainly or in the locale of a servlet request; the request
 * case runs a servlet in TestServer's embedded Jetty and sends Accept-Language headers.
 */
package com.selnobex.util.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selnobex.util.TestServer;

class PropertiesTest {

	@TempDir
	File dir;

	@Test
	void winPropertiesReadsAFileSortedByKey() throws Exception {
		File file = new File(dir, "app.properties");
		FileWriter out = new FileWriter(file);
		// Keys are written out of order, so the key order checked below comes from sorting and not
		// from the file.
		out.write("b=2\na=1\n");
		out.close();

		WinProperties wp = new WinProperties(file.getPath());
		assertEquals("1", wp.getValue("a"));
		assertEquals(Arrays.asList("a", "b"), new ArrayList(wp.getValues().keySet()));
		// A file that does not exist gives an empty map, not an exception.
		assertTrue(new WinProperties(new File(dir, "missing.properties").getPath()).getValues().isEmpty());
	}

	@Test
	void webPropertiesReadsABundle() {
		assertEquals("hello", new WebProperties("com/selnobex/util/properties/web.properties").getValue("greeting"));
	}

	@Test
	void webPropertiesTakesTheRequestLocale() throws Exception {
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new HttpServlet() {
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				// WebProperties is built from the request, so the lookup sees the client's
				// Accept-Language.
				resp.getWriter().print(new WebProperties(req, "com/selnobex/util/properties/web.properties").getValue("greeting"));
			}
		}), "/greeting");
		Server server = TestServer.start(context, null);
		try {
			HttpURLConnection french = TestServer.open(server, "/greeting");
			french.setRequestProperty("Accept-Language", "fr");
			assertEquals("bonjour", TestServer.read(french));
			HttpURLConnection german = TestServer.open(server, "/greeting");
			german.setRequestProperty("Accept-Language", "de");
			// For "de" the default text comes back, the same as the plain lookup.
			assertEquals("hello", TestServer.read(german));
		} finally {
			server.stop();
		}
	}
}
