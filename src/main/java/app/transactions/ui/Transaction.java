package app.transactions.ui;

/**
 * All values stay strings as received. Any of them may be null if parsing that element stopped
 * early.
 */
public final class Transaction {
    public String name;
    public String help ;
    public String date ;
    public String time ;
    public String code ;
}
