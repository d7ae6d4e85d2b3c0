/*
 * One callback, onRefresh, for the code that reloads data.
 */
package cn.com.brinevik.mobilebank.views;

/**
 * 刷新监听事件
 * 
 */
public interface RefreshListener
{
  void onRefresh();
}
