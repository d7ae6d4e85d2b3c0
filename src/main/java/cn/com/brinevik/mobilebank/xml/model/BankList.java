package cn.com.brinevik.mobilebank.xml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点列表（act015 / act016）
 */
public class BankList extends PagedResponse {
	private List<BankItem> items = new ArrayList<BankItem>();

	public void addBank(BankItem bank) {
		items.add(bank);
	}

	public List<BankItem> getItems() {
		return items;
	}

	public List<BankItem> getBanks() {
		return items;
	}
}
