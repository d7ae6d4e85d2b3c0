/*
 * Carries a serializable record of a title, a URL, an integer id, an image number and a moreId.
 * Values are set through setters and read back through three getters whose names end in 2, and
 * toString dumps every field for logging.
 */
package cn.com.brinevik.mobilebank.model;

import java.io.Serializable;

public final class Item implements Serializable {

	private String titles;
	private String urls;
	private int id;
	private int imgs;
	private int moreId;
	
	public String getTitles2() {
		return titles;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setUrls(String urls) {
		this.urls = urls;
	}
	public int getId2() {
		return id;
	}
	public void setTitles(String titles) {
		this.titles = titles;
	}
	public void setImgs(int imgs) {
		this.imgs = imgs;
	}
	public int getImgs2() {
		return imgs;
	}

	@Override
	public String toString() {
		// Each field value appears twice, once under its own name and once under a getter-style
		// label that still reads the field directly.
		return "Item [urls=" + urls + ", imgs=" + imgs + ", titles=" + titles
				+ ", id=" + id + ", MoreID=" + moreId + ", getUrls()="
				+ urls + ", getTitles()=" + titles + ", getId()="
				+ id + ", getImgs()=" + imgs + ", getMoreID()="
				+ moreId + ", getClass()=" + getClass() + ", hashCode()="
				+ hashCode() + ", toString()=" + super.toString() + "]";
	}

}
