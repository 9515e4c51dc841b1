/*
 * Shows a list of ChatData messages in a RecyclerView, with two alternative rows in each item
 * layout. onBindViewHolder picks a row by message type, hides the other row, and fills its text
 * and avatar image through Glide. ViewHolder looks up the six views once for each inflated item.
 * The list is held by reference, so changes to it appear only after the owner notifies the
 * adapter.
 */
package com.renvifen.embellish.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvifen.embellish.R;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    List<ChatData> dataList;
    /**
     * Used as the Glide request context for every avatar load.
     */
    Context context;

    public ChatAdapter(Context context, List<ChatData> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_recycler, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ChatData chatData = dataList.get(position);
        // Messages typed "user" go to the obj_ row and every other type goes to the my_ row, so
        // getMsg_type() must not be null. Each branch sets the visibility of both rows because a
        // recycled holder may still be showing the other row.
        if (chatData.getMsg_type().equals("user")){
            holder.my_layout.setVisibility(View.GONE);
            holder.obj_layout.setVisibility(View.VISIBLE);
            holder.obj_text.setText(chatData.getMsg_text());
            // An empty head string on the obj_ side falls back to the app logo drawable, while the
            // my_ side loads getMsg_head() as it is.
            if (chatData.getMsg_head().equals("")){
                Glide.with(context).load(R.drawable.app_logo).into(holder.obj_head);
            }else {
                Glide.with(context).load(chatData.getMsg_head()).into(holder.obj_head);
            }
        }else {
            holder.obj_layout.setVisibility(View.GONE);
            holder.my_layout.setVisibility(View.VISIBLE);
            holder.my_text.setText(chatData.getMsg_text());
            Glide.with(context).load(chatData.getMsg_head()).into(holder.my_head);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView obj_text, my_text;
        public ImageView obj_head, my_head;
        public RelativeLayout obj_layout, my_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            obj_text = itemView.findViewById(R.id.item_chat_ob_text);
            obj_head = itemView.findViewById(R.id.item_chat_ob_img);
            obj_layout = itemView.findViewById(R.id.item_chat_r1);
            my_text = itemView.findViewById(R.id.item_chat_me_text);
            my_head = itemView.findViewById(R.id.item_chat_me_img);
            my_layout = itemView.findViewById(R.id.item_chat_r2);
        }
    }
}
