package app.address;

/**
 * One saved address of the user, as get_adres_new.php lists it.
 */
public class AddressModel {
    public String id;
    public String province;
    public String city;
    public String type;
    public String address;
    public String phone;
    public String lat;
    public String lon;
}
