/*
 * Lists every file in the shared work directory as a two-column grid and, on a tap, hands the file
 * to another app for viewing. onCreate fills works once, sorted by File order (path order). The
 * adapter and this activity share that same list, so the position the adapter reports indexes
 * straight into it. A tap builds a content URI through a FileProvider whose authority is the
 * package name plus ".fileprovider", and grants read permission so the receiving app can open the
 * file.
 */
package com.lg.transtext.CharacterDance.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lg.trans_text.R;
import com.lg.transtext.CharacterDance.adapter.FolderAdapter;
import com.lg.transtext.CharacterDance.base.ListItemListener;
import com.lg.transtext.CharacterDance.utils.AsyncUtils;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My work: the saved character art, a tap opens it in the system's viewer.
 */
@Route(path = Constant.FOLDER_ACTIVITY)
public class FolderActivity extends BaseActivity implements ListItemListener {
    /**
     * Holds absolute paths in display order. The list is filled only in onCreate, so files saved
     * later appear only after the activity is recreated.
     */
    private final List<String> works = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_folder);
        // listFiles returns null when the directory cannot be read. The list then stays empty and
        // the grid shows nothing.
        File[] files = AsyncUtils.getWorkDir().listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                works.add(file.getAbsolutePath());
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_folder);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new FolderAdapter(this, works, this));
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter, so it must index the same works list the adapter
        // was given.
        File file = new File(works.get(position));
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        // The MIME type depends only on the extension: a name ending in .mp4 is offered as video,
        // anything else as an image.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, file.getName().endsWith(".mp4") ? "video/*" : "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
