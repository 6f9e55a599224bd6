/*
 * Subclass of MultiLayoutBean with an empty body; its state is inherited.
 */
package info.valmelin.zssc.hpm.bean.multiLayout;

public class ThreeBtnBean extends MultiLayoutBean {
    /**
     * 这个没有数据，就是最简单的布局而以的哟。
     */


}
