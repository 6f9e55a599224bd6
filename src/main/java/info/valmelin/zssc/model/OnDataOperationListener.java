/*
 * Declares delete, update, save and add callbacks, each keyed by list position.
 */
package info.valmelin.zssc.model;

public interface OnDataOperationListener {
    void onDelete(int position);

    void OnUpdate(int position);

    void onSave(int position);

    void onAdd(int position);
}
