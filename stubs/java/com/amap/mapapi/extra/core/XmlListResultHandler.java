// Stand-in for the map search SDK's XmlListResultHandler: a request whose answer is an XML document
// read into a list.
package com.amap.mapapi.extra.core;

import android.content.Context;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

public abstract class XmlListResultHandler<T, V> extends ProtocalHandler<T, ArrayList<V>> {
    public XmlListResultHandler(T task, Context context, Proxy proxy, String key, String extra, String agent) {
        super(task, context, proxy, key, extra, agent);
    }

    /** The children of the document's root element. */
    protected NodeList getFirstLevelNodes(InputStream in) throws MapAbcException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement()
                    .getChildNodes();
        } catch (Exception e) {
            throw new MapAbcException("XML \u89e3\u6790\u9519\u8bef - " + e.getClass().getSimpleName());
        }
    }

    protected String getNodeValue(Node node) {
        String text = node.getTextContent();
        return text == null ? "" : text.trim();
    }

    @Override
    protected ArrayList<V> loadData(InputStream in) throws MapAbcException {
        ArrayList<V> list = new ArrayList<V>();
        NodeList nodes = getFirstLevelNodes(in);
        for (int i = 0; i < nodes.getLength(); i++) {
            parseXML(nodes.item(i), list);
        }
        onParseFinish(list);
        return list;
    }

    protected abstract void parseXML(Node node, ArrayList<V> container);

    protected abstract void onParseFinish(ArrayList<V> container);
}
