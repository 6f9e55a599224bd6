package info.valmelin.zssc.hpm.base.adapter.BaseAdapter;

/**
 * One praise tag of a rider review and whether the user ticked it.
 */
public class HpmRiderPj {
    private boolean check;
    private String text;

    public HpmRiderPj(boolean check, String text) {
        this.check = check;
        this.text = text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
