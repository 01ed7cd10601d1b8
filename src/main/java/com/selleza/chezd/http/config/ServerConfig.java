/*
 * Keeps one shared configuration that is filled by parsing an XML string and then queried by
 * request type. setServerConfig walks the document and hands the same parser to parseDefaultRoots
 * or parseRequests when it meets their opening tags. Each helper advances the parser to the end
 * tag matching the name it started on, so the caller's next() resumes just after that element.
 * Roots lists are stored per dataSource attribute and requests per type. Neither map is ever
 * cleared, so a later parse overwrites matching keys and keeps all other entries.
 */
package com.selleza.chezd.http.config;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ServerConfig {

    private static ServerConfig instance = null;

    /**
     * Root strings listed under the trimmed dataSource attribute of each roots element.
     */
    private HashMap<String, List<String>> allDefaultRoots;
    private HashMap<String, RequestTrait> requests;
    private HashMap<String, String> allDefaultProxies;

    private ServerConfig() {
        allDefaultRoots = new HashMap<>();
        requests = new HashMap<>();
        allDefaultProxies = new HashMap<>();
    }

    /**
     * Synchronized so that two first callers cannot both see null and build separate instances.
     */
    public static synchronized ServerConfig getInstance() {
        if (instance == null) {
            instance = new ServerConfig();
        }
        return instance;
    }

    /**
     * Returns null for any type that no parsed request supplied, including every type before
     * setServerConfig has run.
     */
    public RequestTrait getRequestTrait(String type) {
        return requests.get(type);
    }

    /**
     * Synchronized so that two parses cannot interleave writes into the maps. Tag names match
     * case-insensitively. Other tags are skipped, but this loop still visits their children. A
     * parse or read error is printed and swallowed, so the call returns normally and keeps
     * whatever entries were stored before the failure.
     */
    public synchronized void setServerConfig(String serverConfigResponse) {
        try {
            XmlPullParser pullParser = Xml.newPullParser();

            pullParser.setInput(new StringReader(serverConfigResponse));
            int event = pullParser.getEventType();
            // Each helper returns with the parser on its element's closing tag, so this next()
            // steps past that element instead of re-reading it.
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        String lastTagName = pullParser.getName();
                        if (lastTagName.equalsIgnoreCase("defaultRoots")) {
                            parseDefaultRoots(pullParser);
                        } else if (lastTagName.equalsIgnoreCase("requests")) {
                            parseRequests(pullParser);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    default:
                        break;
                }
                event = pullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entered on the defaultRoots start tag. Each roots child is read whole by parseRoots, and a
     * later roots with the same dataSource replaces the earlier list.
     */
    private void parseDefaultRoots(XmlPullParser pullParser) throws XmlPullParserException, IOException {
        String rootTagName = pullParser.getName();
        boolean finish = false;
        int event = pullParser.next();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    String tagName = pullParser.getName();
                    if (tagName.equalsIgnoreCase("roots")) {
                        String dataSource = pullParser.getAttributeValue("", "dataSource").trim();
                        allDefaultRoots.put(dataSource, parseRoots(pullParser));
                    }
                    break;
                case XmlPullParser.END_TAG:
                    tagName = pullParser.getName();
                    if (tagName.equalsIgnoreCase(rootTagName)) {
                        finish = true;
                    }
                    break;
                default:
                    break;
            }
            if (finish) {
                break;
            }
            event = pullParser.next();
        }
    }

    /**
     * Returns the trimmed text of each root child in document order, leaving the parser on the
     * closing roots tag. For example, <roots><root> a </root><root>b</root></roots> gives ["a",
     * "b"]. Whitespace between the root tags is ignored, because the innermost open tag there is
     * roots. With no root children the list is empty.
     */
    private ArrayList<String> parseRoots(XmlPullParser pullParser) throws XmlPullParserException, IOException {

        // 返回值
        ArrayList<String> roots = new ArrayList<>();

        // 已解析的标签名池
        String rootTagName = pullParser.getName();

        boolean finish = false;
        int event = pullParser.next();
        // Stack of open tag names; its last entry names the element that encloses each TEXT event.
        ArrayList<String> tagPool = new ArrayList<>();
        tagPool.add(rootTagName);
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    // 推入标签池
                    String startTagName = pullParser.getName();
                    tagPool.add(startTagName);
                    break;
                case XmlPullParser.END_TAG:
                    // 弹出
                    tagPool.remove(tagPool.size() - 1);
                    // The pop comes before the name check, so on the closing roots tag the stack
                    // empties just as the loop stops.
                    String endTagName = pullParser.getName();
                    if (endTagName.equalsIgnoreCase(rootTagName)) {
                        finish = true;
                    }
                    break;
                case XmlPullParser.TEXT:
                    String lastTagName = tagPool.get(tagPool.size() - 1);
                    if (lastTagName.equalsIgnoreCase("root")) {
                        roots.add(pullParser.getText().trim());
                    }
                    break;
                default:
                    break;
            }

            if (finish) {
                break;
            }
            event = pullParser.next();
        }
        return roots;
    }

    /**
     * Stores each request child under its parsed type, and a later request with the same type
     * replaces the earlier one.
     */
    private void parseRequests(XmlPullParser pullParser) throws XmlPullParserException, IOException {
        String rootTagName = pullParser.getName();
        boolean finish = false;
        int event = pullParser.next();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    String tagName = pullParser.getName();
                    if (tagName.equalsIgnoreCase("request")) {
                        RequestTrait request = parseRequest(pullParser);
                        requests.put(request.type, request);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    tagName = pullParser.getName();
                    if (tagName.equalsIgnoreCase(rootTagName)) {
                        finish = true;
                    }
                    break;
                default:
                    break;
            }
            if (finish) {
                break;
            }
            event = pullParser.next();
        }
    }

    /**
     * Fills one RequestTrait from the trimmed text of the type, dataSource, method, dataType,
     * command and cache children, matched case-insensitively. Fields with no such child keep their
     * constructor values, and if a child repeats, the last text wins. Returns on the closing
     * request tag, which parseRequests then steps past.
     */
    private RequestTrait parseRequest(XmlPullParser pullParser) throws XmlPullParserException, IOException {

        // 返回值
        RequestTrait request = new RequestTrait("", "", null, "", "",
                null, null);

        // 已解析的标签名池
        String rootTagName = pullParser.getName();
        boolean finish = false;
        int event = pullParser.next();
        ArrayList<String> tagPool = new ArrayList<>();
        tagPool.add(rootTagName);

        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    // 推入标签池
                    String startTagName = pullParser.getName();
                    tagPool.add(startTagName);
                    break;
                case XmlPullParser.END_TAG:
                    // 弹出
                    tagPool.remove(tagPool.size() - 1);
                    String endTagName = pullParser.getName();
                    if (endTagName.equalsIgnoreCase(rootTagName)) {
                        finish = true;
                    }
                    break;
                case XmlPullParser.TEXT:
                    // Only text directly inside a recognised child sets a field; whitespace
                    // between children is ignored.
                    String lastTagName = tagPool.get(tagPool.size() - 1);
                    if (lastTagName.equalsIgnoreCase("type")) {
                        request.type = pullParser.getText().trim();
                    } else if (lastTagName.equalsIgnoreCase("dataSource")) {
                        request.dataSource = pullParser.getText().trim();
                    } else if (lastTagName.equalsIgnoreCase("method")) {
                        request.method = pullParser.getText().trim();
                    } else if (lastTagName.equalsIgnoreCase("dataType")) {
                        request.dataType = pullParser.getText().trim();
                    } else if (lastTagName.equalsIgnoreCase("command")) {
                        request.command = pullParser.getText().trim();
                    } else if (lastTagName.equalsIgnoreCase("cache")) {
                        request.cache = pullParser.getText().trim();
                    }
                    break;
                default:
                    break;
            }
            if (finish) {
                break;
            }
            event = pullParser.next();
        }
        return request;
    }
}
