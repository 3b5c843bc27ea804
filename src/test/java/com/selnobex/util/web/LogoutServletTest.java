/*
 * Runs LogoutServlet in a context with sessions, once per HTTP method, and checks that it
 * redirects to the portal logout page and stores logout_tracking in the session. A second servlet
 * in the same context reads that attribute back when called with the session cookie from the
 * logout response.
 */
package com.selnobex.util.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.selnobex.util.TestServer;

class LogoutServletTest {

	@ParameterizedTest
	@ValueSource(strings = {"GET", "POST"})
	void redirectsToThePortalAndMarksTheSession(String method) throws Exception {
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.addServlet(LogoutServlet.class, "/logout");
		context.addServlet(new ServletHolder(new HttpServlet() {
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				resp.getWriter().print(req.getSession().getAttribute("logout_tracking"));
			}
		}), "/tracking");
		Server server = TestServer.start(context, null);
		try {
			HttpURLConnection logout = TestServer.open(server, "/logout");
			// Redirects are not followed, so the 302 and its Location header stay visible.
			logout.setRequestMethod(method);
			assertEquals(HttpServletResponse.SC_FOUND, logout.getResponseCode());
			assertEquals("http://my.portal.example/logout.html", logout.getHeaderField("Location"));

			HttpURLConnection tracking = TestServer.open(server, "/tracking");
			// Only the name=value part of Set-Cookie is sent back, which is enough to reach the
			// same session.
			tracking.setRequestProperty("Cookie", logout.getHeaderField("Set-Cookie").split(";")[0]);
			assertEquals("logout already", TestServer.read(tracking));
		} finally {
			server.stop();
		}
	}
}
