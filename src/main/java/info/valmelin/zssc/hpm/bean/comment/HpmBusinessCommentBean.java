/*
 * Holds one comment on a business, with the writer's portrait and name and the comment text. It
 * also parses a JSON array of such comments into a list.
 */
package info.valmelin.zssc.hpm.bean.comment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmBusinessCommentBean {

    private String Portrait;
    private String UserName;
    /**
     * The field keeps the spelling Commnet, and the JSON key must match it for Gson to fill the
     * field. Renaming it would leave the text null.
     */
    private String Commnet;

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        this.Portrait = portrait;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getCommnet() {
        return Commnet;
    }

    public void setCommnet(String commnet) {
        this.Commnet = commnet;
    }

    /**
     * The TypeToken keeps the element type, so Gson builds HpmBusinessCommentBean objects rather
     * than maps. A null input string gives null, not an empty list.
     */
    public static List<HpmBusinessCommentBean> arrayHpmBusinessCommentBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<HpmBusinessCommentBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

}
