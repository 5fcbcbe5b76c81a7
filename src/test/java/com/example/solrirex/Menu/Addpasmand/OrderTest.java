package com.example.solrirex.Menu.Addpasmand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.example.solrirex.Menu.Addpasmand.new_menulist.page1.Menu_list_taj;
import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /** Job 4: the order screen shows address, phone, name, waste and plans; confirm registers the order and closes the flow. */
    @Test
    public void registersTheOrder() {
        Backend backend = TestEnv.backend();
        Menu_list_taj categories = Robolectric.buildActivity(Menu_list_taj.class, address("09121111111", "تهران", "تهران")).setup().get();
        categories.findViewById(R.id.btnn).performClick();
        Finish_solrirex order = Robolectric.buildActivity(Finish_solrirex.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        TextView name = order.findViewById(R.id.name_khanevadegi);
        Spinner plans = order.findViewById(R.id.spiner_tarh);
        TestEnv.until("profile, waste, plans", () -> name.length() > 0 && order.recyclerView != null && plans.getCount() == 3);
        assertEquals("علی رضایی", name.getText().toString());
        assertEquals("تهران تهران خیابان آزادی", text(order, R.id.address_fin));
        assertEquals("09121111111", text(order, R.id.shomare_fin));
        assertEquals(3, order.recyclerView.getAdapter().getItemCount());
        plans.setSelection(1);

        Dialog dialog = submit(order);
        assertEquals("هزینه پسماند شما :10500تومان", ((TextView) dialog.findViewById(R.id.titr)).getText().toString());
        dialog.findViewById(R.id.btn_sabt_ok).performClick();
        TestEnv.until("order registered", () -> order.isFinishing());
        assertTrue("the categories close at once", categories.isFinishing());
        Map<String, String> sent = backend.orders.get(backend.orders.size() - 1);
        assertEquals("10500", sent.get("hazine"));
        assertEquals("طرح هفتگی", sent.get("tarh"));
        assertEquals("1", sent.get("codeapps"));
        assertEquals("تهران", sent.get("shahr_empty"));
        assertTrue(backend.sms.get(backend.sms.size() - 1).startsWith("09121111111"));
    }

    /** Confirm's rules: a cost under 10 000 and no waste give their toasts and send nothing; Mashhad uses its own script. */
    @Test
    public void minimumCostNoWasteAndMashhad() {
        Backend backend = TestEnv.backend();
        String phone = "09152222222";
        int orders = backend.orders.size();
        Finish_solrirex order = Robolectric.buildActivity(Finish_solrirex.class, address(phone, "خراسان رضوی", "مشهد")).setup().get();
        Dialog dialog = submit(order);
        dialog.findViewById(R.id.btn_sabt_ok).performClick();
        assertEquals("حداقل هزینه پسماند جهت دریافت 10 هزارتومان می باشد.", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.btn_cancel).performClick();
        backend.baskets.remove(phone);
        submit(order).findViewById(R.id.btn_sabt_ok).performClick();
        assertEquals("لطفا پسماند مورد نظر برسی کنید.", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, backend.orders.size());

        backend.baskets.put(phone, List.of("11", "121", "31"));
        submit(order).findViewById(R.id.btn_sabt_ok).performClick();
        TestEnv.until("Mashhad order", () -> order.isFinishing());
        Map<String, String> sent = backend.orders.get(orders);
        assertEquals("", sent.get("codeapps"));
        assertEquals("مشهد", sent.get("shahr_empty"));
        assertEquals("10500", sent.get("hazine"));
    }

    private static Intent address(String phone, String ostan, String shahr) {
        TestEnv.prefs().edit().putString("phone", phone).putString("shahr", shahr).commit();
        return new Intent().putExtra("ostan_empty", ostan).putExtra("shahr_empty", shahr).putExtra("ostan", ostan + " " + shahr)
                .putExtra("addres", "خیابان آزادی").putExtra("phone", phone).putExtra("type", "منزل")
                .putExtra("lat", "35.7").putExtra("lon", "51.3").putExtra("mantaqe", "منطقه 6");
    }

    /** Submit: the cost is fetched, and the confirm dialog opens 3 s later. */
    private static Dialog submit(Finish_solrirex order) {
        order.findViewById(R.id.btn_fin).performClick();
        TestEnv.until("cost", () -> order.progressBar.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
