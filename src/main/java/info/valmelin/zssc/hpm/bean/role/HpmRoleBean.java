/*
 * Holds one role, with its code, name, remark and id, as Gson reads it from the server's JSON.
 * Each private field is matched to the key of the same exact name.
 */
package info.valmelin.zssc.hpm.bean.role;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmRoleBean {

    private String Code;
    private String Name;
    private String Remark;
    /**
     * An Integer rather than an int, so a missing Id stays null instead of reading as 0.
     */
    private Integer Id;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    /**
     * Parses the text of a JSON array into role beans. The TypeToken keeps the element type that
     * erasure would drop, and malformed text makes Gson throw JsonSyntaxException.
     */
    public static List<HpmRoleBean> arrayHpmRankManageBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<HpmRoleBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

}
