package unnamed;

/** One row of the shop's price list: the service and its price, both as typed. */
public final class ServicePrice {
    public final String name;
    public final String price;

    public ServicePrice(String name, String price) {
        this.name = name;
        this.price = price;
    }
}
