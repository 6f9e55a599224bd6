/*
 * Declares four click callbacks for one list row. Each passes the row position and its CardDetail.
 */
package info.valmelin.zssc.model;

public interface OnClipsItemClickListener {
    void onItemPhoneClick(int position, CardDetail cardDetail);

    void onItemMsgClick(int position, CardDetail cardDetail);

    void onItemContainerClick(int position, CardDetail cardDetail);

    void onItemMoreClick(int position, CardDetail cardDetail);
}
