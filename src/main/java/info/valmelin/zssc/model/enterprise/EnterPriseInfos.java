package info.valmelin.zssc.model.enterprise;

public class EnterPriseInfos {
    private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
