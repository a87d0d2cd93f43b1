/*
 * Shows the top-level benefit categories as a list and opens a tabbed benefits screen for the
 * category that was picked. The adapter gets the display height in pixels and reports each click
 * as an Integer entry. itemClicked passes that entry to BenefitsTabFragment.newInstance and hands
 * the result to MainActivity as the new content.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.activity.AboutLocationActivity;
import com.ixberia.guestcard.ui.activity.MainActivity;
import com.ixberia.guestcard.ui.adapter.BenefitMainAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.util.SystemHelper;

public class BenefitMainFragment extends ScrollingFragment implements OnItemClickListenerAdapter.OnItemClickListener<Integer, BenefitMainAdapter.ViewHolder> {

    protected RecyclerView recyclerView;

    private BenefitMainAdapter adapter;

    public static BenefitMainFragment newInstance() {
        return new BenefitMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_benefits_main, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 1, 0));

        // Created once per fragment instance and then attached to each new RecyclerView.
        if(adapter == null) {
            adapter = new BenefitMainAdapter(
                    this,
                    SystemHelper.getDisplayMetrics(getContext()).heightPixels);
        }
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Launches AboutLocationActivity every time this fragment starts, including when the user
        // returns to it from another screen.
        AboutLocationActivity.startActivity(getActivity());
    }

    @Override
    public void scrollUp() {
        // scrollUp may be called before onCreateView has created the list.
        if(recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * The cast requires the host activity to be a MainActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public void itemClicked(Integer entry, BenefitMainAdapter.ViewHolder viewHolder, int position) {
        ((MainActivity) getActivity()).setContentFragment(BenefitsTabFragment.newInstance(entry));
    }
}
