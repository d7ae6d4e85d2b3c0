/*
 * Fills a VersionInfo from four text elements: stus, url, msg and mark. startElement opens the
 * shared buffer at each, the base characters method fills it, and endElement stores the text and
 * clears the buffer. The base callbacks run first, so status, message and paging elements are
 * stored on the same object too.
 */
package cn.com.brinevik.mobilebank.xml;

import cn.com.brinevik.mobilebank.xml.model.VersionInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 封包XML处理类
 *
 */
public final class UrlMarkHandler extends XmlResponseHandler {
	/** @see cn.com.brinevik.mobilebank.xml.XmlResponseHandler#endElement(java.lang.String, java.lang.String, java.lang.String) */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);        
		//分析节点状态
		if(localName.equalsIgnoreCase("stus") && buffer != null)
		{ 
			((VersionInfo)result).setStatus(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase("url") && buffer != null){ 
			((VersionInfo)result).setUrl(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase("msg") && buffer != null){ 
			((VersionInfo)result).setMessage(buffer.toString());
			buffer = null;
		}
		
		if(localName.equalsIgnoreCase("mark") && buffer != null){ 
			((VersionInfo)result).setMark(buffer.toString());
			buffer = null;
		}
	}

	/** @see cn.com.brinevik.mobilebank.xml.XmlResponseHandler#startDocument() */
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		// VersionInfo is assigned to the PagedResponse-typed result, so it is a PagedResponse
		// subtype. The casts in endElement hold once this has run for the document.
		result = new VersionInfo();
	}

	/** @see cn.com.brinevik.mobilebank.xml.XmlResponseHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes) */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		if(localName.equalsIgnoreCase("msg") || localName.equalsIgnoreCase("url") ||
				localName.equalsIgnoreCase("stus") || localName.equalsIgnoreCase("mark")){
			buffer = new StringBuilder();
		}
	}
}
