package app.address;

import android.view.View;

import x0.n_2;

public final class DeleteAddressClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final AddressModel address;

    public DeleteAddressClickListener(AddressAdapter adapter, AddressModel address) {
        this.adapter = adapter;
        this.address = address;
    }

    /**
     * The address id goes into the URL query and, through DeleteRequest, into the request body.
     * Both listeners share one context holder.
     */
    @Override
    public final void onClick(View view) {
        String id = address.id;
        ContextHolder holder = new ContextHolder(adapter.context);
        String url = "https://backend.example/service/delet_adres.php?code=" + id;

        DeleteRequest request = new DeleteRequest(url, new DeleteSuccessListener(holder),
                new DeleteErrorListener(holder), id);

        w0.f_2 policy = new w0.f_2(10000, 2, 2);
        request.p = policy;

        n_2.a(holder.context).a(request);
    }
}
