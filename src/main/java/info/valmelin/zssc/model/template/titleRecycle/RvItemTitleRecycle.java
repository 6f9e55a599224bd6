/*
 * One titled section for the outer title list: a heading and the image-caption items shown in its
 * nested grid, both replaceable through setters, with the list held by reference rather than
 * copied.
 */
package info.valmelin.zssc.model.template.titleRecycle;

import info.valmelin.zssc.model.template.imageText.imgBottomText.RvItemImgBottomText;

import java.util.List;

public class RvItemTitleRecycle {
    private String title;
    private List<RvItemImgBottomText> itemImgTexts;

    public RvItemTitleRecycle(String title, List<RvItemImgBottomText> itemImgTexts) {
        this.title = title;
        this.itemImgTexts = itemImgTexts;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RvItemImgBottomText> getItemImgTexts() {
        return itemImgTexts;
    }

    public void setItemImgTexts(List<RvItemImgBottomText> itemImgTexts) {
        this.itemImgTexts = itemImgTexts;
    }
}
