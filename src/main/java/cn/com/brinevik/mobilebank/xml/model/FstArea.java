package cn.com.brinevik.mobilebank.xml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 地市级区域
 */
public class FstArea {
	private String fstAreaId;
	private String fstAreaNameCn;
	private String fstAreaNameEn;
	private List<SecArea> secAreas = new ArrayList<SecArea>();

	public void setFstAreaId(String fstAreaId) {
		this.fstAreaId = fstAreaId;
	}

	//地市代码，查询时作为fstArea参数
	public String getCode() {
		return fstAreaId;
	}

	public void setFstAreaNameCn(String fstAreaNameCn) {
		this.fstAreaNameCn = fstAreaNameCn;
	}

	public String getName() {
		return fstAreaNameCn;
	}

	public void setFstAreaNameEn(String fstAreaNameEn) {
		this.fstAreaNameEn = fstAreaNameEn;
	}

	public void addSecArea(SecArea secArea) {
		secAreas.add(secArea);
	}

	public List<SecArea> getSecAreas() {
		return secAreas;
	}

	public List<SecArea> getSecAreaList() {
		return secAreas;
	}

	public List<SecArea> getDistrictList() {
		return secAreas;
	}
}
