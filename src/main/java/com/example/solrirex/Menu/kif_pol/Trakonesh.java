/*
 * Lists the user's wallet transactions for one category chosen in a spinner. When spinner entry 1
 * to 5 is selected, the progress bar is shown and a Volley GET that expects a JSON array is
 * queued, keyed by the phone stored in preferences and a category code. Each category has its own
 * pair of success and failure handlers. Both get the progress bar, and the success handler also
 * gets a listener that reaches this activity through TransactionsLoader or Loader. The progress
 * bar is looked up after the listener is attached, which works because the listener touches it
 * only when a selection arrives.
 */
package com.example.solrirex.Menu.kif_pol;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.example.solrirex.R;

import app.transaction.EmptyResultCallback;
import app.transaction.TransactionsLoadCallback;
import app.transactions.ErrorResponseHandler;
import app.transactions.TransactionsResponseHandler;
import app.transactions.ui.LoadFailureHandler;
import app.transactions.ui.TransactionsLoadHandler;

import sharzhuser.SharzhuserAdapter;
import sharzhuser.SharzhuserErrorHandler;
import sharzhuser.SharzhuserFetcher;
import sharzhuser.SharzhuserResponseHandler;

import trakonesh.TrakoneshAdapter;
import trakonesh.TrakoneshErrorHandler;
import trakonesh.TrakoneshFetcher;
import trakonesh.TrakoneshResponseHandler;

import util.RequestQueues;

public class Trakonesh extends AppCompatActivity {
    public SharedPreferences prefs = null;

    public ProgressBar progressBar;

    /**
     * Spinner position of the latest selection, written at the start of each onItemSelected before
     * any branch tests it.
     */
    public int selectedIndex;


