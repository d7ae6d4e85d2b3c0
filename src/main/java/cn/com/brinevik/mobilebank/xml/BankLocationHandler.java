/*
 * Builds a BankList of BankItem entries from a SAX stream. Each location element starts a new
 * BankItem, its field elements fill it through the shared buffer, and the closing location tag
 * adds it to the list.
 */
package cn.com.brinevik.mobilebank.xml;

import cn.com.brinevik.mobilebank.xml.model.BankItem;
import cn.com.brinevik.mobilebank.xml.model.BankList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XML处理类
 *
 */
public final class BankLocationHandler extends XmlResponseHandler {
	private BankItem bank = null;

	@Override
	public void endElement(String uri, String localName, String qName)//endElement 为结束标签
	throws SAXException {//node close 
		super.endElement(uri, localName, qName);

		// These setters do not check buffer for null, so each field's start tag must have opened a
		// buffer under the same name. brchTel1 is stored as the branch telephone.
		if(localName.equalsIgnoreCase("bankId"))
		{//存放字段值
			bank.setBankId(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase("bankName"))
		{//存放字段值
			bank.setBankName(buffer.toString());
			buffer = null;
		}

		
		if(localName.equalsIgnoreCase("bankType"))
		{//存放字段值
			bank.setBankType(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase("brchTel1"))
		{//存放字段值
			bank.setBranchTel(buffer.toString());
			buffer = null;
		}
		
		if(localName.equalsIgnoreCase("address"))
		{//存放字段值
			bank.setAddress(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase("posX"))
		{//存放字段值
			bank.setPosX(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase("posY"))
		{//存放字段值
			bank.setPosY(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase("distance"))
		{//存放字段值
			bank.setDistance(buffer.toString());
			buffer = null;
		}

		
		if(localName.equalsIgnoreCase("location"))
		{//加入网点列表
			((BankList)result).addBank(bank);
		}
	}

	@Override
	public void startDocument() throws SAXException {//document start
		super.startDocument();
		// A BankList assigned to the PagedResponse-typed result keeps the base's handling of
		// status, message and paging fields on the same object.
		result = new BankList();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {//node start 
		super.startElement(uri, localName, qName, attributes);
		if(localName.equalsIgnoreCase("bankId") || localName.equalsIgnoreCase("bankName") || localName.equalsIgnoreCase("bankType")
			 || localName.equalsIgnoreCase("address")  
			 || localName.equalsIgnoreCase("posX") || localName.equalsIgnoreCase("posY") || localName.equalsIgnoreCase("brchTel1")
			 || localName.equalsIgnoreCase("distance")){
			buffer = new StringBuilder();
		}

		if(localName.equalsIgnoreCase("location"))
		{
			// Each location gets a new item; fields that arrive before the first location have no
			// object to go into.
			bank = new BankItem();
		}
	}
}
