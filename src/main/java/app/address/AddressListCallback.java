/*
 * Receives the address list that AddressListListener builds from a response.
 */
package app.address;

import java.util.List;

public interface AddressListCallback {
    void onAddressesLoaded(List<AddressModel> addresses);
}
