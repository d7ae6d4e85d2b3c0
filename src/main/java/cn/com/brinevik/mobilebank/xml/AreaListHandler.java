/*
 * Builds an AreaList from a SAX stream of nested area elements. startElement creates a fresh
 * PriArea, FstArea or SecArea at each container tag, and opens the shared buffer at each id or
 * name field. The base characters method fills the buffer, and endElement copies it into the
 * current object. Closing tags link the objects: a secArea is added to the current fstArea, an
 * fstArea to the current priArea, and a priArea to the result.
 */
package cn.com.brinevik.mobilebank.xml;

import cn.com.brinevik.mobilebank.xml.model.AreaList;
import cn.com.brinevik.mobilebank.xml.model.FstArea;
import cn.com.brinevik.mobilebank.xml.model.PriArea;
import cn.com.brinevik.mobilebank.xml.model.SecArea;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 区域列表XML处理类
 *
 */
public final class AreaListHandler extends XmlResponseHandler {
	
	private FstArea fstArea = null;
	
	private SecArea secArea = null;
	
	private PriArea priArea = null;
	
	/**
	 * The base call runs first and handles the status, message and paging fields. Each setter
	 * needs its container's object, so a field must lie inside its container, e.g. fstAreaId
	 * inside fstArea, or that object is still null.
	 */
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);

		//一级区域ID
		if(localName.equalsIgnoreCase("fstAreaId") && buffer != null){
			fstArea.setFstAreaId(buffer.toString());
			buffer = null;
		}
		
		//一级区域中文
		if(localName.equalsIgnoreCase("fstAreaNameCn") && buffer != null){
			fstArea.setFstAreaNameCn(buffer.toString());
			buffer = null;
		}
		
		//一级区域英文
		if(localName.equalsIgnoreCase("fstAreaNameEn") && buffer != null){
			fstArea.setFstAreaNameEn(buffer.toString());
			buffer = null;
		}
		
		//二级区域ID
		if(localName.equalsIgnoreCase("secAreaId") && buffer != null){
			secArea.setSecAreaId(buffer.toString());
			buffer = null;
		}
		
		//二级区域中文
		if(localName.equalsIgnoreCase("secAreaNameCn") && buffer != null){
			secArea.setSecAreaNameCn(buffer.toString());
			buffer = null;
		}
		
		//二级区域英文
		if(localName.equalsIgnoreCase("secAreaNameEn") && buffer != null){
			secArea.setSecAreaNameEn(buffer.toString());
			buffer = null;
		}

		//三级区域ID
		if(localName.equalsIgnoreCase("priAreaId") && buffer != null){
			priArea.setPriAreaId(buffer.toString());
			buffer = null;
		}

		//三级区域中文
		if(localName.equalsIgnoreCase("priAreaNameCn") && buffer != null){
			priArea.setPriAreaNameCn(buffer.toString());
			buffer = null;
		}

		//三级区域英文
		if(localName.equalsIgnoreCase("priAreaNameEn") && buffer != null){
			priArea.setPriAreaNameEn(buffer.toString());
			buffer = null;
		}
		
		//二级区域明细
		if(localName.equalsIgnoreCase("secArea"))
		{
			// Linking happens at closing tags. For
			// <priArea><fstArea><secArea>…</secArea></fstArea></priArea>, the secArea joins the
			// fstArea, which then joins the priArea, which joins the list; the enclosing object
			// must already exist at each step.
			fstArea.addSecArea(secArea);
		}
		
		//一级区域明细
		if(localName.equalsIgnoreCase("fstArea"))
		{
			priArea.addFstArea(fstArea);
		}
		
		//三级区域
		if(localName.equalsIgnoreCase("priArea"))
		{  
			((AreaList) result).addPriArea(priArea);
		}
	}

	public void startDocument() throws SAXException {
		super.startDocument();
		// result is typed PagedResponse, so this replaces the base's object with an AreaList that
		// also receives the status and paging fields.
		result = new AreaList();
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		if(localName.equalsIgnoreCase("fstAreaId") 
			|| localName.equalsIgnoreCase("fstAreaNameCn")
			|| localName.equalsIgnoreCase("fstAreaNameEn")
			|| localName.equalsIgnoreCase("secAreaId")
			|| localName.equalsIgnoreCase("secAreaNameCn")
			|| localName.equalsIgnoreCase("secAreaNameEn")
			|| localName.equalsIgnoreCase("priAreaId")
			|| localName.equalsIgnoreCase("priAreaNameCn")
			|| localName.equalsIgnoreCase("priAreaNameEn"))
		{
			buffer = new StringBuilder();
		}

		if(localName.equalsIgnoreCase("fstArea"))
		{
			fstArea = new FstArea();
		}
		
		if(localName.equalsIgnoreCase("secArea"))
		{
			secArea = new SecArea();
		}
		
		if(localName.equalsIgnoreCase("priArea"))
		{
			priArea = new PriArea();
		}
	}
}
