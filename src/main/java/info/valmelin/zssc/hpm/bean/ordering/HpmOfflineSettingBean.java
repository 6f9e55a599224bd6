/*
 * Mutable holder for offline settings: an id, two boolean flags and a status string, each read and
 * written through its own accessor with no checks, so unset strings stay null and unset flags stay
 * false.
 */
package info.valmelin.zssc.hpm.bean.ordering;

public class HpmOfflineSettingBean {
    private String Id;
    private boolean ShowMandatory;
    private String ShowOrderMinStatus;
    private boolean ServiceRingtone;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public boolean isShowMandatory() {
        return ShowMandatory;
    }

    public void setShowMandatory(boolean showMandatory) {
        ShowMandatory = showMandatory;
    }

    /**
     * Returns a String, not a boolean, and gives null until setShowOrderMinStatus has run.
     */
    public String isShowOrderMinStatus() {
        return ShowOrderMinStatus;
    }

    public void setShowOrderMinStatus(String showOrderMinStatus) {
        ShowOrderMinStatus = showOrderMinStatus;
    }

    public boolean isServiceRingtone() {
        return ServiceRingtone;
    }

    public void setServiceRingtone(boolean serviceRingtone) {
        ServiceRingtone = serviceRingtone;
    }
}
