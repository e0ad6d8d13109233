/*
 * Gives a ViewPager one fragment page per banner, passing only the banner's title to each page
 * through its arguments bundle. The FragmentStatePagerAdapter base calls getItem when a page is
 * needed and restores saved pages with their arguments. For that reason BannerFragment reads the
 * title back from getArguments rather than from a field.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ilovelibrary.v3.patch1.abst.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class PagerBannerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Banner> banners;

    public PagerBannerAdapter(FragmentManager fm, int behavior, ArrayList<Banner> banners) {
        super(fm, behavior);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // The key "title" must match the one BannerFragment reads.
        arguments.putString("title", banners.get(position).getTitle());
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    // A banner's page: no art is given, so its title on an item's plain colorMain block
    public static class BannerFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The cast requires item_content's root view to be a TextView; the title is the only
            // content set.
            TextView view = (TextView) inflater.inflate(R.layout.item_content, container, false);
            view.setText(getArguments().getString("title"));
            return view;
        }
    }
}
