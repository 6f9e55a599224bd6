/*
 * Pairs an id with a model name, both strings, behind plain accessors.
 */
package info.valmelin.zssc.model.enterprise;

public class EnterpriseModel {
    private String modelName;
    private String id;
    public String getModelName() { return modelName; }
    public void setModelName(String modelName) { this.modelName = modelName; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
