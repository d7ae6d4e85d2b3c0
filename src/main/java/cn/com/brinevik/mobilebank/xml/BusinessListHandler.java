/*
 * Parses a business list into a BusinessListResult. Each business element gets a new BusinessItem
 * at its start tag. Each of the fifteen leaf tags in the constants opens the shared buffer in
 * startElement; the base characters method collects the text, and endElement stores it into the
 * current item and clears the buffer. The closing business tag adds the item to the result and
 * resets the current item to null.
 */
package cn.com.brinevik.mobilebank.xml;

import cn.com.brinevik.mobilebank.xml.model.BusinessItem;
import cn.com.brinevik.mobilebank.xml.model.BusinessListResult;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 商家列表数据XML处理类
 *
 */
public final class BusinessListHandler extends XmlResponseHandler {
	/**
	 * Tags are matched against localName with equalsIgnoreCase, so letter case is ignored. The
	 * whole name is compared, so rewardDetail and detail stay distinct.
	 */
	private final String businessTag 		    = "business";
	private final String businessIdTag 		    = "businessId";
	private final String businessNameTag 	    = "businessName";
	private final String imgUrlTag 			    = "imgUrl";
	private final String detailTag 			    = "detail";
	private final String rewardDetailTag 	    = "rewardDetail";
	private final String activityTag 			= "activity";
	private final String periodTag				= "period";
	/**
	 * Here fstArea and secArea are plain text fields of a business, not nested area containers.
	 */
	private final String fstAreaTag 			= "fstArea";
	private final String secAreaTag 			= "secArea";
	private final String shopNameTag 			= "shopName";
	private final String phoneTag 			    = "phone";
	private final String addressTag 			= "address";
	private final String posXTag 			    = "posX";
	private final String posYTag 			    = "posY";
	private final String distanceTag 			= "distance";
	/**
	 * Non-null only between a business start tag and its end tag; a leaf field outside that span
	 * would reach a null item.
	 */
	private BusinessItem  currentBusiness       = null;

	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);

		// This check comes before the field checks. A business end tag matches none of the field
		// names, so clearing currentBusiness here cannot affect them in the same call.
		if(localName.equalsIgnoreCase(businessTag)){
			((BusinessListResult) result).addBusiness(currentBusiness);
			currentBusiness = null;
		}  

		// Each branch nulls the buffer after use, so text outside a leaf element is not collected
		// into the next field.
		if(localName.equalsIgnoreCase(businessIdTag) && buffer != null){
			currentBusiness.setBusinessId(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(businessNameTag) && buffer != null){
			currentBusiness.setBusinessName(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(rewardDetailTag) && buffer != null){
			currentBusiness.setRewardDetail(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(imgUrlTag) && buffer != null){
			currentBusiness.setImgUrl(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(activityTag) && buffer != null){
			currentBusiness.setActivity(buffer.toString());
			buffer = null;
		}
		
		if(localName.equalsIgnoreCase(periodTag) && buffer != null){
			currentBusiness.setPeriod(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(detailTag) && buffer != null){
			currentBusiness.setDetail(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(fstAreaTag) && buffer != null){
			currentBusiness.setFstArea(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(secAreaTag) && buffer != null){
			currentBusiness.setSecArea(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(shopNameTag) && buffer != null){
			currentBusiness.setShopName(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(phoneTag) && buffer != null){
			currentBusiness.setPhone(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(addressTag) && buffer != null){
			currentBusiness.setAddress(buffer.toString());
			buffer = null;
		}

		if(localName.equalsIgnoreCase(posXTag) && buffer != null){
			currentBusiness.setPosX(buffer.toString());
			buffer = null;
		}
		
		if(localName.equalsIgnoreCase(posYTag) && buffer != null){
			currentBusiness.setPosY(buffer.toString());
			buffer = null;
		}
		
		if(localName.equalsIgnoreCase(distanceTag) && buffer != null){
			currentBusiness.setDistance(buffer.toString());
			buffer = null;
		}
	}

	public void startDocument() throws SAXException {
		super.startDocument();
		// BusinessListResult takes the base's place in the PagedResponse-typed result, so the base
		// still records status, message and paging values on it.
		result = new BusinessListResult();
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		if(localName.equalsIgnoreCase(businessIdTag) 
				|| localName.equalsIgnoreCase(businessNameTag)
				|| localName.equalsIgnoreCase(rewardDetailTag)
				|| localName.equalsIgnoreCase(imgUrlTag)
				|| localName.equalsIgnoreCase(activityTag)
				|| localName.equalsIgnoreCase(periodTag)
				|| localName.equalsIgnoreCase(detailTag)
				|| localName.equalsIgnoreCase(fstAreaTag)
				|| localName.equalsIgnoreCase(secAreaTag)
				|| localName.equalsIgnoreCase(shopNameTag)
				|| localName.equalsIgnoreCase(phoneTag)
				|| localName.equalsIgnoreCase(addressTag)
				|| localName.equalsIgnoreCase(posXTag)
				|| localName.equalsIgnoreCase(posYTag)
				|| localName.equalsIgnoreCase(distanceTag))
		{
			// A fresh buffer at each leaf start discards any text gathered since the previous
			// field.
			buffer = new StringBuilder();
		}

		if(localName.equalsIgnoreCase(businessTag))
		{
			currentBusiness = new BusinessItem();
		}
	}
}
