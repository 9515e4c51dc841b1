package com.renvifen.embellish.ui.note;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.ui.adapter.NoteAdapter;

import org.junit.Test;

/** J23: the notes. */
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

    /** The list's footer row, if it has one. */
    private int footer(Host host) {
        RecyclerView list = (RecyclerView) host.find("note_recycler");
        int count = list.getAdapter().getItemCount();
        return count > 0 && list.getAdapter().getItemViewType(count - 1) != list.getAdapter().getItemViewType(0) ? 1 : 0;
    }
}
