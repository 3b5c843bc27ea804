package com.selnobex.util.properties;

import com.selnobex.util.map.SortedMap;

import java.util.Hashtable;
import java.util.Map;

public abstract class AppProperties {

    private String propFile = "com/selnobex/app/config/properties/text.properties";

    private Map elements = new Hashtable();

    protected void setPropFile (String propFile) {
        this.propFile = propFile;
    }

    protected String getPropFile () {
        return this.propFile;
    }

    /**
     * Bundle base name: the property file path up to its first dot, or the whole path when it has none.
     */
    protected String getWebPropFile () {
        int dot = propFile.indexOf(".");
        return (dot == -1) ? propFile : propFile.substring(0, dot);
    }

    protected Map getElements () {
        return elements;
    }

    protected abstract void loadProperty();

    public Map getValues() {
        return SortedMap.sortByKeys(elements, true);
    }

    public Object getValue(String key) {
        return elements.get(key);
    }
}
