package cn.bramenex.app.utils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses the text that Map.toString and List.toString give, e.g.
 * "{物业费=[{startDate=2021-01-01, receivable=30.5}]}", as Gson's parsed objects print it.
 */
public class StingToMapUtil {

    /**
     * "{a=1, b=[...]}" to a map of key to value text, in order. A nested value stays as its text.
     */
    public static Map<String, String> convertStringToMap(String str) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String entry : splitTopLevel(str)) {
            int index = entry.indexOf('=');
            map.put(entry.substring(0, index).trim(), entry.substring(index + 1).trim());
        }
        return map;
    }

    /**
     * "[{a=1}, {a=2}]" to one JSONObject per element. The list can be changed.
     */
    public static List<JSONObject> convertStringToArray(String str) {
        List<JSONObject> list = new ArrayList<>();
        for (String element : splitTopLevel(str)) {
            list.add(new JSONObject(convertStringToMap(element)));
        }
        return list;
    }

    // Drops the outer brackets and splits at the commas that are not inside nested brackets.
    private static List<String> splitTopLevel(String str) {
        List<String> parts = new ArrayList<>();
        String content = str.trim();
        content = content.substring(1, content.length() - 1);
        int depth = 0;
        int start = 0;
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            } else if (c == ',' && depth == 0) {
                parts.add(content.substring(start, i));
                start = i + 1;
            }
        }
        if (!content.trim().isEmpty()) {
            parts.add(content.substring(start));
        }
        return parts;
    }
}
