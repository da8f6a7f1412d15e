/*
 * Shows the phone's pictures in a grid and keeps the picked ones in selected, which the confirm
 * button sends back as the result. initView reads the intent, wires the button and the grid, then
 * either fills images from selected for look mode or asks MediaUtils.refresh for all folders. The
 * IPhotoPickupView callbacks arrive on the main thread, fill images and the thumbnails cache, and
 * redraw the grid. Thumbnails are cached by path and read once, and cell tags let late results
 * skip cells that have been reused.
 */
package com.tordafen.customer.ui.buyorder.imageupdload.photopickup.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.presenter.PhotoPresenter;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.util.MediaUtils;
import com.tordafen.customer.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * 选择照片: 列出手机里的照片, 最多选 PhotoPresenter.EXTRA_MAX_COUNT 张, 已选的
 * (PhotoPresenter.EXTRA_SELECTED) 预先选中, 以 RESULT_OK 返回新的选择(用 getSelectedImgPros 读出).
 * 带 PhotoPresenter.EXTRA_LOOK_INDEX 时只查看已选的照片(大图为该张), 可取消选中
 */
public class PhotoPickupActivity extends BaseActivity implements IPhotoPickupView {

    /**
     * The pictures the grid shows, by position. In look mode this is a separate list filled from
     * selected, so deselecting a picture leaves its cell in place and it can be picked again.
     */
    private final ArrayList<MediaUtils.ImageProperty> images = new ArrayList<>();
    /**
     * The current pick, in the order of picking. contains and remove go by ImageProperty.equals,
     * which compares fullPath, so a picture passed in from an earlier result matches its freshly
     * queried twin.
     */
    private ArrayList<MediaUtils.ImageProperty> selected = new ArrayList<>();
    /**
     * Thumbnails keyed by fullPath. A key mapped to null means a read is under way or gave no
     * picture, so getView never starts a second read for that key.
     */
    private final HashMap<String, Bitmap> thumbnails = new HashMap<>();
    /**
     * Read from the intent with 1 as the default; taps never let the pick grow past it.
     */
    private int maxCount;
    private Button ok;
    private PhotoAdapter adapter;
    private ImageView large;

    /**
     * 打开选择照片页, 最多选 maxCount 张, selected 为已选(可为 null)
     */
    public static void startForResult(Activity activity, int maxCount, ArrayList<MediaUtils.ImageProperty> selected, int requestCode) {
        // selected goes in as a Serializable extra, which ImageProperty allows. When it is null
        // the extra is left out and initView keeps an empty pick.
        Intent intent = new Intent(activity, PhotoPickupActivity.class);
        intent.putExtra(PhotoPresenter.EXTRA_MAX_COUNT, maxCount);
        if (selected != null) {
            intent.putExtra(PhotoPresenter.EXTRA_SELECTED, selected);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 返回结果中所选的照片, 没有结果时为 null
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<MediaUtils.ImageProperty> getSelectedImgPros(Intent data) {
        // Null data gives null, not an empty list.
        if (data == null) {
            return null;
        }
        return (ArrayList<MediaUtils.ImageProperty>) data.getSerializableExtra(PhotoPresenter.EXTRA_SELECTED);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photopickupactivity_layout);
        initBack();
        initView();
    }

    @Override
    protected void initView() {
        maxCount = getIntent().getIntExtra(PhotoPresenter.EXTRA_MAX_COUNT, 1);
        // -1 by default, which means select mode; only an index inside the given selection
        // switches to look mode.
        int lookIndex = getIntent().getIntExtra(PhotoPresenter.EXTRA_LOOK_INDEX, -1);
        ArrayList<MediaUtils.ImageProperty> given = getSelectedImgPros(getIntent());
        if (given != null) {
            selected = new ArrayList<>(given);
        }
        // ok must be found before the first showCount call below, because that call writes ok's
        // text.
        ok = (Button) findViewById(R.id.photo_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The whole current pick is returned, preselected pictures included.
                data.putExtra(PhotoPresenter.EXTRA_SELECTED, selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        GridView grid = (GridView) findViewById(R.id.photo_grid);
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In look mode the tapped picture is also shown large, and the tap still toggles
                // its selection as in select mode.
                MediaUtils.ImageProperty image = images.get(position);
                if (large.getVisibility() == View.VISIBLE) {
                    MediaUtils.loadLargeBitmap(PhotoPickupActivity.this, large, image, PhotoPickupActivity.this);
                }
                // A tap toggles the picture. A picked one is removed; a new one is added only
                // while fewer than maxCount are picked. For example, with maxCount 3 and 3 already
                // picked, a fourth picture only shows the toast.
                if (selected.contains(image)) {
                    selected.remove(image);
                } else if (selected.size() < maxCount) {
                    selected.add(image);
                } else {
                    ToastUtil.show(PhotoPickupActivity.this, "最多选择" + maxCount + "张照片");
                }
                showCount();
                // Redraws every cell so the selection border follows the change.
                adapter.notifyDataSetChanged();
            }
        });
        showCount();
        large = (ImageView) findViewById(R.id.photo_large);
        TextView title = (TextView) findViewById(R.id.title_text);
        // Look mode needs an index inside the selection. For example, index 2 with 2 selected
        // falls back to select mode and lists all pictures.
        if (lookIndex >= 0 && lookIndex < selected.size()) {
            title.setText("查看照片");
            images.addAll(selected);
            large.setVisibility(View.VISIBLE);
            MediaUtils.loadLargeBitmap(this, large, selected.get(lookIndex), this);
        } else {
            title.setText("选择照片");
            MediaUtils.refresh(this, MediaUtils.ALL_FOLDERS, this);
        }
    }

