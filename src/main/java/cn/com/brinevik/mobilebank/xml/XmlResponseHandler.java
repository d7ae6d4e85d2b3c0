/*
 * Base SAX handler for the reply parsers. startElement opens a buffer for a few known text
 * elements, characters appends to it, and endElement stores the text on result and clears the
 * buffer. Subclasses call each super method first, replace result with their own PagedResponse
 * subtype in startDocument, and reuse buffer for their own fields.
 */
package cn.com.brinevik.mobilebank.xml;

import cn.com.brinevik.mobilebank.xml.model.PagedResponse;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML响应处理基类
 *
 */
public class XmlResponseHandler extends DefaultHandler {
	PagedResponse result;
	/**
	 * Null whenever no known element is open, so text between or outside fields is dropped.
	 */
	StringBuilder buffer = null;

	//获取Xml请求回应
	public Object getResult(){//返回Object，子类转成自己的对象
		return result;
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException//存放字段值
	{//node value 
		super.characters(ch, start, length);
		// SAX may deliver one element's text in several calls, so chunks are appended rather than
		// assigned.
		if(buffer != null)
			buffer.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)//endElement 为结束标签
	throws SAXException {//node close 
		super.endElement(uri, localName, qName);

		if(localName.equalsIgnoreCase("status") && buffer != null)
		{//存放字段值
			result.setStatus(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase("message") && buffer != null)
		{//存放字段值
			result.setMessage(buffer.toString());
			buffer = null;
		}

		// Paging values are stored as raw strings, e.g. "3" for <pageNo>3</pageNo>.
		if(localName.equalsIgnoreCase("pageNo") && buffer != null)
		{//存放字段值
			result.setPageNo(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase("totalCount") && buffer != null)
		{//存放字段值
			result.setTotalCount(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase("totalPageCount") && buffer != null)
		{//存放字段值
			result.setTotalPageCount(buffer.toString());
			buffer = null;
		}
	}

	@Override
	public void startDocument() throws SAXException {//document start
		super.startDocument();
		result = new PagedResponse();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {//node start 
		super.startElement(uri, localName, qName, attributes);

		if(localName.equalsIgnoreCase("status") || localName.equalsIgnoreCase("message") ||
				localName.equalsIgnoreCase("pageNo") || localName.equalsIgnoreCase("totalCount") ||
				localName.equalsIgnoreCase("totalPageCount"))
			buffer = new StringBuilder();
	}
}
