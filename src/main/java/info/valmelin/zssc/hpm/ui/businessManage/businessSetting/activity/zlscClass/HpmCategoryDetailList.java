package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.zlscClass;

import java.util.List;

/**
 * A platform category of Category/GetDetailList with its sub-categories; selected marks the
 * one highlighted in the left column.
 */
public class HpmCategoryDetailList {
    private String ID;
    private String name;
    private List<SubCategoryListBean> subCategoryList;
    private transient boolean selected;

    public String getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public List<SubCategoryListBean> getSubCategoryList() {
        return subCategoryList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class SubCategoryListBean {
        private String ID;
        private String name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return name;
        }
    }
}
