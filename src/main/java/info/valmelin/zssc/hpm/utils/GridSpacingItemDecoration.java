package info.valmelin.zssc.hpm.utils;

/**
 * The hpm screens' name for the grid spacing of info.valmelin.zssc.view.recyclerview.
 */
public class GridSpacingItemDecoration extends info.valmelin.zssc.view.recyclerview.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
