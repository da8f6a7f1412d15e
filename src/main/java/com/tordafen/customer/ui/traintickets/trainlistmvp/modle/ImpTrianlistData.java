/*
 * Queries trains between two stations on one date through the shared Retrofit client. The three
 * setter-filled strings go to TrainlistApiServer.getData in start, end, time order. The call runs
 * on the io scheduler, and the typed Observer receives the TrainlistEntity on the Android main
 * thread.
 */
package com.tordafen.customer.ui.traintickets.trainlistmvp.modle;

import com.tordafen.customer.entity.trainlist.TrainlistEntity;
import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.traintickets.TrainlistApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the train search; origin code, destination code and date must be set before
 * BaoJiaLoadData runs.
 */
public class ImpTrianlistData implements BaoJiaLoadData {

    private String start;
    private String end;
    private String time;


    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    @Override
    public void BaoJiaLoadData(Observer<TrainlistEntity> observer) {
        // The fields are read when this runs, so each call sends the current values; swapping
        // start and end searches the reverse direction.
        RetrofitManager.getInstance().getNetControl()
                .create(TrainlistApiServer.class)
                .getData(getStart(), getEnd(), getTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
