/*
 * Callbacks for regrouping a client by client, group and phone, and for deleting a card by user
 * ID.
 */
package info.valmelin.zssc.event;

public interface ClipsCallback extends ServiceCallback {
    void onChangeGroup(String clientId, String groupId, String phone);

    void onDeleteCard(String userId);
}
