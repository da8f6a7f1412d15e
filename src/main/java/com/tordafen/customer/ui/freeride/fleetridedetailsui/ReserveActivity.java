/*
 * Booking form for one ride. It takes c_id, u_id and back_id from the intent extras that
 * FleetRideDetails puts. On each button tap it shows the progress dialog and builds a
 * FreeRideDetalisPData with the typed name, phone, the logged-in user name and the three ids, then
 * calls fetchData. The result comes back through FreeRideDetalisShowData, which closes the dialog
 * and finishes only on rescode 200.
 */
package com.tordafen.customer.ui.freeride.fleetridedetailsui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.freerideentity.FreeRideDetalisEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.freeride.fleetridedetailsui.presenter.FreeRideDetalisPData;
import com.tordafen.customer.ui.freeride.fleetridedetailsui.view.FreeRideDetalisShowData;

public class ReserveActivity extends BaseActivity implements FreeRideDetalisShowData {

  @BindView(R.id.reser_name_et) EditText name;
  @BindView(R.id.reser_tel_et) EditText tel;
  @BindView(R.id.reser_btn) Button button;
  String c_id = "",u_id="",back_id="";
  @Override
  protected void initView() {
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.reserveactivity_layout);
    ButterKnife.bind(ReserveActivity.this);
    Bundle bundle = getIntent().getExtras();
    // getString returns null for any key the launching intent did not put.
    c_id = bundle.getString("c_id");
    u_id = bundle.getString("u_id");
    back_id = bundle.getString("back_id");
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The dialog is dismissed only in FreeRideDetalisShowData.
        dialog.setMessage("请求中...").show();
        // Name and phone are read at tap time, so what is sent is whatever the fields hold then.
        // Each tap creates a new FreeRideDetalisPData.
        FreeRideDetalisPData freeRideDetalisPData = new FreeRideDetalisPData(ReserveActivity.this,
            name.getText().toString(), tel.getText().toString(), UserManage.getInstance().getUserInfo(ReserveActivity.this).getUserName(),c_id,u_id,back_id);
        freeRideDetalisPData.fetchData();
      }
    });
  }

  @Override
  public void FreeRideDetalisShowData(FreeRideDetalisEntity freeRideDetalisEntity) {
    dialog.dismiss();
    // Only rescode 200 counts as success and closes the screen. Any other code shows the failure
    // toast and leaves the form open for another attempt.
    if(freeRideDetalisEntity.getRescode() == 200){
        Toast.makeText(ReserveActivity.this,"预定成功",Toast.LENGTH_SHORT).show();
        finish();
    }else{
      Toast.makeText(ReserveActivity.this,"预定失败",Toast.LENGTH_SHORT).show();
    }
  }
}
