/*
 * Runs SSOFilter in "portal" mode in front of a servlet that prints the request attribute user_id,
 * and checks that the filter copies the sm_user header into that attribute, or sets 00000 when the
 * header is absent.
 */
package com.selnobex.util.sso;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;

import com.selnobex.util.TestServer;

class SSOFilterTest {

	@Test
	void setsUserIdFromTheSmUserHeader() throws Exception {
		ServletContextHandler context = new ServletContextHandler();
		FilterHolder sso = new FilterHolder(SSOFilter.class);
		sso.setInitParameter("mode", "portal");
		// Mapped to every path for plain requests, so the filter runs before the /user servlet
		// reads the attribute.
		context.addFilter(sso, "/*", EnumSet.of(DispatcherType.REQUEST));
		context.addServlet(new ServletHolder(new HttpServlet() {
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				resp.getWriter().print(req.getAttribute("user_id"));
			}
		}), "/user");
		Server server = TestServer.start(context, null);
		try {
			HttpURLConnection withHeader = TestServer.open(server, "/user");
			withHeader.setRequestProperty("sm_user", "jdoe");
			assertEquals("jdoe", TestServer.read(withHeader));
			// A request without the header gives the fixed value 00000 rather than null.
			assertEquals("00000", TestServer.read(TestServer.open(server, "/user")));
		} finally {
			server.stop();
		}
	}
}
