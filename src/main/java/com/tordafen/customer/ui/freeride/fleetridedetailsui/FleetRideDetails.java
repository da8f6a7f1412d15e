/*
 * Shows one ride picked from the list. It reads the serialized entity and the position from the
 * launching intent and fills the bound text views from that entry. It also copies the entry's
 * c_id, u_id and order id. When the booking button is tapped, those three ids go to
 * ReserveActivity and this screen finishes. ButterKnife.bind and the entity read must both come
 * before carxiangqing, because it writes to the bound views and indexes into the entity's list.
 */
package com.tordafen.customer.ui.freeride.fleetridedetailsui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.freerideentity.FreeRideEntity;

public class FleetRideDetails extends BaseActivity {

  @BindView(R.id.keche) TextView keche;
  @BindView(R.id.chepai) TextView chepai;
  @BindView(R.id.seatings) TextView seatings;
  @BindView(R.id.details_chufadi) TextView chufadi;
  @BindView(R.id.details_mudidi) TextView mudidi;
  @BindView(R.id.details_lianxiren) TextView lianxiren;
  @BindView(R.id.details_lianxidianhua) TextView lianxidianhua;
  @BindView(R.id.details_zuchejiage) TextView zuchejiage;
  @BindView(R.id.details_facheshijian) TextView facheshijian;
  @BindView(R.id.yuding_btn) Button button;
  FreeRideEntity freeRideEntity;
  /**
   * These stay empty until carxiangqing copies them from the chosen entry. back_id receives the
   * entry's order id.
   */
  String c_id = "",u_id="",back_id="";
  @Override
  protected void initView() {
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fleetridedetails_layout);
    // Fills the @BindView fields through FleetRideDetails_ViewBinding. Until this runs they are
    // null.
    ButterKnife.bind(FleetRideDetails.this);
    freeRideEntity = (FreeRideEntity) getIntent().getSerializableExtra("freeRideEntity");
    initBack();
    initTitle(R.string.cheliangxiangqing);
    // Must run before the button can be tapped, so the ids it forwards are already set.
    carxiangqing();
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(FleetRideDetails.this, ReserveActivity.class);
        intent.putExtra("c_id",c_id);
        intent.putExtra("u_id",u_id);
        intent.putExtra("back_id",back_id);
        startActivity(intent);
        // Finishing here removes the details screen from the back stack. Leaving ReserveActivity
        // then goes past this screen.
        finish();
      }
    });
  }
  /**
   * Shows the row whose "position" opened this screen.
   */
  private void carxiangqing(){
      // If the extra is missing, the position falls back to 0, the first entry.
      int position = getIntent().getIntExtra("position", 0);
      keche.setText(freeRideEntity.getList().get(position).getBrand());
      chepai.setText(freeRideEntity.getList().get(position).getPlatenumber());
      seatings.setText(freeRideEntity.getList().get(position).getSeating());
      chufadi.setText(freeRideEntity.getList().get(position).getStartaddress());
      mudidi.setText(freeRideEntity.getList().get(position).getEndaddress());
      lianxiren.setText(freeRideEntity.getList().get(position).getLinkman());
      lianxidianhua.setText(freeRideEntity.getList().get(position).getPhone());
      zuchejiage.setText(freeRideEntity.getList().get(position).getPrice());
      facheshijian.setText(freeRideEntity.getList().get(position).getStarttime());
      c_id = freeRideEntity.getList().get(position).getC_id();
      u_id = freeRideEntity.getList().get(position).getU_id();
      // The order id is kept under the name back_id, the name ReserveActivity and the API request
      // use for it.
      back_id = freeRideEntity.getList().get(position).getOrder_id();
  }
}
