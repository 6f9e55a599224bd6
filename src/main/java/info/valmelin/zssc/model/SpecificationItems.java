package info.valmelin.zssc.model;

import java.util.ArrayList;
import java.util.List;

/** One specification group: its name and the values chosen from (callers add to getItems()). */
public class SpecificationItems {
    private String name;
    private List<String> items = new ArrayList<>();
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<String> getItems() { return items; }
    public void setItems(List<String> items) { this.items = items; }
}
