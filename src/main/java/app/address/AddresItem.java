package app.address;

/**
 * One saved pickup address, as get_adres_new.php returns it (AddressResponseListener fills it,
 * AddresAdapter shows it).
 */
public class AddresItem {
    public String id;
    public String ostan;
    public String shahr;
    public String addres;
    public String phone;
    public String type;
    public String lat;
    public String lon;
    public String mantaqe;
}
