/*
 * Loads one kind of content list from the library API and shows it as full-width rows; a tap opens
 * the detail screen with the item's nid. onCreate sets up the RecyclerView and then enqueues the
 * request that getUrl builds. Retrofit's callback calls showContents, which gets its adapter from
 * createAdapter and routes taps to openContent. Subclasses set kind and detailActivity in their
 * constructors, which run before onCreate, and override these hooks.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.adapter.EbookAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// E-books in the order that KEY_BUNDLE_TYPE_ACTION names; the other lists and the detail screens build on it
public class ListEbookActivity extends AppCompatActivity implements Constant {
    /**
     * getClass gives the runtime subclass, so each screen logs under its own full class name.
     */
    private final String TAG = getClass().getName();
    protected String kind = "ebooks";
    protected Class<?> detailActivity = BookDetailActivity.class;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);

        // getUrl returns an absolute URL, which Retrofit uses as is for an @Url argument, so this
        // base only satisfies the builder's need for a base ending in a slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BASE_URL + "api/").addConverterFactory(GsonConverterFactory.create()).build();
        retrofit.create(MyServices.class).getContents(getUrl()).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // A non-2xx code, or a body whose result is false, is only logged, and the empty
                // RecyclerView stays on screen.
                if (response.isSuccessful() && response.body().isResult()) {
                    showContents(response.body().getOutput());
                } else {
                    Log.d(TAG, "Request " + kind + " data unsuccessful : " + response.code());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request " + kind + " data fail : " + t);
            }
        });
    }

    protected String getUrl() {
        String url = BASE_URL + "api//get_" + kind + ".json?uid=" + Utils.getUid();
        // String.valueOf turns a missing extra into the text null, so startsWith is never called
        // on null, and the plain URL is used.
        String action = String.valueOf(getIntent().getStringExtra("KEY_BUNDLE_TYPE_ACTION"));
        // An action starting with popular sorts by bestsellers and one starting with rec by
        // recommend; any other action, such as new_ebook, adds no orderby.
        if (action.startsWith("popular")) {
            return url + "&orderby=ib.field_bestsellers_value";
        }
        return action.startsWith("rec") ? url + "&orderby=recommend" : url;
    }

    protected EbookAdapter createAdapter(ArrayList<Content> contents) {
        return new EbookAdapter(this, contents, 1);
    }

    protected void showContents(ArrayList<Content> contents) {
        EbookAdapter adapter = createAdapter(contents);
        recyclerView.setAdapter(adapter);
        // The listener is set after setAdapter. Because EbookAdapter reads the listener only on a
        // tap, rows bound before this line still respond.
        adapter.setItemClickListener((view, content) -> openContent(content));
    }

    protected void openContent(Content content) {
        startActivity(new Intent(this, detailActivity).putExtra("KEY_BUNDLE_NID", content.getNid()));
    }
}
