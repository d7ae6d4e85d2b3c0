/*
 * Builds DriveWalkSegment objects from XML segment nodes for RouteSearchHandler, which calls
 * buildSegment once per segment node. Each child element is matched by name and copied into the
 * segment. Action text is cleaned by stripDriveWords before it is stored.
 */
package com.amap.mapapi.service.route;

import android.content.Context;

import java.net.Proxy;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class DriveWalkSegmentHandler extends RouteSearchHandler {

	public DriveWalkSegmentHandler(RouteQueryTask rst, Context context,
			Proxy mapsProxy, String chanelId, String userId,
			String digitalSignature) {
		super(rst, context, mapsProxy, chanelId, userId, digitalSignature);
	}

	@Override
	protected Segment buildSegment(Node segmentNode) {
		final NodeList segmentChildNodeList = segmentNode.getChildNodes();
		final DriveWalkSegment driveWalkSegment = new DriveWalkSegment();
		// Children whose names match none of the branches are ignored. A repeated element
		// overwrites the value set by the earlier one.
		for(int childInd = 0; childInd < segmentChildNodeList.getLength(); childInd++)
		{
			final Node nd = segmentChildNodeList.item(childInd);
			final String ndName = nd.getNodeName();
			if(ndName.equals("roadName"))
			{
				driveWalkSegment.setRoadName(getNodeValue(nd));
			}
			else if(ndName.equals("roadLength"))
			{
				// A roadLength that is not a plain integer makes parseInt throw
				// NumberFormatException, which ends the build of this segment.
				driveWalkSegment.setLength(Integer.parseInt(getNodeValue(nd)));
			}
			else if(ndName.equals("action"))
			{
				driveWalkSegment.setActionDescription(stripDriveWords(getNodeValue(nd)));
			}
			else if(ndName.equals("accessorialInfo"))
			{
				driveWalkSegment.setAccessorialInfo(getNodeValue(nd));
			}
			else if(ndName.equals("coor"))
			{
				final String coor = getNodeValue(nd);
				// The coordinate text is one comma-separated list, and the split pieces go to
				// buildShape as they are.
				final String[] ll = coor.split(",");
				driveWalkSegment.setShapes(buildShape(ll));
			}
		}
		return driveWalkSegment;
	}

	// Removes the direction/driving characters from action texts ending in "行驶"
	private String stripDriveWords(String desc)
	{
		if(desc != null && desc.endsWith("行驶"))
		{
			final StringBuffer strb = new StringBuffer();
			final char[] charArray = desc.toCharArray();
			for (int i = 0; i < charArray.length; i++) {
				String char_str = "" + charArray[i];
				// Every 向, 行 and 驶 is dropped from the whole string, not just from its end; for
				// example "向东行驶" becomes "东".
				if(!"向".equals(char_str)
				&& !"行".equals(char_str)
				&& !"驶".equals(char_str))
					strb.append(charArray[i]);
			}
			desc = strb.toString();
		}
		return desc;
	}
	
	@Override
	protected int getRequestType() {
		return 1000;
	}

	@Override
	protected int getServiceCode() {
		return 8;
	}

	@Override
	protected void parseXML(Node node, ArrayList<Route> container) {
	}

	@Override
	protected void onParseFinish(ArrayList<Route> container) {
		
	}
}
