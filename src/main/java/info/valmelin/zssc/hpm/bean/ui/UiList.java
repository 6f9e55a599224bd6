package info.valmelin.zssc.hpm.bean.ui;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class UiList {

    private String Title;
    private Object Data;
    private int Type;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        this.Data = data;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

}
