/*
 * Fills the shared element map from a ResourceBundle rather than from a file. The bundle base name
 * is the property path cut at its first dot, and when a servlet request is supplied, its locale
 * picks the localized variant. Each constructor stores the request and the path before calling
 * loadProperty, because loading reads both.
 */
package com.selnobex.util.properties;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

public class WebProperties
                       extends AppProperties {

    private Locale locale;
    private ResourceBundle bundle;
    private HttpServletRequest request = null;

    public WebProperties() {
        loadProperty();
    }

    public WebProperties(String propFile) {
        super.setPropFile(propFile);
        loadProperty();
    }

    public WebProperties(HttpServletRequest request) {
        this.request = request;
        loadProperty();
    }

    public WebProperties(final HttpServletRequest request, final String propFile) {
        this.request = request;
        super.setPropFile(propFile);
        loadProperty();
    }

    protected void loadProperty() {
        if (request != null) {
            locale = request.getLocale();
            // With the default path this loads base name com/selnobex/app/config/properties/text
            // for the client's locale. If no bundle is found, getBundle throws
            // MissingResourceException out of the constructor.
            bundle = ResourceBundle.getBundle(super.getWebPropFile(), locale);
        } else {
            bundle = ResourceBundle.getBundle(super.getWebPropFile());
        }

        // getKeys also yields keys inherited from parent bundles, so fallback entries land in the
        // map too.
        for (Enumeration e = bundle.getKeys(); e.hasMoreElements(); ) {
            String key = (String)e.nextElement();
            Object value = bundle.getObject(key);
            super.getElements().put(key, value);
        }
    }
}
