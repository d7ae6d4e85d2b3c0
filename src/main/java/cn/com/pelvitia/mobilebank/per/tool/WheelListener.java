package cn.com.pelvitia.mobilebank.per.tool;

/**
 * 滚轮选中项变化的监听
 */
public interface WheelListener {
	void onSelected();
}
