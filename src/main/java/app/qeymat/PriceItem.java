package app.qeymat;

/**
 * One row of the price list (get_list_new.php): id, name, price and image name.
 */
public final class PriceItem {
    public String id;
    public String name;
    public String qeymat;
    public String ax;
}
