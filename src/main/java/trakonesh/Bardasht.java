package trakonesh;

/**
 * One withdrawal from the wallet. All fields are strings copied from the JSON.
 */
public final class Bardasht {

    public String status;
    public String account;
    public String card;
    public String amount;
    public String time;
    public String date;
}
