package cn.com.brinevik.mobilebank.xml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 省级区域
 */
public class PriArea {
	private String priAreaId;
	private String priAreaNameCn;
	private String priAreaNameEn;
	private List<FstArea> fstAreas = new ArrayList<FstArea>();

	public void setPriAreaId(String priAreaId) {
		this.priAreaId = priAreaId;
	}

	public void setPriAreaNameCn(String priAreaNameCn) {
		this.priAreaNameCn = priAreaNameCn;
	}

	public String getName() {
		return priAreaNameCn;
	}

	public void setPriAreaNameEn(String priAreaNameEn) {
		this.priAreaNameEn = priAreaNameEn;
	}

	public void addFstArea(FstArea fstArea) {
		fstAreas.add(fstArea);
	}

	public List<FstArea> getFstAreas() {
		return fstAreas;
	}

	public List<FstArea> getCityList() {
		return fstAreas;
	}

	public List<FstArea> getFstAreaList() {
		return fstAreas;
	}
}
