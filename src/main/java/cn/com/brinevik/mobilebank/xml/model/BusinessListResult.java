package cn.com.brinevik.mobilebank.xml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户列表（act013 / act014）
 */
public class BusinessListResult extends PagedResponse {
	private List<BusinessItem> items = new ArrayList<BusinessItem>();

	public void addBusiness(BusinessItem business) {
		items.add(business);
	}

	public List<BusinessItem> getItems() {
		return items;
	}
}
