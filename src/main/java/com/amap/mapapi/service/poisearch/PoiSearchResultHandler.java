/*
 * Builds and decodes paged POI search requests. makePostRequestBytes picks one of three request
 * forms from the task's search bound: no bound, a "bound" shape with a center and range, or a
 * "Rectangle" shape sent as compact XML inside the protobuf. It puts a four-byte service code in
 * front of the chosen form. parseStream reads the response, and parseProtoBufResponse checks its
 * return code and decodes the matching response type into the shared result field, whose entities
 * parseStream then turns into PoiItems. Paging set through the setters and the header fields
 * filled by initParams must be in place before the request is built, and getTotalCount and
 * getSpellCorrections only show data once a response has been parsed.
 */
package com.amap.mapapi.service.poisearch;

import android.content.Context;

import com.amap.mapapi.extra.core.CommonProtoBuf;
import com.amap.mapapi.extra.core.CoreUtil;
import com.amap.mapapi.extra.core.HttpTool;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.extra.core.PoiItem;
import com.amap.mapapi.extra.core.ProtobufListResultHandler;
import com.amap.mapapi.extra.core.ProtobufResultHandler;
import com.amap.mapapi.extra.core.XmlObject;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

class PoiSearchResultHandler extends
		ProtobufListResultHandler<PoiSearchParams, PoiItem> {

	/**
	 * One-based page number, sent as the batch field in every request form.
	 */
	private int page = 1;
	/**
	 * Results per page, sent as number or pageNum; setPageSize keeps it between 1 and 20.
	 */
	private int pageSize = 20;
	private int offset = 0;

	/**
	 * Replaced by each parseProtoBufResponse call and null until the first one, which is why the
	 * getters below check for null.
	 */
	private PoiSearchResponse.Result result;

	public PoiSearchResultHandler(PoiSearchParams params, Context context,
			Proxy proxy, String url, String key, String serverKey) {
		super(params, context, proxy, url, key, serverKey);
	}

	
	/**
	 * The entity's y is read as latitude and x as longitude, matching the LatLonPoint argument
	 * order; a coordinate that is not numeric makes Double.parseDouble throw.
	 */
	private PoiItem toPoiItem(ProtobufResultHandler.POIEntity entity) {

		PoiItem item = new PoiItem(entity.pguid, new LatLonPoint(
				Double.parseDouble(entity.y), Double.parseDouble(entity.x)),
				entity.name, entity.address);

		item.setAdCode(entity.code);
		item.setTel(entity.tel);

		// Keeps only the first four characters of newtype as the type code.
		if (entity.newtype != null && !entity.newtype.equals(""))
			item.setTypeCode(entity.newtype.substring(0, 4));

		// Only types containing ';' get a description: "a;b;c" becomes "a - b", while "a;" splits
		// to one element (trailing empty strings are dropped) and gives just "a".
		if (entity.type != null && entity.type.indexOf(";") != -1) {
			String[] strs = entity.type.split(";");
			item.setTypeDes(strs.length == 1 ? strs[0] : strs[0] + " - "
					+ strs[1]);
		}

		item.setXmlNode(entity.xml);

		// A missing or empty distance leaves the item's distance unset, while text that is not an
		// integer stores 0.
		if (entity.distance != null && !entity.distance.equals(""))
			try {
				item.setDistance(Integer.parseInt(entity.distance));
			} catch (NumberFormatException e) {
				item.setDistance(0);
			}

		return item;
	}

	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Reads the whole stream into memory before decoding; if parseProtoBufResponse returns false,
	 * an empty list is returned.
	 */
	protected ArrayList<PoiItem> parseStream(InputStream responseConn) throws MapAbcException {

		ArrayList<PoiItem> results = new ArrayList<PoiItem>();

		byte[] packageBuff = HttpTool.readStream(responseConn);

		if (parseProtoBufResponse(packageBuff)) {

			List<ProtobufResultHandler.POIEntity> entities = result.pois;

			int size = entities.size();
			for (int i = 0; i < size; i++) {
				results.add(toPoiItem(entities.get(i)));
			}
		}

		// The stream is closed only after parsing, and a failure to close is rethrown as a
		// MapAbcException.
		if (responseConn != null) {
			try {
				responseConn.close();
			} catch (IOException e) {

				throw new MapAbcException("IO \u64cd\u4f5c\u5f02\u5e38 - IOException");
			}
		}

		return results;
	}

	public void setPage(int page) {
		this.page = page;
	}

	// Fills in the request header fields; the config code depends on the search bound's shape.
	protected void applyTaskParams(PoiSearchParams params) {
		if (task.bound == null) {
			params.config = "BESN";
		} else {
			PoiSearch.SearchBound bound = task.bound;
			if (bound.getShape().equals("bound")) {
				params.config = "BELSBXY";
			} else if (bound.getShape().equals("Rectangle")) {
				params.config = "SPAS";
			}
		}
		// These values are read back from task when makePostRequestBytes fills the common header.
		params.key = mKey;
		params.resType = "buf";
		params.encoding = "UTF-8";
	}

	public int getTotalCount() {
		// Count taken from the last parsed response, or 0 before any response.
		return (result != null) ? result.count : 0;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public List<String> getSpellCorrections() {
		return (result != null) ? result.spellCorrect
				: new ArrayList<String>();
	}

	public void setPageSize(int pageSize) {

		// Clamps the page size, so 50 becomes 20, 0 or -3 falls back to 20, and 7 stays 7.
		if (pageSize > 20)
			pageSize = 20;
		this.pageSize = (pageSize > 0) ? pageSize : 20;
	}

	public PoiSearch.Query getQuery() {
		return task.query;
	}

	public PoiSearch.SearchBound getBound() {
		return task.bound;
	}

	@Override
	protected String[] getRequestLines() {

		return null;
	}

	@Override
	protected int getServiceCode() {

		return 0;
	}

	@Override
	protected void initParams(PoiSearchParams param) {

		applyTaskParams(param);
	}

	@Override
	protected ArrayList<PoiItem> loadData(InputStream in) throws MapAbcException {

		return parseStream(in);
	}

	// The request body is a 4-byte service code followed by the serialized protobuf request.
	@Override
	protected byte[] makePostRequestBytes() {

		CommonProtoBuf.Common.Builder common = CommonProtoBuf.Common
				.newBuilder();
		// The common header copies the fields set by applyTaskParams, so initParams must run
		// before this method.
		common.setConfig(task.config);
		common.setAK(task.key);
		common.setResType(task.resType);
		common.setEnc(task.encoding);

		byte[] requestLine = null;
		byte[] requestData = null;
		if (task.bound == null) {

			LocationSearchProtoBuf.LocationSearchRequest.Builder request = LocationSearchProtoBuf.LocationSearchRequest
					.newBuilder();
			request.setCommon(common);
			// Code 1800 is the prefix for the unbounded form.
			requestLine = HttpTool.intToByte4uint32(1800);
			String city = task.query.getCity();
			// A null or empty city searches with the city code "total".
			if (CoreUtil.IsEmptyOrNullString(city))
				request.setCityCode("total");
			else
				request.setCityCode(city);
			String searchName = task.query.getQueryString();

			try {
				// Query text and category are URL-encoded as GBK; if encoding fails, the unencoded
				// string is sent.
				searchName = URLEncoder.encode(searchName, "GBK");
			} catch (Exception e) {
				e.printStackTrace();
			}

			request.setSearchName(searchName);

			String searchType = task.query.getCategory();

			try {
				searchType = URLEncoder.encode(searchType, "GBK");
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.setSearchType(searchType);
			// number carries the page size and batch the page number.
			request.setNumber(String.valueOf(pageSize));
			request.setBatch(String.valueOf(page));
			requestData = request.build().toByteArray();
		} else {
			PoiSearch.SearchBound bound = task.bound;
			if (bound.getShape().equals("bound")) {
				LocationSearchProtoBuf.LocationSearchRequest.Builder request = LocationSearchProtoBuf.LocationSearchRequest
						.newBuilder();
				request.setCommon(common);

				// The "bound" form uses code 1803 and always searches city "total", limited by
				// center and range.
				requestLine = HttpTool.intToByte4uint32(1803);
				request.setCityCode("total");

				String searchName = task.query.getQueryString();
				try {
					searchName = URLEncoder.encode(searchName, "GBK");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				request.setSearchName(searchName);

				String searchType = task.query.getCategory();
				try {
					searchType = URLEncoder.encode(searchType, "GBK");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				request.setSearchType(searchType);
				// The center goes out as text, with longitude as X and latitude as Y.
				String cenX = String.valueOf(task.bound.getCenter()
						.getLongitude());
				String cenY = String
						.valueOf(task.bound.getCenter().getLatitude());
				request.setCenX(cenX);
				request.setCenY(cenY);
				request.setSrcType("POI");

				request.setNumber(String.valueOf(pageSize));
				request.setBatch(String.valueOf(page));
				request.setRange(String.valueOf(task.bound.getRange()));

				requestData = request.build().toByteArray();
			} else if ("Rectangle"
					.equals(bound.getShape())) {
				// The rectangle form sends its query inside an XML document with code 1820, and
				// this text is not URL-encoded.
				SearchPoiInGeoObjectProtoBuf.SearchPoiInGeoObjectRequest.Builder request = SearchPoiInGeoObjectProtoBuf.SearchPoiInGeoObjectRequest
						.newBuilder();
				request.setCommon(common);
				requestLine = HttpTool.intToByte4uint32(1820);
				String searchName = task.query.getQueryString();
				String category = task.query.getCategory();
				LatLonPoint latLonPoint1, latLonPoint2;
				latLonPoint1 = bound.getLowerLeft();
				latLonPoint2 = bound.getUpperRight();
				double lat1 = latLonPoint1.getLatitude();
				double lon1 = latLonPoint1.getLongitude();
				double lat2 = latLonPoint2.getLatitude();
				double lon2 = latLonPoint2.getLongitude();
				String batch = String.valueOf(page);
				String count = String.valueOf(pageSize);
				String range = String.valueOf(offset);
				XmlObject xmlObject = new XmlObject("spatial_request");
				xmlObject.setAttribute("method", "searchPoiInGeoObject");
				XmlObject searchNameXml = new XmlObject("searchName");
				searchNameXml.setValue(searchName);
				xmlObject.addSubXmlObject(searchNameXml);
				XmlObject searchTypeXml = new XmlObject("searchType");
				searchTypeXml.setValue(category);
				xmlObject.addSubXmlObject(searchTypeXml);
				XmlObject pageNumXml = new XmlObject("pageNum");
				pageNumXml.setValue(count);
				xmlObject.addSubXmlObject(pageNumXml);
				XmlObject batchXml = new XmlObject("batch");
				batchXml.setValue(batch);
				xmlObject.addSubXmlObject(batchXml);
				XmlObject spatialGeosXml = new XmlObject("spatial_geos");
				XmlObject spatialGeoXml = new XmlObject("spatial_geo");
				spatialGeoXml.setAttribute("type", bound.getShape());
				XmlObject boundsXml = new XmlObject("bounds");
				// Corners are joined as lon1;lat1;lon2;lat2, so lower-left (39.9, 116.3) and
				// upper-right (40.0, 116.5) give "116.3;39.9;116.5;40.0".
				boundsXml.setValue(lon1 + ";" + lat1 + ";" + lon2 + ";" + lat2);
				spatialGeoXml.addSubXmlObject(boundsXml);
				XmlObject bufferXml = new XmlObject("buffer");
				bufferXml.setValue(0);
				spatialGeoXml.addSubXmlObject(bufferXml);
				spatialGeosXml.addSubXmlObject(spatialGeoXml);
				xmlObject.addSubXmlObject(spatialGeosXml);

				request.setSpatialXml(xmlObject.toCompactXml());
				requestData = request.build().toByteArray();
			}
		}

		// Joins the four-byte code and the serialized request into one body.
		byte[] postBuf = new byte[requestLine.length + requestData.length];
		System.arraycopy(requestLine, 0, postBuf, 0, requestLine.length);
		System.arraycopy(requestData, 0, postBuf, requestLine.length,
				requestData.length);
		return postBuf;
	}

	// Response layout: 4-byte length, return code of that length, then the protobuf payload.
	@Override
	protected boolean parseProtoBufResponse(byte[] packageBuff) throws MapAbcException {
		// A fresh Result per call keeps entities from an earlier page from carrying over.
		this.result = new PoiSearchResponse.Result();
		boolean flag = false;

		// Fewer than four bytes cannot even hold the length field.
		if (packageBuff == null || packageBuff.length < 4) {
			throw new MapAbcException(
					"protobuf\u89e3\u6790\u9519\u8bef - InvalidProtocolBufferException");
		}

		byte[] b4xmlLength = new byte[4];
		System.arraycopy(packageBuff, 0, b4xmlLength, 0, 4);
		int xmlLength = HttpTool.bytesToInt4uint32(b4xmlLength);
		// The length must fit in the rest of the buffer: in a 20-byte buffer with length 6, bytes
		// 4 to 9 are the return code and bytes 10 to 19 the payload.
		if (xmlLength < 0 || xmlLength > packageBuff.length - 4) {
			throw new MapAbcException(
					"protobuf\u89e3\u6790\u9519\u8bef - InvalidProtocolBufferException");
		}
		byte[] b4xml = new byte[xmlLength];
		System.arraycopy(packageBuff, 4, b4xml, 0, xmlLength);
		// Decoded with the platform default charset.
		serverReturnCode = new String(b4xml);

		// Any code other than "000000" is handed to the superclass error path; false is returned
		// if that call comes back.
		if (!"000000".equals(this.serverReturnCode)) {
			super.throwsProtoBufferMapAbcException();
			return false;
		}

		// Everything after the return code is the protobuf payload.
		byte[] b4data = new byte[packageBuff.length - 4 - xmlLength];
		System.arraycopy(packageBuff, 4 + xmlLength, b4data, 0, b4data.length);

		// The response type must match the request built in makePostRequestBytes: only "Rectangle"
		// uses the geo-object response, and both the unbounded and "bound" forms use the location
		// search response.
		if (task.bound != null
				&& task.bound.getShape().equals("Rectangle")) {
			SearchPoiInGeoObjectProtoBuf.SearchPoiInGeoObjectResponse response = null;

			try {
				response = SearchPoiInGeoObjectProtoBuf.SearchPoiInGeoObjectResponse
						.parseFrom(b4data);
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw new MapAbcException(
						"protobuf\u89e3\u6790\u9519\u8bef - InvalidProtocolBufferException");

			}
			flag = true;

			// Optional fields are copied only when present, so absent ones keep the defaults of
			// the new Result.
			if (response.hasCount())
				this.result.count = response.getCount();

			if (response.hasCache())
				this.result.cache = response.getCache();

			if (response.hasSearchtime())
				this.result.searchTime = response.getSearchtime();

			if (response.hasRecord())
				this.result.record = response.getRecord();

			if (response.hasBounds())
				this.result.bounds = response.getBounds();

			if (response.hasTotal())
				this.result.total = response.getTotal();

			if (response.hasCenpoi()) {
				CommonProtoBuf.POI centerPoi = response.getCenpoi();
				this.result.centerPoi = super.initPOIEntity(centerPoi);
			}

			// Each POI is turned into an entity by the superclass and appended in server order;
			// parseStream later maps these to PoiItems.
			if (response.hasSearchResult()) {

				List<CommonProtoBuf.POI> pois = response.getSearchResult().getPoiList();
				int size = pois.size();

				for (int i = 0; i < size; i++) {

					CommonProtoBuf.POI poi = pois.get(i);
					ProtobufResultHandler.POIEntity entity = super.initPOIEntity(poi);
					this.result.pois.add(entity);
				}
			}

			if (response.hasSpellcorrect()) {
				// Spelling suggestions replace the Result's default list as a whole.
				this.result.spellCorrect = response.getSpellcorrect().getDataList();
			}

		} else {

			LocationSearchProtoBuf.LocationSearchResponse response = null;

			try {
				response = LocationSearchProtoBuf.LocationSearchResponse
						.parseFrom(b4data);
			} catch (InvalidProtocolBufferException e) {

				throw new MapAbcException(
						"protobuf\u89e3\u6790\u9519\u8bef - InvalidProtocolBufferException");
			}

			flag = true;

			if (response.hasCount())
				this.result.count = response.getCount();

			if (response.hasCache())
				this.result.cache = response.getCache();

			if (response.hasSearchtime())
				this.result.searchTime = response.getSearchtime();

			if (response.hasRecord())
				this.result.record = response.getRecord();

			if (response.hasBounds())
				this.result.bounds = response.getBounds();

			if (response.hasTotal())
				this.result.total = response.getTotal();

			if (response.hasCenpoi()) {
				CommonProtoBuf.POI centerPoi = response.getCenpoi();
				this.result.centerPoi = super.initPOIEntity(centerPoi);
			}

			if (response.hasSearchResult()) {

				List<CommonProtoBuf.POI> pois = response.getSearchResult().getPoiList();
				int size = pois.size();

				for (int i = 0; i < size; i++) {

					CommonProtoBuf.POI poi = pois.get(i);
					ProtobufResultHandler.POIEntity entity = super.initPOIEntity(poi);
					this.result.pois.add(entity);
				}
			}

			if (response.hasSpellcorrect()) {
				this.result.spellCorrect = response.getSpellcorrect().getDataList();
			}

		}

		// true once the payload has decoded in either branch.
		return flag;
	}
}
