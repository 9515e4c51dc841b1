/*
 * Shows a titled list of two tool rows and opens the matching screen when a row is tapped. On the
 * first onCreateView it inflates the layout, binds the views with ButterKnife and fills the list.
 * Later calls detach the cached view from its old parent and return it unchanged. The row order in
 * beanList and the case numbers in the click switch must agree.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.embellish.R;
import com.renvifen.embellish.ui.fragment.adapter.FgToolAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.FgViewBean;
import com.renvifen.embellish.ui.note.NoteListActivity;
import com.renvifen.embellish.ui.wallpaper.WholeWpDataActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "美化" page: a list of tools that no other page opens, each row opening its screen.
 */
public class FragmentSubTool extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null until then.
     */
    @BindView(R.id.view_recycler)
    RecyclerView viewRecycler;
    @BindView(R.id.fg_tit)
    TextView fgTit;
    private View view;
    private FgToolAdapter adapter;
    /**
     * The adapter is given this same list, so rows added here appear without a separate notify
     * call as long as they are added before setAdapter.
     */
    private List<FgViewBean> beanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and reused; on reuse it is detached from its old parent first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_view, container, false);
            // The bind must come before initView, which writes to fgTit and viewRecycler.
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        // The title is set in code, so the shared fragment_view layout can show a different title
        // elsewhere.
        fgTit.setText("美化工具");
        // The row index picks the screen in layoutBack, so keep the two in the same order.
        beanList.clear();
        beanList.add(new FgViewBean(R.drawable.icon_note_bg, "树洞", "写下心事，看看别人的小纸条"));
        beanList.add(new FgViewBean(R.mipmap.icon_video2, "全局透明壁纸", "让壁纸透过每一个界面"));
        viewRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FgToolAdapter(getActivity(), beanList);
        viewRecycler.setAdapter(adapter);
        adapter.setClickBack(position -> {
            // Only positions 0 and 1 exist; any other index would fall through the switch and do
            // nothing.
            switch (position) {
                case 0:
                    startActivity(new Intent(getActivity(), NoteListActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), WholeWpDataActivity.class));
                    break;
            }
        });
    }
}
