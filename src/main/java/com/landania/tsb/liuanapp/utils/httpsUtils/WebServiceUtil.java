/*
 * Sends one SOAP 1.1 request over HTTP and returns one text value from the reply. GetString writes
 * the envelope by hand, posts it, and reads the reply with a namespace-aware DOM parser, while
 * escape guards the namespace and parameter values. Every failure path returns "", so an empty
 * string stands for both a failed call and an empty answer.
 */
package com.landania.tsb.liuanapp.utils.httpsUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

/**
 * Minimal SOAP 1.1 client for CommonHttpUtil.
 */
public class WebServiceUtil {

    /**
     * Calls method of the service at url and returns the text of the first return element of the
     * reply, or "" on any failure.
     */
    public String GetString(String url, String nameSpace, String method, Map<String, String> params) {
        StringBuilder body = new StringBuilder();
        // Example: namespace "urn:svc/", method "getInfo" and params {id=7} give <ns:getInfo
        // xmlns:ns="urn:svc/"><id>7</id></ns:getInfo> inside the Body; the method name goes in
        // unescaped.
        body.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">")
                .append("<soapenv:Body><ns:").append(method)
                .append(" xmlns:ns=\"").append(escape(nameSpace)).append("\">");
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Keys become element names as given, without escaping, so each must be a valid
                // XML name; element order follows the map's iteration order.
                body.append('<').append(entry.getKey()).append('>')
                        .append(escape(entry.getValue()))
                        .append("</").append(entry.getKey()).append('>');
            }
        }
        body.append("</ns:").append(method).append("></soapenv:Body></soapenv:Envelope>");
        HttpURLConnection connection = null;
        try {
            byte[] bytes = body.toString().getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            // Namespace and method are joined with nothing between them, so "urn:svc/" and
            // "getInfo" give "urn:svc/getInfo".
            connection.setRequestProperty("SOAPAction", nameSpace + method);
            OutputStream out = connection.getOutputStream();
            out.write(bytes);
            out.close();
            // Any status but 200, a SOAP fault's 500 included, gives "" before the body is read.
            if (connection.getResponseCode() != 200) {
                return "";
            }
            InputStream in = connection.getInputStream();
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            // The "*" namespace matches a return element under any prefix; only the first match is
            // used, and getTextContent joins all text inside it.
            NodeList nodes = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS("*", "return");
            in.close();
            return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Null becomes ""; the four replaced characters cover element text and double-quoted attribute
     * values.
     */
    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }
}
