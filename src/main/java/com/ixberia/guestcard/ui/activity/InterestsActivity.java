/*
 * Lists interests the user can select and passes every change to a view model. onCreate obtains
 * the view model, starts remote loading and observes the interest list. The first non-null list
 * creates the adapter and sets up the RecyclerView, later lists only replace the adapter's items,
 * and a null list closes the screen. A tap while online toggles the item's checkbox and selection
 * flag and sends a copy of the whole list; a tap while offline only shows a toast. Going back
 * reports REQUEST_CODE as the result, which LoginActivity checks in onActivityResult.
 */
package com.ixberia.guestcard.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.interest.Interest;
import com.ixberia.guestcard.ui.adapter.InterestsAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.InterestViewModel;
import com.ixberia.guestcard.util.SystemHelper;
import com.ixberia.guestcard.util.ToastUtil;

import java.util.ArrayList;

public class InterestsActivity extends CalligraphyActivity implements
        OnItemClickListenerAdapter.OnItemClickListener<Interest, InterestsAdapter.ViewHolder>
{

    /**
     * Used both as the request code for launching this screen and as the result code set on back.
     */
    public static final int REQUEST_CODE = 858;

    private InterestViewModel viewModel;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    private InterestsAdapter adapter;


    /**
     * Use this variant when the caller expects a result; startActivity below launches without one.
     */
    public static void startActivityForResult(final Activity activity) {
        final Intent intent = new Intent(activity, InterestsActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void startActivity(final Context context) {
        final Intent intent = new Intent(context, InterestsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Every menu item, whatever its id, behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_interests, menu);
        return true;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_interests);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        viewModel = new ViewModelProvider(this).get(InterestViewModel.class);
        // Remote loading starts on every onCreate, including after the activity is recreated.
        viewModel.loadRemote(this);

        viewModel.getInterests().observe(this,
                interests -> {
                    if (interests == null) {
                        finish();
                    } else {
                        // The null check makes sure the layout manager and the decoration are set
                        // up only once; later emissions reuse the existing adapter.
                        if (adapter == null) {
                            adapter = new InterestsAdapter(interests, this);
                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.setItems(interests);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always reports REQUEST_CODE as the result code, whatever was selected.
        setResult(REQUEST_CODE);
    }

    @Override
    public void itemClicked(final Interest item, final InterestsAdapter.ViewHolder viewHolder,
            final int position) {
        // Selections change only while online; offline taps leave both the checkbox and the list
        // untouched.
        if (SystemHelper.isOnline(this)) {
            viewHolder.getCheckbox().toggle();
            adapter.getItems().get(position).setSelected(!item.isSelected());
            // A copy of the whole item list, with every selection flag, is handed to the view
            // model, so a refill of the adapter's list can't change it while it is sent.
            viewModel.setSelectedInterests(new ArrayList<>(adapter.getItems()));
        } else {
            ToastUtil.showToast(this, R.string.no_internet_error, Toast.LENGTH_SHORT);
        }
    }
}
