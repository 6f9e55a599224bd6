// Stand-in for the POS printer SDK's UiExecute (net.posprinter, a vendor jar no registry
// serves): the outcome of a printer operation, told on the main thread.
package net.posprinter.posprinterface;

public interface UiExecute {
    void onsucess();

    void onfailed();
}
