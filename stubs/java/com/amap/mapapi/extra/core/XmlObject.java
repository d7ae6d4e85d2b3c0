// Stand-in for the map search SDK's XmlObject: a small XML element written as compact text.
package com.amap.mapapi.extra.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XmlObject {
    private final String tag;
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();
    private final List<XmlObject> children = new ArrayList<XmlObject>();
    private String value;

    public XmlObject(String tag) {
        this.tag = tag;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue(int value) {
        this.value = String.valueOf(value);
    }

    public void addSubXmlObject(XmlObject child) {
        children.add(child);
    }

    public String toCompactXml() {
        StringBuilder sb = new StringBuilder("<").append(tag);
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            sb.append(' ').append(a.getKey()).append("=\"").append(escape(a.getValue())).append('"');
        }
        sb.append('>');
        if (value != null) {
            sb.append(escape(value));
        }
        for (XmlObject child : children) {
            sb.append(child.toCompactXml());
        }
        return sb.append("</").append(tag).append('>').toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
