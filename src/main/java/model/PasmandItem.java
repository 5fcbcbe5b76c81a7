package model;

/**
 * One waste category or item of the pickup lists (get_solrirex_new/2/3): ax is its image name,
 * qeymat its price, code1-code3 link the list levels.
 */
public class PasmandItem {
    public String name;
    public String code1;
    public String code2;
    public String code3;
    public String ax;
    public int qeymat;
    public String ostan;
    public String shahr;
}
