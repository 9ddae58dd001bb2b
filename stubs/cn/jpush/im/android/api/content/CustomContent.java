// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.content;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

/** A custom message body of string key/values. */
public class CustomContent extends MessageContent {
    /**
     * Holds string values only; JMessage's CustomContent also keeps number and boolean values.
     */
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public CustomContent() {
    }

    public void setStringValue(String key, String value) {
        values.put(key, value);
    }

    public String getStringValue(String key) {
        return values.get(key);
    }

    public void setAllValues(Map<? extends String, ? extends String> map) {
        values.putAll(map);
    }

    public Map<String, String> getAllStringValues() {
        return new LinkedHashMap<String, String>(values);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.custom;
    }
}
