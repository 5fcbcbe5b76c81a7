package feedback;

/**
 * One of the user's pickup requests (get_darkhast.php). stars and status are integer strings.
 */
public final class RequestItem {
    public String code;
    public String deliveryDate;
    public String assessor;
    public String document;
    public String cost;
    public String payment;
    public String stars;
    public String status;
    public String date;
    public String time;
}
