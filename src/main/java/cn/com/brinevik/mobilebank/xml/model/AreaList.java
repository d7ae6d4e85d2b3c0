package cn.com.brinevik.mobilebank.xml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域列表（act020）：省 > 市 > 区县
 */
public class AreaList extends PagedResponse {
	private List<PriArea> priAreas = new ArrayList<PriArea>();
	//无上级省份的地市
	private List<FstArea> fstAreas = new ArrayList<FstArea>();

	public void addPriArea(PriArea priArea) {
		priAreas.add(priArea);
	}

	public List<PriArea> getPriAreas() {
		return priAreas;
	}

	public List<PriArea> getProvinces() {
		return priAreas;
	}

	public List<PriArea> getProvinceList() {
		return priAreas;
	}

	public List<PriArea> getPriAreaList() {
		return priAreas;
	}

	public List<FstArea> getFstAreas() {
		return fstAreas;
	}
}
