package trakonesh;

/**
 * One withdrawal from the wallet. All fields are strings copied from the JSON; any may be null when
 * its key was missing.
 */
public final class Bardasht {

    public String status;
    public String account;
    public String card;
    public String amount;
    public String time;
    public String date;
}
