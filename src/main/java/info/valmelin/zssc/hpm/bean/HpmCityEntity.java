/*
 * Plain city record filled by Gson, whose field names, capitals included, must match the JSON keys
 * exactly.
 */
package info.valmelin.zssc.hpm.bean;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmCityEntity {

    private String Key;
    private String Name;
    private String CityCode;
    /**
     * Pinyin and First are stored as received; nothing here derives either of them from Name.
     */
    private String Pinyin;
    private String First;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        this.Key = key;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        this.CityCode = cityCode;
    }

    public String getPinyin() {
        return Pinyin;
    }

    public void setPinyin(String pinyin) {
        this.Pinyin = pinyin;
    }

    public String getFirst() {
        return First;
    }

    public void setFirst(String first) {
        this.First = first;
    }

}
