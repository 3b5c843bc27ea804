/*
 * Compares NetInfo's host name with InetAddress's local host name, and its IP address with the
 * address that name resolves to.
 */
package com.selnobex.util.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

class NetInfoTest {

	@Test
	void namesThisHost() throws Exception {
		NetInfo netInfo = new NetInfo();
		assertEquals(InetAddress.getLocalHost().getHostName(), netInfo.getHostName());
		assertEquals(InetAddress.getByName(netInfo.getHostName()).getHostAddress(), netInfo.getIPAddress());
	}
}
