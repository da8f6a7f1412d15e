/*
 * Pending-signature tab, plus the PDF download shared with the signed tab. Refresh, binding and
 * result handling follow the same path as FinishFragment, except that this list shows the entity's
 * Weiqian names. A tapped name goes to download, which makes sure the folder under external
 * storage exists, refuses any name whose resolved path leaves that folder, and passes the remote
 * URL and local path to downloadFile. downloadFile runs the xUtils GET, which saves to that path
 * and reports progress, failure and success through a dialog and toasts.
 */
package com.tordafen.customer.ui.hetonglist.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseFragment;
import com.tordafen.customer.entity.hetonglist.HeTongListEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.hetonglist.adapter.WeiQianListAdapter;
import com.tordafen.customer.ui.hetonglist.presenter.HetongListPData;
import com.tordafen.customer.ui.hetonglist.view.HetongListShow;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

import java.io.File;
import java.io.IOException;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 等待签署
 */
public class WritingFragment extends BaseFragment implements HetongListShow {
    /**
     * Unused here; downloads go to dirName().
     */
    private static final String BASE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;

    WeiQianListAdapter weiQianListAdapter;

    /**
     * The trailing slash lets callers append a file name directly, as in dirName() + name.
     */
    static String dirName() {
        return Environment.getExternalStorageDirectory() + "/NrBuspdf/";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.hetonglist_layout_fragment, null);
        ButterKnife.bind(this, v);
        swip();
        return v;
    }

    /**
     * 刷新数据
     */
    private void swip() {

        //设置刷新
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        //设置延时
        swipeToLoadLayout.setRefreshCompleteDelayDuration(100);
        // The refresh header shows at once; the list request is made only from onRefresh, since
        // lazyLoad does nothing.
        swipeToLoadLayout.setRefreshing(true);
        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull builds a fresh presenter for the current user with the same arguments
                // as the signed tab; the two tabs differ only in which list of the entity they
                // read.
                new HetongListPData(getActivity(), WritingFragment.this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
            }
        });
        //上拉加载
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.setLoadingMore(false);
            }
        });

    }


    @Override
    protected void lazyLoad() {


    }

    @Override
    public void HetongListShow(final HeTongListEntity heTongListEntity) {
        swipeToLoadLayout.setRefreshing(false);
        weiQianListAdapter = new WeiQianListAdapter(getActivity(), heTongListEntity);

        // On any other rescode the RecyclerView keeps its earlier adapter, and the adapter built
        // above lives only in the field.
        if (heTongListEntity.getRescode() == 200) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(weiQianListAdapter);
        }
        weiQianListAdapter.setOnDataClickListener(new WeiQianListAdapter.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View v) {
                download(WritingFragment.this, heTongListEntity.getList().getWeiqian().get(position));
            }
        });
    }

    /**
     * Downloads the contract PDF of that name into the one folder; FinishFragment downloads the
     * signed ones the same way.
     */
    static void download(Fragment fragment, String name) {
        // mkdir creates only the last folder, so this step relies on the external storage root
        // already existing.
        File dir = new File(dirName());
        // 判断文件夹是否存在,如果不存在就创建,否则不创建
        if (!dir.exists()) {
            // 通过file的mkdir()方法创建文件夹
            dir.mkdir();
        }
        File target = new File(dirName() + name);
        // Example with root /sdcard: the name a.pdf resolves to /sdcard/NrBuspdf/a.pdf and passes,
        // while ../b.pdf resolves to /sdcard/b.pdf and is refused with the failure toast before
        // any request is made.
        if (!isInsideDir(dir, target)) {
            Toast.makeText(fragment.getActivity(), "下载失败，请检查网络和SD卡", Toast.LENGTH_SHORT).show();
            return;
        }
        // The same server name becomes the URL suffix and the file name under dirName(); an
        // existing file with that name is written over.
        downloadFile(fragment, "http://www.bus-app.example/wx/pdf/" + name, dirName() + name);
    }


    private static boolean isInsideDir(File dir, File file) {
        try {
            // The separator is appended so that a sibling such as NrBuspdf2 cannot pass the prefix
            // test, and the folder itself, which has no trailing separator, does not count as
            // inside. Canonical paths resolve .. segments and links before the comparison; if
            // resolving fails, the file is treated as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private static void downloadFile(final Fragment fragment, String url, String path) {
        // A new dialog is made for each download. The toasts use the application, so they still
        // show once the user has left the list; the dialog is touched only while the fragment has
        // its activity.
        final Context context = fragment.getActivity().getApplicationContext();
        final ProgressDialog progressDialog = new ProgressDialog(fragment.getActivity());
        RequestParams entity = new RequestParams(url);
        //下载文件的保存路径
        entity.setSaveFilePath(path);
        x.http().get(entity, new Callback.ProgressCallback<File>() {
            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                arg0.printStackTrace();
                // This failure toast is the same one download shows for a refused name.
                Toast.makeText(context, "下载失败，请检查网络和SD卡", Toast.LENGTH_SHORT).show();
                if (fragment.getActivity() != null) progressDialog.dismiss();
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onLoading(long total, long current, boolean arg2) {
                // Progress that arrives after the fragment has lost its activity is dropped rather
                // than touching the dialog.
                if (fragment.getActivity() == null) return;
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMessage("亲，努力下载中。。。");
                // show() runs on every progress event; the first call opens the dialog and later
                // calls keep it visible.
                progressDialog.show();
                // Byte counts are cast to int for the bar; for example, a total of 500000 with
                // 125000 received shows the bar a quarter full.
                progressDialog.setMax((int) total);
                progressDialog.setProgress((int) current);
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onSuccess(File arg0) {
                Toast.makeText(context, "下载成功,已保存在" + dirName(), Toast.LENGTH_SHORT).show();
                if (fragment.getActivity() != null) progressDialog.dismiss();

            }

            @Override
            public void onWaiting() {
            }
        });
    }


}
