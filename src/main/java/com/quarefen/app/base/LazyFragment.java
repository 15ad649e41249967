package com.quarefen.app.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A fragment that loads its data once, the first time it is both created and shown to the user
 * (a page of a ViewPager becomes visible only when the user reaches it).
 */
public abstract class LazyFragment extends Fragment {

    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;

    /** Loads the fragment's data; called once, when the fragment is first shown. */
    public abstract void fetchData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        // A fragment outside a ViewPager never gets setUserVisibleHint: its hint stays true.
        isVisibleToUser = getUserVisibleHint();
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    private void prepareFetchData() {
        if (isVisibleToUser && isViewInitiated && !isDataInitiated) {
            isDataInitiated = true;
            fetchData();
        }
    }
}
