/*
 * Data holder for one referred person record (ids, name, portrait, level, phone, region and
 * WeChat), filled by Gson from the JSON keys named in the SerializedName annotations. Four static
 * helpers parse JSON into one bean or a list, either from the whole string or from the value under
 * a given key. The getters and setters read and write fields directly with no checks, so every
 * Integer may be null when the JSON omits it.
 */
package info.valmelin.zssc.hpm.bean.fanlide;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmShareDarenRefereeDarenBean {

        /**
         * Boxed Integer fields stay null for absent keys, so callers must null-check before
         * unboxing.
         */
        @SerializedName("Id")
        private Integer Id;                 // 达人的id（推荐关系id）
        @SerializedName("UserId")
        private Integer UserId;
        @SerializedName("Name")
        private String Name;                // 达人的名字
        @SerializedName("Portrait")
        private String Portrait;            // 头像url
        @SerializedName("Level")
        private Integer Level;              // 当前等级
        /**
         * Read independently of Level; nothing keeps the number and the text consistent.
         */
        @SerializedName("LevelName")
        private String LevelName;
        @SerializedName("Phone")
        private String Phone;               // 达人手机号
        /**
         * The code and name fields for province and city are separate keys; the setters do not
         * keep a code and its name in sync.
         */
        @SerializedName("ProvinceCode")
        private Integer ProvinceCode;       // 达人营业区域
        @SerializedName("ProvinceName")
        private String ProvinceName;
        @SerializedName("CityCode")
        private Integer CityCode;
        @SerializedName("CityName")
        private String CityName;
        @SerializedName("WeChat")
        private String WeChat;              // 微信号


        /**
         * Parses the whole string as one bean; malformed JSON throws Gson's unchecked exception,
         * which is not caught here.
         */
        public static HpmShareDarenRefereeDarenBean objectFromData(String str) {

            return new Gson().fromJson(str, HpmShareDarenRefereeDarenBean.class);
        }

        /**
         * Parses str as a JSON object and deserializes the text of the value under key; a
         * non-object input or a missing key is printed and gives null.
         */
        public static HpmShareDarenRefereeDarenBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), HpmShareDarenRefereeDarenBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The TypeToken keeps the element type, so the list holds beans instead of maps; the input
         * "[]" gives an empty list.
         */
        public static List<HpmShareDarenRefereeDarenBean> arrayHpmShareDarenRefereeDarenBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<HpmShareDarenRefereeDarenBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Keyed list variant; on a JSONException it returns an empty list rather than null, so
         * callers can iterate without a null check.
         */
        public static List<HpmShareDarenRefereeDarenBean> arrayHpmShareDarenRefereeDarenBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<HpmShareDarenRefereeDarenBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();


        }

        public Integer getId() {
            return Id;
        }

        public void setId(Integer Id) {
            this.Id = Id;
        }

        public Integer getUserId() {
            return UserId;
        }

        public void setUserId(Integer UserId) {
            this.UserId = UserId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String Portrait) {
            this.Portrait = Portrait;
        }

        public Integer getLevel() {
            return Level;
        }

        public void setLevel(Integer Level) {
            this.Level = Level;
        }

        public String getLevelName() {
            return LevelName;
        }

        public void setLevelName(String LevelName) {
            this.LevelName = LevelName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public Integer getProvinceCode() {
            return ProvinceCode;
        }

        public void setProvinceCode(Integer ProvinceCode) {
            this.ProvinceCode = ProvinceCode;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public Integer getCityCode() {
            return CityCode;
        }

        public void setCityCode(Integer CityCode) {
            this.CityCode = CityCode;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getWeChat() {
            return WeChat;
        }

        public void setWeChat(String WeChat) {
            this.WeChat = WeChat;
        }

    }
