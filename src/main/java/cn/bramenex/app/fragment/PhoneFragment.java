/*
 * Shows the phone layout through its binding and adds no behaviour of its own beyond the base
 * fragment setup.
 */
package cn.bramenex.app.fragment;

import android.os.Bundle;

import cn.bramenex.app.databinding.FragmentPhoneBinding;
import cn.bramenex.common.base.BaseFragment;

public class PhoneFragment extends BaseFragment<FragmentPhoneBinding> {


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



}
