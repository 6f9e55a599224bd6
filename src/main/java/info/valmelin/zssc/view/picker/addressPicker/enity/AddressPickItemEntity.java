package info.valmelin.zssc.view.picker.addressPicker.enity;

/** A row of the address picker: an area's name and code, its pinyin, first letter and index key. */
public class AddressPickItemEntity {
    private String name;
    private Integer code;
    private String pinyin;
    private String first;
    private String key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
