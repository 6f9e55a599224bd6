/*
 * Holds the flat list of permissions attached to a role. objectFromData parses it from a JSON
 * object whose Permissions key is an array of id, code and name entries.
 */
package info.valmelin.zssc.hpm.bean.role;

import com.google.gson.Gson;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmRolePermissonsDetailBean {

    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    private List<HpmRolePermissonsDetailBean.PermissionsBean> Permissions;

    public List<HpmRolePermissonsDetailBean.PermissionsBean> getPermissions() {
        return Permissions;
    }

    public void setPermissions(List<HpmRolePermissonsDetailBean.PermissionsBean> permissions) {
        this.Permissions = permissions;
    }

    public static HpmRolePermissonsDetailBean objectFromData(String str) {
        // No TypeToken is needed here, because Gson reads the nested list's element type from the
        // field's declared generic type.
        return new Gson().fromJson(str, HpmRolePermissonsDetailBean.class);
    }

    public static class PermissionsBean {
        private Integer Id;
        private String Code;
        private String Name;

        public Integer getId() {
            return Id;
        }

        public void setId(Integer id) {
            this.Id = id;
        }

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

    }

}
