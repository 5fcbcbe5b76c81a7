package sharzhuser;

/**
 * One top-up record. All fields are strings copied from the JSON.
 */
public final class Sharzhuser {

    public String name;
    public String number;
    public String amount;
    public String time;
    public String date;
    public String trackingCode;
}
