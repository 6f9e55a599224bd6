/*
 * Holds a tracking result: a success flag, shipper and logistic codes, and a list of TracesBean
 * steps. Each step has a station text and a time String.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class ExpressInfo {
    private boolean success;
    /**
     * Null until set. This class neither sorts the traces nor parses their times.
     */
    private List<TracesBean> traces;
    private String shipperCode;
    private String logisticCode;
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public List<TracesBean> getTraces() { return traces; }
    public void setTraces(List<TracesBean> traces) { this.traces = traces; }
    public String getShipperCode() { return shipperCode; }
    public void setShipperCode(String shipperCode) { this.shipperCode = shipperCode; }
    public String getLogisticCode() { return logisticCode; }
    public void setLogisticCode(String logisticCode) { this.logisticCode = logisticCode; }
    /**
     * Both fields are Strings, so ordering steps by acceptTime needs parsing elsewhere; this class
     * keeps them in whatever order they were set.
     */
    public static class TracesBean {
        private String acceptStation;
        private String acceptTime;
        public String getAcceptStation() { return acceptStation; }
        public void setAcceptStation(String acceptStation) { this.acceptStation = acceptStation; }
        public String getAcceptTime() { return acceptTime; }
        public void setAcceptTime(String acceptTime) { this.acceptTime = acceptTime; }
    }
}
