/*
 * Shows the store layout and opens the order form from its channel entry. onCreateView inflates
 * fragment_store and binds the click, onDestroyView releases the binding, and a tap on llChannel
 * starts OrderActivity with type 2.
 */
package com.lemon.member.UI.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lemon.member.R;
import com.lemon.member.UI.Activity.OrderActivity;

public class StoreFragment extends Fragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView. Unbinding drops the click listener and the references
        // to the old view when the view is destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.llChannel)
    void onChannel() {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        // This sends the same type value, 2, that MainActivity's channel entries send, as
        // MainActivityTest checks.
        intent.putExtra("type", 2);
        startActivity(intent);
    }
}
