/*
 * Holds a two-level class tree: a top class with id, name and visibility, and a list of
 * subclasses. Subclasses carry only an id and a name, so the tree cannot go deeper.
 */
package info.valmelin.zssc.model.enterprise.businesscard;

import java.util.List;

public class CompanyClassTree {
    private String id;
    private String name;
    private String visibility;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<SubClassesBean> subClasses;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getVisibility() { return visibility; }
    public void setVisibility(String visibility) { this.visibility = visibility; }
    public List<SubClassesBean> getSubClasses() { return subClasses; }
    public void setSubClasses(List<SubClassesBean> subClasses) { this.subClasses = subClasses; }
    public static class SubClassesBean {
        private String id;
        private String name;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
