/*
 * Fetches an HTTP or HTTPS resource and returns its body as text or bytes. The string constructors
 * parse the URL and resolve its host, so unknown hosts fail early. The secure constructors first
 * set the process-wide trust store property from SSLProp and reinstall the platform hostname
 * verifier. connect sends the request, records the response code, and keeps the headers only on
 * 200. getContents and getByteBuffer each call connect themselves, so every call issues a fresh
 * request.
 */
package com.selnobex.util.url;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.servlet.http.HttpServletRequest;

public class SiteConnection {
    /**
     * Captured when the class is initialized; verifyHostname reinstalls it, replacing any default
     * verifier set elsewhere in the process since then.
     */
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    private URL url = null;
    private HttpURLConnection connection;
    private int responseCode;
    private String errorMessage;
    private Map headers;

    /**
     * Constructors
     */

    public SiteConnection(String urlString) throws MalformedURLException, UnknownHostException {
        createURL(urlString);
    }

    public SiteConnection(String urlString, boolean secureConnection) throws MalformedURLException, UnknownHostException {
        // ### Map truststore on SSL handshake

        if(secureConnection) {
            SSLProp sslProp = new SSLProp();
            // A system property is shared by the whole JVM, so this trust store setting reaches
            // beyond this instance.
            System.setProperty("javax.net.ssl.trustStore", sslProp.getTrustStore());
            verifyHostname();
        }

        // ### End of Map

        createURL(urlString);
    }

    public SiteConnection(String urlString, boolean secureConnection, HttpServletRequest request) throws MalformedURLException, UnknownHostException {
        // ### Map truststore on SSL handshake

        if(secureConnection) {
            // The name of the local interface that received the request is used as the property
            // key, so the trust store file needs one entry per such host name. A missing entry
            // fails with NullPointerException.
            String host = request.getLocalName();
            SSLProp sslProp = new SSLProp();

            System.setProperty("javax.net.ssl.trustStore", sslProp.getTrustStore(host));
            verifyHostname();
        }

        // ### End of Map

        createURL(urlString);
    }

    /**
     * Unlike the string constructors, this one skips the host resolution check.
     */
    public SiteConnection(URL url) {
        this.url = url;
    }

    public void verifyHostname() {
        HttpsURLConnection.setDefaultHostnameVerifier(PLATFORM_HOSTNAME_VERIFIER);
    }

    public void createURL(String urlString) throws MalformedURLException, UnknownHostException{
        url = new URL(urlString);
        // Only the side effect matters: getByName throws UnknownHostException when the host does
        // not resolve, and the address is discarded.
        InetAddress.getByName(url.getHost());
    }

    public boolean connect() throws IOException{
        boolean conn = false;

        // Throws ClassCastException for non-HTTP URLs. getResponseCode is what actually sends the
        // request.
        connection = (HttpURLConnection)url.openConnection();
        responseCode = connection.getResponseCode();
        // Any other status, including other 2xx codes, returns false and leaves headers as the
        // previous successful call set them, or null.
        conn = (responseCode == HttpURLConnection.HTTP_OK) ? true : false;

        if(conn) {
            // Header Fields

            headers = connection.getHeaderFields();
        }

        return conn;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Map getHeaders() {
        return headers;
    }

    public StringBuffer getContents() throws IOException {
        StringBuffer buffer = null;

        if (connect()) {
            buffer = new StringBuffer();

            InputStream input = connection.getInputStream();
            try {
                // Lines are rejoined with '\n', so CRLF endings are normalized and every line,
                // including the last, ends with a newline. Bytes are decoded with the platform
                // default charset.
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                String line;

                while((line = reader.readLine()) != null) {
                    buffer.append(line);
                    buffer.append('\n');
                }
            } finally {
                input.close();
                connection.disconnect();
            }
        }

        // Null means the response was not 200.
        return buffer;
    }

    public byte[] getByteBuffer() throws IOException {
        byte[] byteBuffer = null;

        if (connect()) {
            // Reads take at most 1420 bytes each: a 3000-byte body can arrive as 1420, 1420 and
            // 160 bytes, after which read returns -1 and the loop ends.
            byte[] b = new byte[1420];
            InputStream input = connection.getInputStream();
            try {
                BufferedInputStream in = new BufferedInputStream(input);
                ByteArrayOutputStream out = new ByteArrayOutputStream();

                for(int n = in.read(b); n > 0; n = in.read(b)) {
                    out.write(b, 0, n);
                }

                out.close();
                byteBuffer = out.toByteArray();
            } finally {
                input.close();
                connection.disconnect();
            }
        }
        // Null means the response was not 200.
        return byteBuffer;
    }

}
