/*
 * Reads status and message into a StatusResult held in its own result2 and buffer2, and getResult
 * returns that object. The base callbacks still run first on every event. So the base's
 * PagedResponse result and buffer collect the same two values in parallel, but that object is not
 * returned.
 */
package cn.com.brinevik.mobilebank.xml;

import cn.com.brinevik.mobilebank.xml.model.StatusResult;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XML处理类
 *
 */
public final class StatusMessageHandler extends XmlResponseHandler {
	StatusResult result2;
	StringBuilder buffer2 = null;
	//获取Xml请求回应
	public Object getResult(){
		return result2;
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException{//node value 
		super.characters(ch, start, length);
		if(buffer2 != null)
			buffer2.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)//endElement 为结束标签
	throws SAXException {//node close 
		super.endElement(uri, localName, qName);

		if(localName.equalsIgnoreCase("status") && buffer2 != null)
		{ 
			result2.setStatus(buffer2.toString());
			buffer2 = null;
		}

		if(localName.equalsIgnoreCase("message") && buffer2 != null)
		{ 
			result2.setMessage(buffer2.toString());
			buffer2 = null;
		}
	
	}

	@Override
	public void startDocument() throws SAXException {//document start
		super.startDocument();
		result2 = new StatusResult();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {//node start 
		super.startElement(uri, localName, qName, attributes);
		if(localName.equalsIgnoreCase("status") || localName.equalsIgnoreCase("message")
			){
			// Each start tag opens a new buffer2, so text between the two fields is not collected.
			buffer2 = new StringBuilder();
		}

	}
}
