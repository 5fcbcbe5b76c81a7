package com.example.solrirex.Menu.kif_pol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.purchase.PurchaseBottomSheet;
import app.quaneren.ChargeBottomSheet;
import backend.Backend;
import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.Menu.kif_pol.kheyriye.komak;
import com.example.solrirex.Menu.kif_pol.qabz.pardakh_qabz;
import com.example.solrirex.Menu.kif_pol.qabz.pardakh_qabz2;
import com.example.solrirex.Menu.kif_pol.quaneren.back_tarakonesh.Kharid_sucses;
import com.example.solrirex.Menu.kif_pol.quaneren.home_quaneren;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet's jobs, each through its real screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String PHONE = "09121111111"; // seeded user, balance 50000
    /**
     * This toast is shared by every path that compares an amount with the balance.
     */
    private static final String NO_MONEY = "موجودی شما کافی نیست.";
    private Backend b;

    @Before
    public void signedIn() {
        b = TestEnv.backend();
        TestEnv.prefs().edit().putString("phone", PHONE).commit();
    }

    /**
     * Reads the backend's stored balance, not the screen, so it reflects what the server side
     * kept.
     */
    private String balance() {
        return b.users.get(PHONE).get("movjodi");
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Clicks and expects the toast at once (a check made before any request). */
    private static void clickGives(View v, String toast) {
        // Resetting first stops a toast left over from an earlier step from passing the check.
        ShadowToast.reset();
        v.performClick();
        // Nothing waits here: if the check only happens after a reply, the latest toast is still
        // null and the assertion fails.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Clicks and waits for the toast that a reply brings. */
    private static void clickAwaits(View v, String toast) {
        ShadowToast.reset();
        v.performClick();
        // After the reset, only a toast raised by this click can end the wait.
        TestEnv.until(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * This takes the next queued start, so each call consumes one intent.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static Kifpol wallet() {
        Kifpol k = Robolectric.buildActivity(Kifpol.class).setup().get();
        // The wait covers both the balance text and the user's name, because the bottom sheets
        // receive both as arguments.
        TestEnv.until("balance", () -> k.mojodi.getText().toString().contains(k.movjodi) && !k.user.isEmpty());
        return k;
    }

    private static <T> T sheet(Kifpol k, int button, String tag) {
        k.findViewById(button).performClick();
        // Idling lets the fragment transaction commit; before it does, findFragmentByTag returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag decides the fragment's real type, and the caller names that type.
        @SuppressWarnings("unchecked")
        T sheet = (T) k.getSupportFragmentManager().findFragmentByTag(tag);
        return sheet;
    }

    @Test
    public void job1_walletShowsTheBalanceOpensEachEntryAndAPaymentReloadsTheMenu() {
        Menu_solrirex menu = Robolectric.buildActivity(Menu_solrirex.class).setup().get();
        // The menu header shows the raw balance once the profile reply arrives.
        TestEnv.until("menu header", () -> "50000".equals(menu.pol.getText().toString()));
        menu.findViewById(R.id.linkif).performClick();
        Intent toWallet = shadowOf(menu).getNextStartedActivity();
        Kifpol k = Robolectric.buildActivity(Kifpol.class, toWallet).setup().get();
        TestEnv.until("balance", () -> "موجودی شما 50000 تومان".equals(k.mojodi.getText().toString()));
        // Buttons and screens are paired by index, and each click's intent is consumed in turn.
        int[] ids = {R.id.btn_trakonesh, R.id.btn_kheyriye, R.id.btn_qabz_kif, R.id.btn_quaneren};
        Class<?>[] screens = {Trakonesh.class, komak.class, pardakh_qabz.class, home_quaneren.class};
        for (int i = 0; i < ids.length; i++) {
            k.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), started(k));
        }
        ChargeBottomSheet charge = sheet(k, R.id.btn_sharzh, "quaneren");
        // The charge sheet gets the balance and the user's name as arguments from the wallet.
        assertEquals("50000", charge.getArguments().getString("mojodi"));
        assertEquals("علی رضایی", charge.getArguments().getString("user"));
        charge.dismiss();
        // Idling after dismiss lets the removal commit before the shop sheet is opened.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet(k, R.id.btn_froshgah, "froshgah") instanceof PurchaseBottomSheet);

        // The top-up screen reports a payment: the wallet shows the new balance, and the menu reloads its header.
        b.users.get(PHONE).put("movjodi", "40000");
        // A RESULT_OK result with "result" set to 10 imitates home_quaneren returning after a
        // payment; the wallet reloads and sets RESULT_OK itself.
        shadowOf(k).receiveResult(new Intent(k, home_quaneren.class), Activity.RESULT_OK, new Intent().putExtra("result", 10));
        TestEnv.until("new balance", () -> k.mojodi.getText().toString().contains("40000"));
        assertEquals(Activity.RESULT_OK, shadowOf(k).getResultCode());
        // The wallet's own result is passed to the menu as if the wallet had closed, and the menu
        // reloads its header.
        shadowOf(menu).receiveResult(toWallet, shadowOf(k).getResultCode(), shadowOf(k).getResultIntent());
        TestEnv.until("menu reloaded", () -> "40000".equals(menu.pol.getText().toString()));
    }

    @Test
    public void job2_historyListsEachKindAndAnEmptyKindGivesItsToast() {
        Trakonesh t = Robolectric.buildActivity(Trakonesh.class).setup().get();
        Spinner kinds = t.findViewById(R.id.type_factor);
        // rows[kind - 1] is the label that the rows of each kind start with.
        String[] rows = {"خرید شارژ", "پرداخت قبض", "کمک به خیریه", "برداشت از کیف پول", "خرید از فروشگاه"};
        for (int kind = 1; kind <= 5; kind++) {
            // The expected count comes from the backend records stored under the kind's number,
            // "1" to "5".
            int size = b.records.get(String.valueOf(kind)).size();
            String row = rows[kind - 1];
            // Spinner positions 1 to 5 pick the kinds in the order of rows.
            kinds.setSelection(kind);
            TestEnv.until("kind " + kind, () -> t.recyclerView.getAdapter() != null
                    && t.recyclerView.getAdapter().getItemCount() == size && firstRow(t.recyclerView).startsWith(row));
            long quiet = System.currentTimeMillis() + 700; // a spinner may report a selection twice: let the second reply land
            TestEnv.until("a quiet moment", () -> System.currentTimeMillis() > quiet);
        }

        // This phone has nothing recorded of kind 3, so the history shows the empty toast.
        TestEnv.prefs().edit().putString("phone", "09152222222").commit();
        Trakonesh empty = Robolectric.buildActivity(Trakonesh.class).setup().get();
        ((Spinner) empty.findViewById(R.id.type_factor)).setSelection(3);
        TestEnv.until("toast", () -> "اطلاعاتی یافت نشد .".equals(ShadowToast.getTextOfLatestToast()));
        // The wait also covers the progress bar, because a repeated selection may send a second
        // request.
        TestEnv.until("bar hidden", () -> empty.progressBar.getVisibility() == View.GONE); // a second selection report may ask again
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String firstRow(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(R.id.pol_bardasht)).getText().toString();
    }

    @Test
    public void job3_charityChecksTheAmountThenRecordsTheGift() {
        komak k = Robolectric.buildActivity(komak.class).setup().get();
        TestEnv.until("balance", () -> k.mojodi3 == 50000);
        assertEquals("موجودی شما 50000", k.kif.getText().toString());
        // Each amount trips a different check before any request: 50 gives the enter-amount toast,
        // 60000 is over the balance, and 4000 is under the 5000 minimum.
        type(k, R.id.pol_komak, "50");
        clickGives(k.btnkomak, "لطفامبلغ را وارد نمایید.");
        type(k, R.id.pol_komak, "60000");
        clickGives(k.btnkomak, NO_MONEY);
        type(k, R.id.pol_komak, "4000");
        clickGives(k.btnkomak, "حداقل هزینه 5000 تومان می باشد");

        type(k, R.id.pol_komak, "10000");
        // The success toast contains the user's name taken from the profile.
        clickAwaits(k.btnkomak, "کاربر گرامی علی رضایی  درخواست شما با موفقیت ثبت شد. ");
        // 50000 - 10000 = 40000.
        assertEquals("40000", balance());
        List<Map<String, String>> gifts = b.records.get("3");
        // The newest kind-3 record holds the amount given.
        assertEquals("10000", gifts.get(gifts.size() - 1).get("komak"));
        assertEquals(Menu_solrirex.class.getName(), started(k));
        assertTrue(k.isFinishing());
    }

    @Test
    public void charityOfflineGivesTheButtonBack() {
        komak k = Robolectric.buildActivity(komak.class).setup().get();
        TestEnv.until("balance", () -> k.mojodi3 == 50000);
        // With the backend down, the request fails after the button was used, so the button must
        // come back and the balance must stay put.
        b.down = true;
        type(k, R.id.pol_komak, "10000");
        clickAwaits(k.btnkomak, "اتصال اینترنت را برسی کنید .");
        assertEquals(View.VISIBLE, k.btnkomak.getVisibility());
        assertEquals("50000", balance());
    }

    @Test
    public void job4_billIsLookedUpAndPaidFromTheBalance() {
        pardakh_qabz2 p = bill("1111111111", "2500012");
        // The backend reports 25000 for this pair of ids, and the screen adds " تومان ".
        assertEquals("25000 تومان ", p.amountText.getText().toString());
        assertEquals("شرکت برق", p.billTypeText.getText().toString());
        clickAwaits(p.payButton, "کاربر گرامی علی رضایی  درخواست شما با موفقیت ثبت شد. ");
        // 50000 - 25000 = 25000.
        assertEquals("25000", balance());
        List<Map<String, String>> paid = b.records.get("2");
        assertEquals("25000", paid.get(paid.size() - 1).get("hazine"));
        // After paying, the screen goes back to the menu.
        assertEquals(Menu_solrirex.class.getName(), started(p));
    }

    @Test
    public void billChecksTheIdsAndTheBalance() {
        pardakh_qabz q = Robolectric.buildActivity(pardakh_qabz.class).setup().get();
        // A four-digit bill id fails the field check before any lookup.
        type(q, R.id.shenase_qabz, "1111");
        type(q, R.id.shenase_pard, "2500012");
        clickGives(q.btn, "لطفا فیلد ها به درستی تکمیل کنید. ");

        pardakh_qabz2 p = bill("2222222222", "8000034"); // 80000, over the balance
        clickGives(p.payButton, NO_MONEY);
        // The refused payment leaves the stored balance untouched.
        assertEquals("50000", balance());
    }

    /** Looks the bill up on pardakh_qabz and opens the pardakh_qabz2 it starts, with the profile loaded. */
    private static pardakh_qabz2 bill(String qabz, String pard) {
        pardakh_qabz q = Robolectric.buildActivity(pardakh_qabz.class).setup().get();
        type(q, R.id.shenase_qabz, qabz);
        type(q, R.id.shenase_pard, pard);
        q.btn.performClick();
        // The lookup reply starts the next screen; peek leaves the intent queued for the get call
        // below.
        TestEnv.until("bill", () -> shadowOf(q).peekNextStartedActivity() != null);
        Intent next = shadowOf(q).getNextStartedActivity();
        pardakh_qabz2 p = Robolectric.buildActivity(pardakh_qabz2.class, next).setup().get();
        // The pay button checks the balance and the phone, so the wait covers both before the
        // screen is returned.
        TestEnv.until("profile", () -> p.mojodi3 == 50000 && PHONE.equals(p.phone));
        return p;
    }

    @Test
    public void job5_topUpMatchesTheOperatorPaysOnlyThroughAPayingGatewayAndShowsTheReceipt() {
        home_quaneren h = Robolectric.buildActivity(home_quaneren.class).setup().get();
        // balanceText holds the balance as a string once the profile arrives.
        TestEnv.until("profile", () -> "50000".equals(h.balanceText));
        type(h, R.id.eit_phone, "09351234567"); // an Irancell (MTN) number
        ((RadioButton) h.findViewById(R.id.hamrah)).setChecked(true);
        ((RadioButton) h.findViewById(R.id.p10000)).setChecked(true);
        clickGives(h.submitButton, "شماره با اپراطور مطابقت ندارد.");

        ((RadioButton) h.findViewById(R.id.iran)).setChecked(true);
        clickAwaits(h.submitButton, "سیستم موقتاً با مشکل مواجه شده است"); // the unpaid gateway's -91
        // The submit button comes back and no money is taken.
        assertEquals(View.VISIBLE, h.submitButton.getVisibility());
        assertEquals("50000", balance());

        b.gatewayPays = true;
        clickAwaits(h.submitButton, "خرید شارژ با موفقیت انجام شد.");
        // 50000 - 10000 = 40000, and the screen closes with RESULT_OK so that the wallet reloads.
        assertEquals("40000", balance());
        assertTrue(h.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(h).getResultCode());

        List<Map<String, String>> topUps = b.records.get("1");
        // The receipt screen is built from the intent that home_quaneren started.
        Kharid_sucses r = Robolectric.buildActivity(Kharid_sucses.class, shadowOf(h).getNextStartedActivity()).setup().get();
        String shown = ((TextView) r.findViewById(R.id.matn_kharid)).getText().toString();
        // The tracking code shown must match the coding of the newest kind-1 record.
        for (String v : new String[] {"مبلغ: 10000 تومان", "شماره: 09351234567", "کد پیگیری : " + topUps.get(topUps.size() - 1).get("coding"),
                "موجودی جدید: 40000 تومان"}) {
            assertTrue(shown, shown.contains(v));
        }
        // Back from the receipt opens the menu and finishes the receipt.
        r.onBackPressed();
        assertEquals(Menu_solrirex.class.getName(), started(r));
        assertTrue(r.isFinishing());
    }

    @Test
    public void topUpBeforeTheProfileGivesTheBalanceToastAndAFailedReportIsSentAgain() throws InterruptedException {
        b.down = true; // the profile never comes
        home_quaneren early = Robolectric.buildActivity(home_quaneren.class).setup().get();
        TestEnv.until("profile failed", () -> "اتصال اینترنت را برسی کنید .".equals(ShadowToast.getTextOfLatestToast()));
        type(early, R.id.eit_phone, "09351234567");
        ((RadioButton) early.findViewById(R.id.iran)).setChecked(true);
        ((RadioButton) early.findViewById(R.id.p10000)).setChecked(true);
        // With no profile loaded, the balance check fails with NO_MONEY rather than sending
        // anything.
        clickGives(early.submitButton, NO_MONEY);

        b.down = false;
        home_quaneren h = Robolectric.buildActivity(home_quaneren.class).setup().get();
        TestEnv.until("profile", () -> "50000".equals(h.balanceText));
        type(h, R.id.eit_phone, "09351234567");
        ((RadioButton) h.findViewById(R.id.iran)).setChecked(true);
        ((RadioButton) h.findViewById(R.id.p10000)).setChecked(true);
        b.gatewayPays = true;
        h.submitButton.performClick();
        // The loop gives up after ten seconds if the report endpoint is never reached.
        long end = System.currentTimeMillis() + 10_000;
        // The wait goes on until the backend has served the purchase report at least once.
        while (!b.served.contains("/solrirex/dargah/api_sucses_quaneren.php")) {
            assertTrue("report sent", System.currentTimeMillis() < end);
            synchronized (b) {
                b.down = !b.gateway.isEmpty(); // once the gateway has paid, the report meets a network error
            }
            if (b.down) {
                synchronized (b.served) { // the stand-in lists a request before it answers: the error waits for the next idle
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            // A short sleep between polls lets the backend's worker thread move on.
            Thread.sleep(20);
        }
        while (b.answering.get() > 0) { // the report's error is given, and waits on the main looper
            Thread.sleep(20);
        }
        // With the backend back up, the screen sends the report again and its success toast
        // follows.
        b.down = false;
        ShadowToast.reset();
        TestEnv.until("the report sent again", () -> "خرید شارژ با موفقیت انجام شد.".equals(ShadowToast.getTextOfLatestToast()));
        // 50000 - 10000 = 40000, so the balance was charged once even though the report was sent
        // twice.
        assertEquals("40000", balance());
    }

    @Test
    public void chargeSheetChecksTheBalanceAndNumberThenPaysFromTheWallet() {
        // A balance of 15000 makes 20000 too much but leaves 10000 affordable.
        b.users.get(PHONE).put("movjodi", "15000");
        Kifpol k = wallet();
        ChargeBottomSheet s = sheet(k, R.id.btn_sharzh, "quaneren");
        // Appending one character at a time makes the text watcher see each prefix; "0912" selects
        // MCI.
        for (char c : "0912123".toCharArray()) {
            s.phoneInput.append(String.valueOf(c)); // typed: the fourth digit picks the operator
        }
        assertEquals("MCI", s.operatorName);
        assertEquals(1.0f, s.hamrahavalLogo.getAlpha(), 0);
        s.amount20000Text.performClick();
        // 20000 is over 15000, and this is checked before the incomplete seven-digit number is.
        clickGives(s.submitButton, NO_MONEY);
        s.amount10000Text.performClick();
        // 10000 fits the balance, so the number check is reached and rejects the seven digits.
        clickGives(s.submitButton, "شماره موبایل اشتباه است.");

        // The number now has eleven digits, "09121234567".
        s.phoneInput.append("4567");
        b.gatewayPays = true;
        clickAwaits(s.submitButton, "خرید شارژ با موفقیت انجام شد.");
        // 15000 - 10000 = 5000.
        assertEquals("5000", balance());
        // The sheet's payment finishes the wallet with RESULT_OK.
        assertTrue(k.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(k).getResultCode());
    }

    @Test
    public void job6_shopPaymentChecksItsFieldsAndPaysAKnownShop() {
        Kifpol k = wallet();
        PurchaseBottomSheet s = sheet(k, R.id.btn_froshgah, "froshgah");
        // The sheet loads its own profile, so the test waits for its balance field.
        TestEnv.until("profile", () -> s.balance == 50000);
        s.codeEditText.setText("123");
        s.amountEditText.setText("10000");
        // A three-digit code is rejected locally.
        clickGives(s.submitButton, "کد معرف وارد شده اشتباه است.");
        s.codeEditText.setText("54321");
        s.amountEditText.setText(""); // empty: the minimum message, not a crash
        clickGives(s.submitButton, "حداقل مبلغ 10,000 تومان می باشد.");
        s.amountEditText.setText("60000");
        // 60000 is over the 50000 balance.
        clickGives(s.submitButton, NO_MONEY);

        s.codeEditText.setText("99999");
        s.amountEditText.setText("10000");
        // The code 99999 passes the local checks, but the backend does not know it, so the toast
        // comes from the reply.
        clickAwaits(s.submitButton, "کد معرف وارد شده در سامانه وجود ندارد.");
        s.codeEditText.setText("54321");
        // 54321 is a shop the backend knows, so the payment goes through.
        clickAwaits(s.submitButton, "درخواست شما با موفقیت ثبت شد.");
        // 50000 - 10000 = 40000, and the sheet then opens the menu.
        assertEquals("40000", balance());
        assertEquals(Menu_solrirex.class.getName(), started(k));
    }
}
