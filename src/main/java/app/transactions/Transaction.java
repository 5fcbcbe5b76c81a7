package app.transactions;

/**
 * All fields are strings copied from the JSON. Any field may be null when its key was missing.
 */
public final class Transaction {

    public String name;
    public String bill;
    public String cost;
    public String time;
    public String date;
    public String trackingCode;
}
