package info.valmelin.zssc.view.wheelView;

/**
 * Wheel clicked listener interface.
 * <p>The onItemClicked() method is called whenever a wheel item is clicked
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when wheel item is clicked
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
