// Stand-in for the Gson that JMessage ships repackaged (cn.jmessage.support.google.gson; the
// JMessage SDK is not served by any registry). It hands the work to com.google.gson.Gson.
package cn.jmessage.support.google.gson;

public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
