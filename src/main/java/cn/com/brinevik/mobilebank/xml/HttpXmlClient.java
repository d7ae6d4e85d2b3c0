/*
 * Posts to a fixed URL and turns the XML reply into a result object. fetch builds a
 * namespace-aware SAX parser and sends an HttpPost through a client that is created on first use
 * and then reused. It reads the whole body into responseBody and parses it with the handler given
 * to the constructor. The value returned is whatever that handler's getResult yields after
 * parsing.
 */
package cn.com.brinevik.mobilebank.xml;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 封包客户端类
 *
 */
public final class HttpXmlClient {
	/**
	 * Created lazily in fetch with 5000 ms connect and read timeouts, then kept for later calls on
	 * this instance.
	 */
	private HttpClient httpClient;
	String url="";						// 封包地址
	private boolean loaded = false;		// 服务器内容读取完毕
	private String responseBody = null;	// 回应内容
	/**
	 * Set from url in the constructor. A malformed url is only printed and leaves this null; fetch
	 * posts to the url string itself.
	 */
	private URL parsedUrl;				// 当前URL
	private XmlResponseHandler handler;	// 当前封包处理对象

	/**
	 * 构造函数
	 *
	 * @param url
	 *            封包URL地址
	 * @param handler
	 *            XML封包处理对象
	 */
	public HttpXmlClient(String url,XmlResponseHandler handler) {
		this.url=url;
		try {
			parsedUrl = new URL(url);//获取路径为url的对象。
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		this.handler = handler;
	}

	// 读取请求返回内容
	private static String readStream(InputStream in) throws IOException {
		// The chunk size comes from in.available(). For the ByteArrayInputStream that fetch passes
		// in, that is the full remaining length, so the loop normally reads the body in one pass.
		// Bytes are decoded with the platform default charset.
		StringBuffer buf = new StringBuffer();
		byte buffer[] = new byte[in.available()];
		int len;
		while ((len = in.read(buffer)) != -1) {
			buf.append(new String(buffer, 0, len));
		}
		return buf.toString();
	}

	/**
	 * 取得路径上的内容（同步）
	 *
	 * @return 返回处理对象的解析结果
	 * @throws IOException
	 */
	public Object fetch() throws IOException {
		SAXParserFactory factory = SAXParserFactory.newInstance();//SAX解析工厂，生产解析器SAXParser，就是解析xml的
		// 各处理类按 localName 匹配节点，只有开启命名空间才会填 localName
		factory.setNamespaceAware(true);
		SAXParser parser = null;
		try {
			parser = factory.newSAXParser();
		}catch (ParserConfigurationException e1) {
			e1.printStackTrace();
		} catch (SAXException e2) {
			e2.printStackTrace();
		}
		// 不解析外部实体
		if (parser != null) {
			// If parser creation failed, parser is null. Its parse call below then throws inside
			// that try block and surfaces as IOException.
			try {
				parser.getXMLReader().setFeature("http://xml.org/sax/features/external-general-entities", false);
				parser.getXMLReader().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException e3) {
				e3.printStackTrace();
			}
		}
		Log.d("TAG", "路径====" + this.url);
		String urlString = this.url;
		DefaultHttpClient hc;
		if (this.httpClient == null) {
			BasicHttpParams httpParameters = new BasicHttpParams();//建立HttpParams对象，设定参数。
			HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);//设定连接超时时长
			HttpConnectionParams.setSoTimeout(httpParameters, 5000);//设定读取超时时长
			hc = new DefaultHttpClient(httpParameters);//配置好参数，配置进DefaultHttpClient中
			this.httpClient =hc;
		}
		// No entity is set on the request, so the POST has an empty body.
		HttpPost hp = new HttpPost(urlString);
		Log.e("TAG", "COOkieS_----------->" + hp.getHeaders("cookie"));

		// Failures in execute propagate as IOException; failures inside the following try are
		// logged and rethrown as IOException.
		HttpResponse hr = this.httpClient.execute(hp);
		Log.e("TAG", "json 数据-------->" + hr.toString());
		try {//解析，取值。
			HttpEntity he = hr.getEntity();//Entity：http请求返回的内容
			InputStream input = new ByteArrayInputStream(EntityUtils
					.toByteArray(he));//获取返回数据  
			this.responseBody = readStream(input);

			// The decoded text is re-encoded as UTF-8 and read back through a UTF-8 reader, so the
			// parser receives characters rather than bytes.
			InputStreamReader read = new InputStreamReader(new ByteArrayInputStream(responseBody.getBytes("UTF-8")), "utf-8");
			InputSource isource =new InputSource(read);
			isource.setEncoding("utf-8");
			// Parsing drives the handler's startDocument, startElement, characters and endElement
			// callbacks, which build the object that getResult returns.
			parser.parse(isource, handler);
		}catch(SAXException e){
			Log.e("TAG", "1111111错误"+e);
			e.printStackTrace();
			throw (IOException) new IOException(e.toString()).initCause(e);
		}catch(Exception e){
			Log.e("TAG", "错误"+e);
			e.printStackTrace();
			throw (IOException) new IOException(e.toString()).initCause(e);
		}	

		// loaded is set and the result returned only when reading and parsing succeeded.
		this.loaded = true;
		return this.handler.getResult();
	}
}
