/*
 * Tests SiteConnection against one embedded Jetty, started once for the class, with an HTTP and an
 * HTTPS connector serving a fixed page. Setup makes a self-signed key store with keytool and
 * writes a properties file mapping TRUST_STORE and the connector's local name to it. The HTTPS
 * tests check that the page arrives and which path ends up in javax.net.ssl.trustStore, so they
 * rely on that file.
 */
package com.selnobex.util.url;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.selnobex.util.TestServer;

class SiteConnectionTest {

	private static final String PAGE = "line one\nline two\n";
	// request.getLocalName() on the loopback connector
	private static final String LOCAL_NAME = "127.0.0.1";
	private static Server server;
	// one key store, named two ways: under TRUST_STORE and under the host name
	private static String trustStore;
	private static String hostTrustStore;

	@BeforeAll
	static void start() throws Exception {
		// the working directory is the build output
		File dir = new File("ssl").getAbsoluteFile();
		dir.mkdirs();
		File keyStore = new File(dir, "localhost.jks");
		// keytool -genkeypair fails when the alias already exists, so without the delete a rerun
		// would stop here.
		keyStore.delete();
		// The SAN entry dns:localhost matches the host name that TestServer.url puts in links, so
		// host name checks on the HTTPS connection pass.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-keystore", keyStore.getPath(), "-storetype", "JKS", "-storepass", "changeit", "-keypass", "changeit",
				"-alias", "localhost", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
				"-validity", "2").inheritIO().start();
		assertEquals(0, keytool.waitFor());
		trustStore = keyStore.getPath();
		// Going up and back into ssl names the same file by a different string, so the two choices
		// can be told apart in javax.net.ssl.trustStore.
		hostTrustStore = dir.getPath() + "/../ssl/localhost.jks";

		// A relative path, resolved against the working directory; SSLProp reads its trust store
		// settings from this file, as the SSLProp test shows.
		File settings = new File("com/selnobex/app/resources/keystore/client.truststore");
		settings.getParentFile().mkdirs();
		Properties p = new Properties();
		p.setProperty("TRUST_STORE", trustStore);
		p.setProperty(LOCAL_NAME, hostTrustStore);
		FileOutputStream out = new FileOutputStream(settings);
		p.store(out, null);
		out.close();

		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new HttpServlet() {
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				resp.setHeader("X-Page", "test");
				resp.getWriter().print(PAGE);
			}
		}), "/page");
		context.addServlet(new ServletHolder(new HttpServlet() {
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				// SiteConnection gets the incoming request, so the trust store is picked by that
				// request's local name.
				resp.getWriter().print(new SiteConnection(TestServer.url(server, 1, "/page"), true, req).getContents());
			}
		}), "/fetch");
		SslContextFactory.Server ssl = new SslContextFactory.Server();
		ssl.setKeyStorePath(trustStore);
		ssl.setKeyStorePassword("changeit");
		// The one key store is the server's certificate and, through the settings file, also the
		// client's trust store.
		server = TestServer.start(context, ssl);
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void fetchesAPageOverHttp() throws Exception {
		SiteConnection sc = new SiteConnection(TestServer.url(server, 0, "/page"));
		assertEquals(PAGE, sc.getContents().toString());
		assertEquals("test", ((List) sc.getHeaders().get("X-Page")).get(0));
		assertArrayEquals(PAGE.getBytes("UTF-8"), new SiteConnection(TestServer.url(server, 0, "/page")).getByteBuffer());
	}

	@Test
	void missingPageGivesItsCodeAndNoContents() throws Exception {
		SiteConnection sc = new SiteConnection(TestServer.url(server, 0, "/missing"));
		assertNull(sc.getContents());
		assertEquals(HttpServletResponse.SC_NOT_FOUND, sc.getResponseCode());
	}

	@Test
	void sslPropReadsTheSettingsFileAndTheBundle() {
		assertEquals(trustStore, new SSLProp().getTrustStore());
		assertEquals(hostTrustStore, new SSLProp().getTrustStore(LOCAL_NAME));
		// With true, SSLProp answers from values setup does not write, so these paths are fixed.
		assertEquals("/etc/ssl/client.jks", new SSLProp(true).getTrustStore());
		assertEquals("/etc/ssl/localhost.jks", new SSLProp(true).getTrustStore("localhost"));
	}

	@Test
	void fetchesAPageOverHttpsWithTheTrustStore() throws Exception {
		assertEquals(PAGE, new SiteConnection(TestServer.url(server, 1, "/page"), true).getContents().toString());
		// An HTTPS fetch leaves the chosen path in the JVM-wide javax.net.ssl.trustStore property.
		assertEquals(trustStore, System.getProperty("javax.net.ssl.trustStore"));
	}

	@Test
	void picksTheTrustStoreByTheRequestsLocalName() throws Exception {
		assertEquals(PAGE, TestServer.read(TestServer.open(server, "/fetch")));
		// The fetch servlet runs in this JVM, so the property it set is visible to the test.
		assertEquals(hostTrustStore, System.getProperty("javax.net.ssl.trustStore"));
	}
}
