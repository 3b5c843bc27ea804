/*
 * Looks up the local host once at construction and caches its name and textual IP address. The
 * getters return these cached strings, and main prints both.
 */
package com.selnobex.util.net;

import java.net.InetAddress;

public class NetInfo {
    public static void main(String[] args) {
        NetInfo netInfo = new NetInfo();
        System.out.println("Host=" + netInfo.getHostName());
        System.out.println("IP=" + netInfo.getIPAddress());
    }

    private String hostAddress = null;
    private String hostName = null;
    private InetAddress inetAddress;

    public NetInfo() {
        try {

            inetAddress = InetAddress.getLocalHost();

            // Both values come from the single InetAddress fetched above, so the name and the
            // address describe the same host.
            hostName = inetAddress.getHostName();
            hostAddress = inetAddress.getHostAddress();
        } catch (Exception e) {
            // local host lookup failed; name and address stay null
        }
    }

    public String getHostName() {
        return hostName;
    }

    public String getIPAddress() {
        return hostAddress;
    }
}
