/*
 * Builds a binary bus-line search request and turns the binary reply into a list of BusLineItem
 * objects. initParams stores four Common values on the query, and makePostRequestBytes reads them
 * back, adds the city, the query text under the field chosen by category, and the paging values,
 * then puts a fixed four-byte header in front. loadData reads the whole response stream and hands
 * it to parseProtoBufResponse. That method checks a length-prefixed return code, decodes the
 * protobuf body, and copies each line's fields, coordinate string and station XML into
 * busLineItems. pageId and pageSize are read only when the request bytes are built, and count
 * keeps the server total from the last reply that carried one.
 */
package com.amap.mapapi.service.route;

import android.content.Context;
import android.util.Xml;

import com.amap.mapapi.extra.core.CommonProtoBuf.Common;
import com.amap.mapapi.extra.core.CoreUtil;
import com.amap.mapapi.extra.core.HttpTool;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.extra.core.ProtobufListResultHandler;
import com.amap.mapapi.service.route.BusLineItem.BusStationItem;
import com.amap.mapapi.service.route.BusLineProtoBuf.BusLine;
import com.amap.mapapi.service.route.BusLineProtoBuf.BusLineRequest;
import com.amap.mapapi.service.route.BusLineProtoBuf.BusLineResponse;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class BusLineSearchProtoBufHandler extends ProtobufListResultHandler<BusLineQuery, BusLineItem>{

	/**
	 * One-based batch number, sent as the Batch field.
	 */
	private int pageId = 1;
	/**
	 * Number of lines per batch, sent as the Number field; setPageSize keeps it within 1..20.
	 */
	private int pageSize = 10;
	/**
	 * Total reported by the server; if a reply has no count, the value from an earlier reply is
	 * kept.
	 */
	private int count = 0;
	/**
	 * Replaced by loadData on every call and filled by parseProtoBufResponse, so items from an
	 * earlier page are never mixed in.
	 */
	private ArrayList<BusLineItem> busLineItems = null; 
	/**
	 * 构造函数
	 * @param query
	 * @param context
	 * @param proxy
	 * @param url
	 * @param clientKey
	 */
	public BusLineSearchProtoBufHandler(BusLineQuery query, Context context,
			Proxy proxy, String url, String clientKey,String mcode) {
		super(query, context, proxy, url, clientKey,mcode);
	}
	@Override
	protected int getServiceCode() {
		return 0;
	}

	@Override
	protected String[] getRequestLines() {
		return null;
	}

	@Override
	protected void initParams(BusLineQuery query) {
		// These four values are copied into the Common block by makePostRequestBytes in the same
		// order: config, key (mKey), result type and encoding.
		query.a = "BusLine";
		query.b = mKey;
		query.c = "buf"; 
		query.d = "UTF-8";
	}

	@Override
	protected byte[] makePostRequestBytes() {
		
		Common.Builder commonbuilder = Common.newBuilder();
		commonbuilder.setConfig(task.a);
		commonbuilder.setAK(task.b);
		commonbuilder.setResType(task.c); // protocol
		commonbuilder.setEnc(task.d);

		BusLineRequest.Builder requestBuilder = BusLineRequest
			.newBuilder();
		requestBuilder.setCommon(commonbuilder);
		
		// Four-byte header built by HttpTool.intToByte4uint32; it is copied ahead of the protobuf
		// body below.
		byte[] head = HttpTool.intToByte4uint32(1813);
		String areaCode = task.getCity();
		// An empty or null city is sent as "total". Any other city is URL-encoded as GBK, and if
		// encoding throws, CityCode is left unset and the request still goes out.
		if (CoreUtil.IsEmptyOrNullString(areaCode)) {
			requestBuilder.setCityCode("total");
		} else {
			try {
			    String encodeAreaCode = URLEncoder.encode(areaCode, "GBK");
				requestBuilder.setCityCode(encodeAreaCode);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		String queryString = task.getQueryString();
		// If GBK encoding throws, the raw query text is sent unchanged.
		try {
			queryString = URLEncoder.encode(queryString, "GBK");
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// The category decides which field carries the text; a category matching none of the three
		// strings sets none of them.
		if (task.getCategory().equals("bus_line_id")) {
			requestBuilder.setIds(queryString);
		} else if (task.getCategory().equals(
				"bus_line_name")) {
			requestBuilder.setBusName(queryString);
		} else if(task.getCategory().equals(
				"bus_line_station")){
			requestBuilder.setStationName(queryString);
		}
		// Paging goes out as decimal strings, e.g. pageSize 10 and pageId 2 become "10" and "2".
		requestBuilder.setNumber(String.valueOf(pageSize));
		requestBuilder.setBatch(String.valueOf(pageId));
		
		byte[] body = requestBuilder.build().toByteArray();
		// The result is the header followed by the body, so its length is 4 plus the body length.
		byte[] result = new byte[head.length + body.length];  
		System.arraycopy(head, 0, result, 0, head.length);  
		System.arraycopy(body, 0, result, head.length, body.length); 
		return result;
	}
	
	@Override
	protected ArrayList<BusLineItem> loadData(
			InputStream in) throws MapAbcException {
		// Returns null when parseProtoBufResponse reports false; otherwise returns the list it
		// filled, which may be empty.
		this.busLineItems = new ArrayList<BusLineItem>();
		try {
			byte[] bytes = HttpTool.readStream(in);
			if(!parseProtoBufResponse(bytes)){
				return null;
			}
			return this.busLineItems;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					throw new MapAbcException(
							"IO \u64cd\u4f5c\u5f02\u5e38 - IOException");
				}
			}
		}
		
	}

	@Override
	protected boolean parseProtoBufResponse(byte[] bytes) throws MapAbcException {
		
		// Reply layout: a four-byte length, then that many bytes of return-code text, then the
		// protobuf body. E.g. 30 bytes with a header value of 6 give a code at offsets 4..9 and a
		// 20-byte body starting at offset 10.
		byte[] head = new byte[4];
		if (bytes == null || bytes.length < head.length) {
			throw new MapAbcException(
					"protobuf\u89e3\u6790\u9519\u8bef - InvalidProtocolBufferException");
		}
		System.arraycopy(bytes, 0, head, 0, head.length);
		int codeLen = HttpTool.bytesToInt4uint32(head);
		// A negative length, or one longer than what follows the header, is rejected before any
		// copy can run past the array end.
		if (codeLen < 0 || codeLen > bytes.length - head.length) {
			throw new MapAbcException(
					"protobuf\u89e3\u6790\u9519\u8bef - InvalidProtocolBufferException");
		}
		
		byte[] codebytes = new byte[codeLen];
		System.arraycopy(bytes, head.length, codebytes, 0, codeLen);
		// Decoded with the platform default charset.
		serverReturnCode = new String(codebytes);
		// Any code other than "000000" goes to throwsProtoBufferMapAbcException; false is returned
		// only if that call comes back normally.
		if (!"000000".equals(serverReturnCode)) {
			throwsProtoBufferMapAbcException();
			return false;
		}

		// The body is everything after the header and the code.
		byte[] bodybytes = new byte[bytes.length - head.length - codeLen];
		System.arraycopy(bytes, head.length + codeLen, bodybytes, 0,
				bodybytes.length);

		BusLineResponse resp = null;
		try {
			resp = BusLineResponse.parseFrom(bodybytes);
		} catch (InvalidProtocolBufferException e) {
			throw new MapAbcException(
					"protobuf\u89e3\u6790\u9519\u8bef - InvalidProtocolBufferException");
		} 
		
		// count changes only when the reply carries it.
		if(resp.hasCount()){
			count = resp.getCount();
		}
		
		List<BusLine> poiList = resp.getBusLineList();
		if (poiList != null) {
			int size = poiList.size();
			if (size > 0) {
				for (int j = 0; j < size; j++) {
					BusLineItem item = new BusLineItem();
					BusLine poi = poiList.get(j);
					// Flag fields arrive as numeric strings, and any nonzero value means true. An
					// empty string leaves the flag unset, while text that fails to parse is logged
					// and stored as false because air stays 0. E.g. "1" gives true, "0" and "abc"
					// give false.
					if(poi.hasAir())
					{
						String hasAir = poi.getAir();
						if(!"".equals(hasAir))
						{
							int air = 0;
							try {
								air = Integer.parseInt(hasAir);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
							item.setHasAir(air != 0);
						}
					}
					if(poi.hasAutoTicket())
					{
						String isAuto = poi.getAutoTicket();
						if(!"".equals(isAuto))
						{
							int auto = 0;
							try {
								auto = Integer.parseInt(isAuto);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
							item.setAuto((auto != 0)); 
						}
					}
					// For numeric fields, an empty string is skipped and text that fails to parse
					// is logged, leaving the value unset.
					if(poi.hasBasicPrice())
					{
						String basicPrice = poi.getBasicPrice();
						if(!"".equals(basicPrice))
						{
							try {
								item.setBasicPrice(Float.parseFloat(basicPrice));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					if(poi.hasCommutationTicket())
					{
						String isCommuticationTicket = poi.getCommutationTicket();
						if(!"".equals(isCommuticationTicket))
						{
							int  commuticationTicket = 0;
							try {
								commuticationTicket = Integer.parseInt(isCommuticationTicket);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
							item.setCommunicationTicket((commuticationTicket != 0));
						}
					}
					if(poi.hasCompany())
					{
						item.setCompany(poi.getCompany());
					}
					if(poi.hasDataSource())
					{
						String dataSource = poi.getDataSource();
						if(!"".equals(dataSource))
						{
							try {
								item.setDataSource(Integer.parseInt(dataSource));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					
					if(poi.hasDescription()){
						item.setDescription(poi.getDescription());
					}
					
					if(poi.hasEndTime()){
						item.setEndTime(poi.getEndTime());
					}
					if(poi.hasFrontName()){
						item.setFrontName(poi.getFrontName());
					}
					
					if(poi.hasFrontSpell()){
						item.setFrontSpell(poi.getFrontSpell());
					}
					
					if(poi.hasKeyName()){
						item.setKeyName(poi.getKeyName());
					}
					if(poi.hasLength()){
						String len = poi.getLength();
						if(!"".equals(len)){
							try {
								item.setLength(Float.parseFloat(len));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					if(poi.hasLineId()){
						item.setLineId(poi.getLineId());
					}
					if(poi.hasName()){
						item.setName(poi.getName());
					}
					if(poi.hasSpeed()){
						String speed = poi.getSpeed();
						if(!"".equals(speed)){
							try {
								item.setSpeed(Float.parseFloat(speed));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					if(poi.hasStartTime()){
						item.setStartTime(poi.getStartTime());
					}
					if(poi.hasStatus()){
						String status = poi.getStatus();
						if(!"".equals(status)){
							try {
								item.setStatus(Integer.parseInt(status));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					if(poi.hasTerminalName()){
						item.setTerminalName(poi.getTerminalName());
					}
					if(poi.hasTerminalSpell()){
						item.setTerminalSpell(poi.getTerminalSpell());
					}
					if(poi.hasTotalPrice()){
						String totalprice = poi.getTotalPrice();
						if(!"".equals(totalprice)){
							try {
								item.setTotalPrice(Float.parseFloat(totalprice));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					if(poi.hasType()){
						String type = poi.getType();
						if(!"".equals(type)){
							try {
								item.setType(Integer.parseInt(type));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					// Unlike air, auto ticket and commutation ticket, these four flags stay unset
					// when parsing fails, because the setter sits inside the try.
					if(poi.hasDoubleDeck()){
						String isDoubleDeck = poi.getDoubleDeck();
						if(!"".equals(isDoubleDeck)){
							try {
								boolean doubleDeck  = Integer.parseInt(isDoubleDeck) != 0;
								item.setDoubleDeck(doubleDeck);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					if(poi.hasExpressWay()){
						String isExpressWay = poi.getExpressWay();
						if(!"".equals(isExpressWay)){
							try {
								boolean expressWay  = Integer.parseInt(isExpressWay) != 0;
								item.setExpressWay(expressWay);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					if(poi.hasIcCard()){
						String isICCard = poi.getIcCard();
						if(!"".equals(isICCard)){
							try {
								boolean uesICCard = Integer.parseInt(isICCard) != 0;
								item.setUseICCard(uesICCard);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					if(poi.hasLoop()){
						String isLoop = poi.getLoop();
						if(!"".equals(isLoop)){
							try {
								boolean loop = Integer.parseInt(isLoop) != 0;
								item.setLoop(loop);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
					// An empty xys still gets a list. Splitting "" yields one element, so the loop
					// in parseCoordinates does not run and the list is empty.
					if(poi.hasXys()){
						String xys = poi.getXys();
						ArrayList<LatLonPoint> xysArray = parseCoordinates(xys);
						item.setXys(xysArray);
					}
					// Station XML is parsed only when non-empty. On an exception parseStations
					// logs it and may return a partial list.
					if(poi.hasStationdes())
					{
						String stations = poi.getStationdes();
						if(!"".equals(stations))
						{
							ArrayList<BusLineItem.BusStationItem> busstations_platform = parseStations(stations);
							item.setStations(busstations_platform);
						}
					}
					busLineItems.add(item); 
				}
			}
		}
		return true;
	}
	
	/**
	 * Reads a comma-separated list two values at a time and passes the second value of each pair
	 * first to LatLonPoint. E.g. "116.3,39.9,116.4,40.0" gives LatLonPoint(39.9,116.3) and
	 * LatLonPoint(40.0,116.4); with an odd count, the last value is ignored.
	 */
	private ArrayList<LatLonPoint> parseCoordinates(String xy){
		String []coor = xy.split(",");
		LatLonPoint point = null;
		ArrayList<LatLonPoint> s = new ArrayList<LatLonPoint>();
		for (int i = 0; i < coor.length-1; i=i+2) {
			try {
				point = new LatLonPoint(Double.parseDouble(coor[i + 1]), Double
						.parseDouble(coor[i]));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			s.add(point);
		}
		return s;
	}
	
	/**
	 * Pull-parses station XML. Each STATION element becomes one BusStationItem, and the first
	 * attribute of a DATA element chooses which setter receives the following text. The list is
	 * created on START_DOCUMENT. Any exception is logged and the items collected so far are
	 * returned.
	 */
	private ArrayList<BusStationItem> parseStations(String xmlString){
		java.io.ByteArrayInputStream bas = null;
		ArrayList<BusStationItem> arr = null;
		try {
			bas = new ByteArrayInputStream(xmlString.getBytes("UTF-8"));
			XmlPullParser pullParser = Xml.newPullParser();
			pullParser.setInput(bas, "UTF-8");
			int event;
			event = pullParser.getEventType();
			BusStationItem bus = null;
			String data_type = "";
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG:
					// Tag names are trimmed here but compared untrimmed at END_TAG.
					if (pullParser.getName().trim().equals("STATION")) {
						bus = new BusStationItem();
					}
					// Only NAME, XY_COORDS, SPELL, Code and STATION_NUM change data_type; any
					// other attribute value keeps the previous one.
					if (pullParser.getName().trim().equals("DATA")) {
						if(pullParser.getAttributeValue(0).equals("NAME"))
							data_type = "NAME";
						else if(pullParser.getAttributeValue(0).equals("XY_COORDS"))
							data_type="XY_COORDS";
						else if(pullParser.getAttributeValue(0).equals("SPELL"))
							data_type="SPELL";
						else if(pullParser.getAttributeValue(0).equals("Code"))
							data_type="Code";
						else if(pullParser.getAttributeValue(0).equals("STATION_NUM"))
							data_type="STATION_NUM";
					}
					break;
				case XmlPullParser.END_TAG:
					// A closing STATION appends the current item and clears data_type, so text
					// outside a later DATA element is not assigned.
					if ("STATION".equals(pullParser.getName())) {
						arr.add(bus);
						bus = null;
						data_type="";
					}
					break;
				case XmlPullParser.START_DOCUMENT:
					arr = new ArrayList<BusStationItem>();
					break;
				case XmlPullParser.TEXT:
					// Text before the first STATION start, or after one closes, is ignored because
					// bus is null then.
					if (bus != null) 
					{
						if (data_type.equals("NAME"))
							bus.setStationName(pullParser.getText());
						else if (data_type.equals("XY_COORDS"))
						{
						    String temp = pullParser.getText();
						    // The coordinate text is "a;b" and b is passed first, e.g.
						    // "116.3;39.9" becomes LatLonPoint(39.9, 116.3). A malformed value
						    // throws and ends parsing through the outer catch.
						    String[] temp_array = temp.split(";");
							LatLonPoint loc = new LatLonPoint(
									Double.parseDouble(temp_array[1]),
									Double.parseDouble(temp_array[0]));
							bus.setStationCoord(loc); // 经纬度对
						}
						else if (data_type.equals("SPELL"))
							bus.setSpell(pullParser.getText());
						else if (data_type.equals("Code"))
							bus.setCode(pullParser.getText());
						else if (data_type.equals("STATION_NUM"))
						{
							try {
								bus.setStationNum(pullParser.getText());
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					} 
					break;
				default:
					break;
				}
				// Advances to the next event; the loop stops at END_DOCUMENT.
				event = pullParser.next();
			}
			return arr;
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally
		{
			if (bas != null) {
				try {
					bas.close();
				} catch (IOException e) {
				}
			}
		}
		return arr;
	}
	
	public int getCount() {
		return (int) count;
	}
	/**
	 * Batch number that the next request will send.
	 */
	public int getPageId() {
		return pageId;
	}
	public int getPageSize() {
		return pageSize;
	}
	/**
	 * Returns the query passed to the constructor, with the Common fields set by initParams.
	 */
	public BusLineQuery getQuery() {
		return task;
	}
	/**
	 * Takes effect only on the next request built; no range check is applied.
	 */
	public void setPageId(int _pageId){
		this.pageId = _pageId;
	}
	public void setPageSize(int _pageSize){
		// Values above 20 become 20, and zero or negative values also become 20. E.g. 25 gives 20,
		// 0 and -3 give 20, and 15 stays 15.
		this.pageSize = _pageSize > 20 ? 20 : _pageSize;
		this.pageSize = this.pageSize <= 0 ? 20 : this.pageSize;
	}
}
