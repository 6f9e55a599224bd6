package info.valmelin.zssc.model.enterprise.businesscard;

import java.util.List;

public class EnterpriseBusinessCard {
    private String businessCardId;
    private List<Object> name;
    private String phone;
    public String getBusinessCardId() { return businessCardId; }
    public void setBusinessCardId(String businessCardId) { this.businessCardId = businessCardId; }
    public List<Object> getName() { return name; }
    public void setName(List<Object> name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
