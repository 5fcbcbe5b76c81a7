package app.transactions.ui;

/**
 * All values stay strings as received.
 */
public final class Transaction {
    public String name;
    public String amount ;
    public String date ;
    public String time ;
    public String code ;
}
