/*
 * Shows the list held in one MessageEntity in a RecyclerView. Each row is inflated from
 * message_push_item, its three text views are found once in the holder, and they are filled from
 * the list entry at the row's position. The entity is kept for the adapter's life and its list is
 * read on every count and bind, so that list must not be null.
 */
package com.tordafen.customer.ui.message_push.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.message_push.MessageEntity;

/**
 * The user's messages, one row each: title and time, the content below.
 */
public class Message_pushAdapter extends RecyclerView.Adapter<Message_pushAdapter.MessageViewHolder> {

    private final Context context;
    private final MessageEntity messageEntity;

    public Message_pushAdapter(Context context, MessageEntity messageEntity) {
        this.context = context;
        this.messageEntity = messageEntity;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.message_push_item, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it indexes inside the list unless the
        // list shrinks without the adapter being notified.
        MessageEntity.ListBean message = messageEntity.getList().get(position);
        holder.title.setText(message.getTitle());
        holder.time.setText(message.getTime());
        holder.content.setText(message.getContent());
    }

    @Override
    public int getItemCount() {
        return messageEntity.getList().size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView content;

        /**
         * The lookups run once per holder, so rebinding a recycled row needs no search. If an id
         * is missing from message_push_item, findViewById leaves that field null.
         */
        public MessageViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.message_item_title);
            time = (TextView) itemView.findViewById(R.id.message_item_time);
            content = (TextView) itemView.findViewById(R.id.message_item_content);
        }
    }
}
