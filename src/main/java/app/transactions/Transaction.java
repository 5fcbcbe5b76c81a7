package app.transactions;

/**
 * All fields are strings copied from the JSON.
 */
public final class Transaction {

    public String name;
    public String bill;
    public String cost;
    public String time;
    public String date;
    public String trackingCode;
}
