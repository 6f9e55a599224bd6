/*
 * Holds the DataBean entry type, a name and code pair read by Gson, together with a helper that
 * parses a JSON array string into a list of these entries.
 */
package info.valmelin.zssc.hpm.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class LogisticsBean {


    public static class DataBean {
        private String Name;
        private String Code;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            this.Code = code;
        }

        public static List<DataBean> arrayHpmOrdersBeanFromData(String str) {
            // The anonymous TypeToken subclass keeps the generic element type, which erasure would
            // otherwise lose, so Gson builds DataBean items instead of maps.
            Type listType = new TypeToken<ArrayList<DataBean>>() {
            }.getType();
            // A null string yields null, and malformed JSON throws from Gson.
            return new Gson().fromJson(str, listType);
        }

    }

}
