package cn.com.brinevik.mobilebank.xml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯消息列表（act099）
 */
public class InfoMessageList extends PagedResponse {
	private List<InfoMessage> messages = new ArrayList<InfoMessage>();

	public void addMessage(InfoMessage message) {
		messages.add(message);
	}

	public List<InfoMessage> getMessages() {
		return messages;
	}
}
