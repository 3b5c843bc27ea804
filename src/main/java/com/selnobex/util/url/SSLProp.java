/*
 * Looks up a trust store location in a properties source, under the TRUST_STORE key by default or
 * under a key the caller supplies. The boolean constructors read the path as a resource bundle
 * whose base name ends at the first dot, and the others read it as a file. The boolean's value is
 * never read; it only selects the overload.
 */
package com.selnobex.util.url;

import com.selnobex.util.properties.AppProperties;
import com.selnobex.util.properties.WebProperties;
import com.selnobex.util.properties.WinProperties;

public class SSLProp {

    private AppProperties appProp;
    private String propFile = "com/selnobex/app/resources/keystore/client.truststore";
    private final String KEY = "TRUST_STORE";

    public SSLProp() {
        appProp = new WinProperties(propFile);
    }

    public SSLProp(final String newFile) {
        propFile = newFile;
        appProp = new WinProperties(propFile);
    }

    public SSLProp(boolean webApps) {
        appProp = new WebProperties(propFile);
    }

    public SSLProp(final String newFile, boolean webApps) {
        propFile = newFile;
        appProp = new WebProperties(propFile);
    }

    public String getTrustStore() {
        // Throws NullPointerException when the key is absent, including when the file failed to
        // load.
        return appProp.getValue(KEY).toString();
    }

    public String getTrustStore(final String key) {
        return appProp.getValue(key).toString();
    }
}
