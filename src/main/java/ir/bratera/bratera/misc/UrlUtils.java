/*
 * Collects every value of one query parameter from a URL-like string, splitting comma-separated
 * values and URL-decoding each as UTF-8.
 */
package ir.bratera.bratera.misc;

import java.net.URLDecoder;
import java.util.ArrayList;

public class UrlUtils {
    public static ArrayList<String> getArrayListOf(String path,
                                                   String type) {
        ArrayList<String> strings = new ArrayList<>();
        // With no '?', indexOf returns -1, so the whole string is treated as the query.
        String url = path.substring(path.indexOf("?") + 1);
        String[] params = url.split("&");
        for (String param : params) {
            try {
                String[] keyAndValue = param.split("=");
                // For example, "a?tag=x,y&tag=z" with type "tag" yields [x, y, z]. A parameter
                // lacking '=' or holding extra '=' signs has a length other than 2 and adds
                // nothing.
                if (keyAndValue[0].equals(type))
                    if (keyAndValue.length == 2) {
                        String[] s = keyAndValue[1].split(",");
                        for (String value : s) {
                            strings.add(URLDecoder.decode(value, "UTF-8"));
                        }
                    }
            } catch (Exception e) {
                // malformed parameters are skipped
                continue;
            }
        }
        return strings;
    }
}
