// Stand-in for JMessage's repackaged Gson JsonParser (JMessage SDK, not served by any registry).
// It parses with com.google.gson and reports malformed JSON as this package's JsonParseException.
package cn.jmessage.support.google.gson;

public class JsonParser {
    public com.google.gson.JsonElement parse(String json) {
        try {
            return com.google.gson.JsonParser.parseString(json);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException(e);
        }
    }
}
