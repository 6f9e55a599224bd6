// Stand-in for the POS printer SDK's PrinterBinder (net.posprinter, a vendor jar no registry
// serves): what PrinterConnectionsService hands out when bound. Addresses are "ip:port".
package net.posprinter.posprinterface;

public interface PrinterBinder {
    void connectNetPort(String address, UiExecute execute);

    void checkLinkedState(String address, UiExecute execute);

    void writeDataByYouself(String address, UiExecute execute, ProcessData data);

    void disconnectAll(UiExecute execute);
}
