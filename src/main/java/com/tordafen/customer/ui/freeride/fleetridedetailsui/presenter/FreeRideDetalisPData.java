/*
 * Presenter for the free-ride detail screen. The constructor copies the six query values into its
 * ImpFreerideDetalisLoadData model and wraps this presenter in a BaseObserver. fetchData hands
 * that observer to the model, and the two DataCallBack methods forward a result to the
 * FreeRideDetalisShowData view. Construction has to come first, since fetchData relies on both the
 * observer and the copied values.
 */
package com.tordafen.customer.ui.freeride.fleetridedetailsui.presenter;

import android.util.Log;

import com.tordafen.customer.entity.freerideentity.FreeRideDetalisEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.freeride.fleetridedetailsui.modle.ImpFreerideDetalisLoadData;
import com.tordafen.customer.ui.freeride.fleetridedetailsui.view.FreeRideDetalisShowData;

public class FreeRideDetalisPData implements DataCallBack<FreeRideDetalisEntity> {

    FreeRideDetalisShowData iShowData;
    BaseObserver<FreeRideDetalisEntity> observer;
    ImpFreerideDetalisLoadData impLoadData = new ImpFreerideDetalisLoadData();

    public FreeRideDetalisPData(FreeRideDetalisShowData iShowData, String name, String tel, String username, String c_id,String u_id,String b_id) {
        this.iShowData = iShowData;
        observer = new BaseObserver<>(this);
        impLoadData.setName(name);
        impLoadData.setTel(tel);
        impLoadData.setUsername(username);
        impLoadData.setC_id(c_id);
        impLoadData.setU_id(u_id);
        impLoadData.setBack_id(b_id);

    }

    public void fetchData() {
        if (impLoadData != null)
            impLoadData.FreeRideDetalisLoadData(observer);
    }

    @Override
    public void netCallbackOK(FreeRideDetalisEntity freeRideDetalisEntity) {
        iShowData.FreeRideDetalisShowData(freeRideDetalisEntity);
    }

    @Override
    public void netCallbackError(Throwable e) {
        // The view is told as of an answer without rescode 200: the booking failed.
        Log.e(getClass().getSimpleName(), e.toString());
        // The view still gets a call on error, but with a freshly built entity whose fields keep
        // their defaults, so the view has to cope with that empty object.
        iShowData.FreeRideDetalisShowData(new FreeRideDetalisEntity());
    }
}
