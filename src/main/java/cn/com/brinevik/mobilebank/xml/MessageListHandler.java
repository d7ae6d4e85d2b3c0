/*
 * Parses a message list into an InfoMessageList. The inMessageList flag marks the span between
 * messageList tags. Only message elements inside that span create an InfoMessage at their start
 * tag and add it to the result at their end tag. Leaf fields open the shared buffer in
 * startElement and are copied into the current message in endElement.
 */
package cn.com.brinevik.mobilebank.xml;

import cn.com.brinevik.mobilebank.xml.model.InfoMessage;
import cn.com.brinevik.mobilebank.xml.model.InfoMessageList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 掌上银行消息列表封包XML处理类
 *
 */
public final class MessageListHandler extends XmlResponseHandler
{
	// 值缓存
	private InfoMessage currentMessage = null;
	// 当前节点位置
	private boolean inMessageList = false;

	public void endElement(String uri, String localName, String qName)
			throws SAXException
	{
		// The base runs first and also treats message as a text field, opening a buffer at every
		// message start tag. Inside the list, a listed child field replaces that buffer and later
		// clears it. So if a list message has any listed child, nothing is left at its end tag for
		// the base to store as the status message.
		super.endElement(uri, localName, qName);

		if (localName.equalsIgnoreCase("messageList"))
		{
			inMessageList = false;
		}
		// 消息资料
		if (localName.equalsIgnoreCase("message") && inMessageList == true)
		{
			((InfoMessageList) result).addMessage(currentMessage);
			currentMessage = null;
		}
		// 消息ID
		if (localName.equalsIgnoreCase("messageId"))
		{
			// There is no null check on buffer or currentMessage. The field must sit inside a
			// message within messageList, whose start tags created both.
			currentMessage.setMessageId(buffer.toString());
			buffer = null;
		}
		// 标题
		if (localName.equalsIgnoreCase("title"))
		{
			currentMessage.setTitle(buffer.toString());
			buffer = null;
		}
		// 发布日期
		if (localName.equalsIgnoreCase("date"))
		{
			currentMessage.setDate(buffer.toString());
			buffer = null;
		}
		// 内容图片
		if (localName.equalsIgnoreCase("imgUrl"))
		{
			currentMessage.setImgUrl(buffer.toString());
			buffer = null;
		}
		// 开始时间
		if (localName.equalsIgnoreCase("beginDate"))
		{
			currentMessage.setBeginDate(buffer.toString());
			buffer = null;
		}
		// 结束时间
		if (localName.equalsIgnoreCase("endDate"))
		{
			currentMessage.setEndDate(buffer.toString());
			buffer = null;
		}
		// 详细介绍
		if (localName.equalsIgnoreCase("detail"))
		{
			currentMessage.setDetail(buffer.toString());
			buffer = null;
		}
		// 消息类型
		if (localName.equalsIgnoreCase("messageType"))
		{
			currentMessage.setMessageType(buffer.toString());
			buffer = null;
		}
	}

	public void startDocument() throws SAXException
	{
		super.startDocument();
		result = new InfoMessageList();
	}

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, qName, attributes);

		if (localName.equalsIgnoreCase("messageId")
				|| localName.equalsIgnoreCase("title")
				|| localName.equalsIgnoreCase("date")
				|| localName.equalsIgnoreCase("imgUrl")
				|| localName.equalsIgnoreCase("beginDate")
				|| localName.equalsIgnoreCase("endDate")
				|| localName.equalsIgnoreCase("detail")
				|| localName.equalsIgnoreCase("messageType"))
		{
			buffer = new StringBuilder();
		}

		if (localName.equalsIgnoreCase("messageList"))
		{
			inMessageList = true;
		}
		if (localName.equalsIgnoreCase("message") && inMessageList == true)
		{
			currentMessage = new InfoMessage();
		}
	}
}
