package app.transaction;

/**
 * Class that represents Information of a Transaction record
 *
 */
public final class TransactionItem {

    /**
     * All values are raw strings from the response.
     */
    public String name;
    public String amount;
    public String date;
    public String time;
    public String paymentCode;
}