    private void showCount() {
        ok.setText("确定(" + selected.size() + "/" + maxCount + ")");
    }

    @Override
    public void onRefreshComplete(String currentFolderName, HashMap<String, MediaUtils.ImageProperty> allItemsInFolder) {
        // A refresh replaces the list instead of adding to it.
        images.clear();
        // values() of a HashMap comes in no set order, so the list is sorted by dateAdded here
        // even though the query was already ordered.
        images.addAll(allItemsInFolder.values());
        //新拍的在前
        Collections.sort(images, new Comparator<MediaUtils.ImageProperty>() {
            @Override
            public int compare(MediaUtils.ImageProperty a, MediaUtils.ImageProperty b) {
                return Long.compare(b.dateAdded, a.dateAdded);
            }
        });
        // The empty-state view shows only when no pictures came back.
        findViewById(R.id.photo_empty).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onThumbnailBitmapReady(Object tag, MediaUtils.ImageProperty image, Bitmap bitmap) {
        // Cached even when the cell now shows another picture, so scrolling back shows it without
        // a new read. A null bitmap stays cached as null.
        thumbnails.put(image.fullPath, bitmap);
        ImageView cell = (ImageView) tag;
        // Cells are reused, and a cell's tag is the picture it currently shows. A result for a
        // picture the cell no longer shows is therefore not drawn into it.
        if (image.equals(cell.getTag())) {
            cell.setImageBitmap(bitmap);
        }
    }

    /**
     * tag is the large ImageView here, because it is the only tag passed to loadLargeBitmap.
     */
    @Override
    public void onLargeBitmapReady(Object tag, MediaUtils.ImageProperty image, Bitmap bitmap) {
        ((ImageView) tag).setImageBitmap(bitmap);
    }

    /**
     * Reads images, selected and thumbnails directly, so any change to them needs
     * notifyDataSetChanged.
     */
    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, because images has no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView cell = (ImageView) convertView;
            if (cell == null) {
                cell = new ImageView(PhotoPickupActivity.this);
                // Cell height is a third of the grid's width, for example 360 px for 1080. Before
                // the grid is laid out its width is 0, so 200 px is used instead.
                int size = parent.getWidth() / 3;
                cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size > 0 ? size : 200));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.setPadding(6, 6, 6, 6);
            }
            MediaUtils.ImageProperty image = images.get(position);
            // The tag ties the cell to this picture, so onThumbnailBitmapReady can tell whether
            // the cell was reused meanwhile.
            cell.setTag(image);
            //选中的照片带一圈主题色的边
            cell.setBackgroundColor(selected.contains(image) ? getResources().getColor(R.color.colorPrimary) : Color.TRANSPARENT);
            // When nothing is cached yet, get returns null, which clears the old picture of a
            // reused cell.
            cell.setImageBitmap(thumbnails.get(image.fullPath));
            if (!thumbnails.containsKey(image.fullPath)) {
                //每张只读一次缩略图
                thumbnails.put(image.fullPath, null);
                MediaUtils.loadThumbnail(cell, image, PhotoPickupActivity.this);
            }
            return cell;
        }
    }
}
