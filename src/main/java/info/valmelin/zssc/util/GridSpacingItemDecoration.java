package info.valmelin.zssc.util;

/**
 * The grid spacing of view.recyclerview under the name the util users import.
 */
public class GridSpacingItemDecoration extends info.valmelin.zssc.view.recyclerview.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
