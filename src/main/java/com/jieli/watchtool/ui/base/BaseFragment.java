/*
 * Shows one child fragment at a time inside a container, creating it by reflection from its class
 * name or reusing the instance already tagged with that name.
 */
package com.jieli.watchtool.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 基Fragment
 */
public abstract class BaseFragment extends Fragment {
    protected final String tag = getClass().getSimpleName();

    public void replaceFragment(int layoutId,
                                String fragmentName,
                                Bundle bundle){
        Fragment fragment;
        FragmentManager manager = getChildFragmentManager();
        // The class name is also the tag, so repeat calls reuse the earlier instance; if
        // reflection fails, fragment stays null and nothing changes.
        fragment = manager.findFragmentByTag(fragmentName);
        if (null == fragment && null != fragmentName){
            try {
                Class<?> fragmentClass = Class.forName(fragmentName);
                fragment = (Fragment) fragmentClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (fragment != null){
            FragmentTransaction transaction = manager.beginTransaction();
            // Every child is hidden first, including the target, which the final show makes
            // visible again.
            for (Fragment f : manager.getFragments()) {
                transaction.hide(f);
            }
            if (!fragment.isAdded())
                    transaction.add(layoutId, fragment, fragmentName);
            if (null != bundle) {
                fragment.setArguments(bundle);
            }
            transaction.show(fragment).commitAllowingStateLoss();
        }
    }
}
