package info.valmelin.zssc.model;

public class SpecificationItems {
    private String name;
    private String items;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getItems() { return items; }
    public void setItems(String items) { this.items = items; }
}
