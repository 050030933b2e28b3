/*
 * Renames a family member by sending the typed name, together with the relation id, through
 * FamilyViewModel.familyEdit, then popping back on success. setId must be called before the view
 * is set up, because onActivityCreated shows the name passed in. When the renamed member is the
 * logged-in user, the cached user data is also updated in memory and saved as JSON through MySP.
 */
package cn.bramenex.app.fragment.family;

import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.databinding.FragmentFamilyEditNameBinding;
import cn.bramenex.app.net.request.FamilyEditRequest;
import cn.bramenex.app.net.response.LoginResponse;
import cn.bramenex.app.viewmodel.FamilyViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.helper.ClearBtnHelper;
import cn.bramenex.common.utils.HideSoftInputUtil;

public class FamilyEditNameFragment extends BaseFragment<FragmentFamilyEditNameBinding> {

    /**
     * Compared with the logged-in user's custId to decide whether the cached profile needs the new
     * name.
     */
    private long custId;

    /**
     * id goes into the edit request, name is shown as the current value, and custId selects the
     * profile-update case.
     */
    public void setId(long id, String name, long custId) {
        this.id = id;
        this.name = name;
        this.custId = custId;
    }

    private long id;
    private String name;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ClearBtnHelper.bind(binding.etName, binding.clearName);
        binding.tvName.setText(name);
        binding.btnSave.setOnClickListener(v -> {
            // The field's text is sent exactly as typed, and this local variable shadows the name
            // field.
            String name = binding.etName.getText().toString();
            FamilyEditRequest request = new FamilyEditRequest();
            request.setId(id + "");
            request.setCustName(name);
            familyViewModel.familyEdit(request);
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private FamilyViewModel familyViewModel;

    @Override
    protected void initViewModel() {
        familyViewModel = new FamilyViewModel();
        familyViewModel.familyEditResponse.observe(this, response -> {
            showToast("修改成功");
            // Only renaming yourself changes the cached profile, since the cached profile holds
            // only the logged-in user.
            if (custId == Constants.getUserData().getCustInfo().getCustId()) {
                String name = binding.etName.getText().toString();
                LoginResponse.DataBean data = Constants.getUserData();
                data.getCustInfo().setCustName(name);
                // Updating the in-memory copy and then the JSON stored by MySP keeps both sources
                // of user data in agreement.
                Constants.setUserData(data);
                String str = Constants.gson.toJson(data);
                MySP.setUserData(str);
            }
            getBaseActivity().popBackStack();
        });
        familyViewModel.error.observe(this, this::onError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard that editing may have left open.
        HideSoftInputUtil.hideSoftInput(getBaseActivity());
    }
}
