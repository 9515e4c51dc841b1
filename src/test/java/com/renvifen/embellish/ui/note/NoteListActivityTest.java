package com.renvifen.embellish.ui.note;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.ui.adapter.NoteAdapter;

import org.junit.Test;

/** The notes. */
public class NoteListActivityTest extends BackendTest {

    private int rows(Host host) {
        return ((RecyclerView) host.find("note_recycler")).getAdapter().getItemCount();
    }

    @Test
    public void aPublishedNoteOnItsColourJoinsTheListTenAPage() {
        loggedIn("13800000150");
        int[] sent = {0};
        for (int i = 0; i < 10; i++) {
            HttpManager.getInstance().addNoteData(app, "旧的小纸条" + i, app.getColor(R.color.bg_blue), new com.lzy.okgo.callback.StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    sent[0]++;
                }
            });
        }
        await("the old notes", () -> sent[0] == 10);
        Host host = host();
        host.open(new Intent(app, NoteListActivity.class));
        host.run(800);
        assertEquals(10, ((NoteAdapter) ((RecyclerView) host.find("note_recycler")).getAdapter()).getItemCount() - footer(host));

        host.tap("note_btn");
        assertEquals(NoteEditActivity.class, host.top().getClass());
        host.type("note_edit", "今天也要加油");
        assertEquals("6/200", ((TextView) host.find("tv_maxLength")).getText().toString());
        host.tapItem("note_color_recycler", 3);
        host.tap("tvOk");
        host.run(800);

        assertEquals(NoteListActivity.class, host.top().getClass());
        RecyclerView list = (RecyclerView) host.find("note_recycler");
        assertEquals("今天也要加油", ((TextView) list.getChildAt(0).findViewById(R.id.note_content)).getText().toString());
        host.scroll("note_recycler");
        host.run(800);
        assertEquals(11, rows(host) - footer(host));
    }

    @Test
    public void aPullReloadsTheFirstPageAndLaterPagesFollowInOrder() {
        loggedIn("13800000151");
        int[] sent = {0};
        for (int i = 0; i < 15; i++) {
            int added = i + 1;
            HttpManager.getInstance().addNoteData(app, "纸条" + i, app.getColor(R.color.bg_blue), new com.lzy.okgo.callback.StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    sent[0]++;
                }
            });
            await("note " + i, () -> sent[0] == added);
        }
        Host host = host();
        host.open(new Intent(app, NoteListActivity.class));
        host.run(800);
        assertEquals("纸条14", content(host, 0));

        pull(host);
        assertEquals(10, rows(host) - footer(host));
        assertEquals("纸条14", content(host, 0));
        host.scroll("note_recycler");
        host.run(800);
        assertEquals(15, rows(host) - footer(host));
        assertEquals("纸条0", content(host, 14));

        // After a short last page, a new note and the return to the list let all pages load again.
        host.tap("note_btn");
        host.type("note_edit", "新的");
        host.tap("tvOk");
        host.run(800);
        assertEquals("新的", content(host, 0));
        // The list stays at its end, so the user scrolls up and back down.
        host.find("note_recycler").scrollBy(0, -100_000);
        host.scroll("note_recycler");
        host.run(800);
        assertEquals(16, rows(host) - footer(host));
    }

    /** The text of the note at this place in the list, as its row shows it. */
    private static String content(Host host, int place) {
        RecyclerView list = (RecyclerView) host.find("note_recycler");
        NoteAdapter adapter = (NoteAdapter) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(place));
        adapter.bindViewHolder(row, place);
        return ((TextView) row.itemView.findViewById(R.id.note_content)).getText().toString();
    }

    /**
     * The user pulls the list down to refresh. The spinner hands the pull to the screen's listener
     * when its view animation ends, which the host does not run, so the listener is called as the
     * spinner would.
     */
    private static void pull(Host host) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(host.find("swipeRefreshLayout"))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        host.run(800);
    }

    /** The list's footer row, if it has one. */
    private int footer(Host host) {
        RecyclerView list = (RecyclerView) host.find("note_recycler");
        int count = list.getAdapter().getItemCount();
        return count > 0 && list.getAdapter().getItemViewType(count - 1) != list.getAdapter().getItemViewType(0) ? 1 : 0;
    }
}
