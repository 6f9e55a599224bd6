/*
 * An immutable value holding a city's name, pinyin, section, key and code, together with its
 * province name and code; only the name, code and the two province values have getters.
 */
package info.valmelin.zssc.view.picker.addressPicker.enity;

/** A city offered among the common ones: its name, pinyin, section, short key and code, and its province. */
public class CommonlyUsedCityEntity {
    private final String name;
    private final String pinyin;
    private final String section;
    private final String key;
    private final Integer code;
    private final String provinceName;
    private final Integer provinceCode;

    /**
     * code and provinceCode arrive as int and are boxed into the Integer fields, so their getters
     * never return null.
     */
    public CommonlyUsedCityEntity(String name, String pinyin, String section, String key, int code, String provinceName, int provinceCode) {
        this.name = name;
        this.pinyin = pinyin;
        this.section = section;
        this.key = key;
        this.code = code;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public Integer getProvinceCode() {
        return provinceCode;
    }
}
