// Stand-in for the POS printer SDK's ProcessData (net.posprinter, a vendor jar no registry
// serves): builds the bytes to send to a printer.
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