    public SharzhuserAdapter sharzhuserAdapter;
    public app.transactions.TransactionAdapter transactionAdapter;
    public TrakoneshAdapter trakoneshAdapter;
    public app.transaction.TransactionAdapter shopAdapter;
    public app.transactions.ui.TransactionAdapter charityAdapter;
    public RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trakonesh);


        prefs = getSharedPreferences("", MODE_PRIVATE);
        prefs.edit();
        // Stored phone number, or "0" when none is saved. It is captured once here, so every
        // request this screen sends uses the value read at creation.
        String phone = prefs.getString("phone", "0");



        Spinner spinner=findViewById(R.id.type_factor);

        TextView back= findViewById(R.id.back_kif_3);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Position 0 is the prompt entry and positions 1 to 5 are the categories. The branches
        // below key on position, not label text, so reordering this array changes which endpoint
        // each label loads.
        String[] items = new String[]{"انتخاب  تراکنش","خرید شارژ","پرداخت قبض","کمک به خیریه" ,"برداشت از کیف پول","خرید از فروشگاه"};

        ArrayAdapter adapter = new ArrayAdapter<>(this,R.layout.onespiner, items);
        adapter.setDropDownViewResource(R.layout.twospiner1);

        //Setting the ArrayAdapter data on the Spinner
        spinner.setAdapter(adapter);


        // No branch handles position 0, so selecting the prompt entry, including when the spinner
        // reports it after first layout, queues nothing and leaves the progress bar as it is.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                selectedIndex = position;

                    // The branches test distinct positions, so at most one request is queued per
                    // selection. Entries 1, 2, 3 and 5 call one script and differ only in the code
                    // parameter.
                    if (selectedIndex == 1 ) {
                        progressBar.setVisibility(View.VISIBLE);
                        SharzhuserFetcher sharzhuserFetcher = new SharzhuserFetcher(Trakonesh.this);
                        String url = "https://www.backend.example/solrirex/get_sharzhuser_qabz_kheyriye.php?code=1&phone="+phone;
                        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                                new SharzhuserResponseHandler(progressBar, new TrakoneshFetchListener(new TransactionsLoader(Trakonesh.this)) {
                                }),
                                new SharzhuserErrorHandler(sharzhuserFetcher, progressBar));
                        // Timeout 10 s, one retry, backoff multiplier 1. Volley adds the current
                        // timeout times the multiplier, so the retry waits 20 s. The other
                        // branches use the same policy.
                        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000,1,1F));
                        // Queued on the queue RequestQueues returns for the fetcher's context, the
                        // same fetcher the error handler receives.
                        RequestQueues.of(sharzhuserFetcher.context).add(jsonArrayRequest);

                    }

                if (selectedIndex == 2) {
                    progressBar.setVisibility(View.VISIBLE);
                    app.transactions.TransactionFetcher transactionFetcher = new app.transactions.TransactionFetcher(Trakonesh.this);
                    String url = "https://www.backend.example/solrirex/get_sharzhuser_qabz_kheyriye.php?code=2&phone="+phone;
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                            new TransactionsResponseHandler(progressBar, new TrakoneshFetchListener(new TransactionsLoader(Trakonesh.this)) {
                            }),
                            new ErrorResponseHandler(transactionFetcher, progressBar));
                    jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1F));
                    RequestQueues.of(transactionFetcher.context).add(jsonArrayRequest);
                }
                // Unlike branches 1, 2 and 4, this one wraps its loader in
                // TransactionsLoader.LoadCallback, which implements
                // app.transactions.ui.ContextHolder.LoadListener.
                if (selectedIndex == 3) {
                    progressBar.setVisibility(View.VISIBLE);
                    app.transactions.ui.ContextHolder transactionFetcher = new app.transactions.ui.ContextHolder(Trakonesh.this);
                    String url = "https://www.backend.example/solrirex/get_sharzhuser_qabz_kheyriye.php?code=3&phone="+phone;
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                            new TransactionsLoadHandler(progressBar, new TransactionsLoader.LoadCallback(new TransactionsLoader(Trakonesh.this)) {
                            }),
                            new LoadFailureHandler(transactionFetcher, progressBar));
                    jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1F));
                    RequestQueues.of(transactionFetcher.context).add(jsonArrayRequest);
                }
                if (selectedIndex == 4) {
                    progressBar.setVisibility(View.VISIBLE);
                    TrakoneshFetcher trakonesh = new TrakoneshFetcher(Trakonesh.this);
                    // This branch calls a different script and sends the phone as the code
                    // parameter, with no category code.
                    String url = "https://backend.example/solrirex/get_trakonesh.php?code="+phone;
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                            new TrakoneshResponseHandler(progressBar, new TrakoneshFetchListener(new TransactionsLoader(Trakonesh.this)) {
                            }),
                            new TrakoneshErrorHandler(trakonesh, progressBar));
                    jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1F));
                    RequestQueues.of(trakonesh.context).add(jsonArrayRequest);
                }
                // The shop branch uses Loader and Loader.ResultListener, which implements
                // app.transaction.ContextHolder.ContextListener, in place of TransactionsLoader.
                if (selectedIndex == 5) {
                    progressBar.setVisibility(View.VISIBLE);
                    app.transaction.ContextHolder transactionFetcher = new app.transaction.ContextHolder(Trakonesh.this);
                    String url = "https://www.backend.example/solrirex/get_sharzhuser_qabz_kheyriye.php?code=5&phone="+phone;
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                            new TransactionsLoadCallback(progressBar, new Loader.ResultListener(new Loader(Trakonesh.this)) {
                            }),
                            new EmptyResultCallback(transactionFetcher, progressBar));
                    jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1F));
                    RequestQueues.of(transactionFetcher.context).add(jsonArrayRequest);
                }


        }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });

        // Assigned after the spinner listener is registered. The listener dereferences progressBar
        // only inside onItemSelected, which the spinner delivers after onCreate returns.
        progressBar=findViewById(R.id.pro_tra);
        progressBar.setVisibility(View.INVISIBLE);

        recyclerView=findViewById(R.id.recymain_tra);

    }

    /** The spinner's listener as the list handlers reach the screen through it ({@code screen}). */
    public static class TransactionsLoader {
        public final Trakonesh screen;

        public TransactionsLoader(Trakonesh screen) {
            this.screen = screen;
        }

        /** The charity list's listener: its handler shows the rows on {@code loader.screen}. */
        public static class LoadCallback implements app.transactions.ui.ContextHolder.LoadListener {
            /**
             * Set once at construction; the charity branch builds a fresh TransactionsLoader and
             * LoadCallback on each selection.
             */
            public final TransactionsLoader loader;

            public LoadCallback(TransactionsLoader loader) {
                this.loader = loader;
            }
        }
    }

    /** The same spinner listener, under the name the shop list's handler uses ({@code host}). */
    public static class Loader {
        public final Trakonesh host;

        public Loader(Trakonesh screen) {
            host = screen;
        }

        /** The shop list's listener: its handler shows the rows on {@code parent.host}. */
        public static class ResultListener implements app.transaction.ContextHolder.ContextListener {
            /**
             * Set once at construction; the shop branch builds a fresh Loader and ResultListener
             * on each selection.
             */
            public final Loader parent;

            public ResultListener(Loader loader) {
                parent = loader;
            }
        }
    }
    }
