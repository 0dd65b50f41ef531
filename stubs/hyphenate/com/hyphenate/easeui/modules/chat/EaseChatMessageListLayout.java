// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first: registered row types first, else a picture or a text row with the
 * sender's avatar (a tap: onUserAvatarClick) and a bubble (a long-press: onBubbleLongClick).
 */
public class EaseChatMessageListLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final MessageAdapter adapter = new MessageAdapter();
    private String conversationId;
    private Drawable avatarDefaultSrc;
    private int avatarShapeType;
    private MessageListItemClickListener itemClickListener;

    public EaseChatMessageListLayout(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(String conversationId, MessageListItemClickListener itemClickListener) {
        this.conversationId = conversationId;
        this.itemClickListener = itemClickListener;
        refreshMessages();
    }

    /**
     * Shows every message the conversation holds at once, unlike the kit's list, which loads them
     * a page at a time and fetches older ones on pull-down.
     */
    public void refreshMessages() {
        EMConversation conversation = conversationId == null ? null
                : EMClient.getInstance().chatManager().getConversation(conversationId);
        adapter.setData(conversation == null ? new ArrayList<>() : conversation.getAllMessages());
        if (adapter.getItemCount() > 0) recyclerView.scrollToPosition(adapter.getItemCount() - 1);  // the latest in view
    }

    public List<EMMessage> getMessages() {
        return adapter.data;
    }

    public RecyclerView getListView() {
        return recyclerView;
    }

    public void setAvatarDefaultSrc(Drawable src) {
        this.avatarDefaultSrc = src;
    }

    /**
     * The shape is only stored and no avatar here reads it, unlike the kit, where it changes how
     * the avatars are drawn.
     */
    public void setAvatarShapeType(int shapeType) {
        this.avatarShapeType = shapeType;
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<EaseMessageAdapterDelegate<?, ?>> delegates = EaseMessageTypeSetManager.getInstance().createDelegates();
        private List<EMMessage> data = new ArrayList<>();

        void setData(List<EMMessage> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public int getItemViewType(int position) {
            EMMessage message = data.get(position);
            int side = message.direct() == EMMessage.Direct.SEND ? 1 : 0;
            for (int i = 0; i < delegates.size(); i++) {
                if (((EaseMessageAdapterDelegate) delegates.get(i)).isForViewType(message, position)) {
                    return (i + 1) * 2 + side;
                }
            }
            return message.getBody() instanceof EMImageMessageBody ? side - 2 : side;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int index = viewType / 2 - 1;
            boolean isSender = (viewType & 1) == 1;
            if (index >= 0) {
                return delegates.get(index).onCreateViewHolder(parent, isSender, itemClickListener);
            }
            Context context = parent.getContext();
            int dp = (int) parent.getResources().getDisplayMetrics().density;
            View bubble;
            if (viewType < 0) {
                // a picture bubble, 120 dp square
                ImageView picture = new ImageView(context);
                picture.setLayoutParams(new LinearLayout.LayoutParams(120 * dp, 120 * dp));
                bubble = picture;
            } else {
                TextView text = new TextView(context);
                text.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                text.setPadding(8 * dp, 6 * dp, 8 * dp, 6 * dp);
                text.setTextSize(15f);
                text.setTextColor(0xFF333333);
                text.setGravity(isSender ? Gravity.END : Gravity.START);
                bubble = text;
            }
            // a plain row: the sender's avatar (36 dp) beside the bubble, own messages on the right
            LinearLayout row = new LinearLayout(context);
            // These built-in rows show no send time, nickname or sending status, which the kit's
            // chat rows do show.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(isSender ? Gravity.END : Gravity.START);
            row.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
            ImageView avatar = new ImageView(context);
            avatar.setId(getResources().getIdentifier("iv_userhead", "id", context.getPackageName()));
            avatar.setScaleType(ImageView.ScaleType.FIT_XY);
            avatar.setBackgroundColor(0xFFCCCCCC);
            if (avatarDefaultSrc != null) avatar.setImageDrawable(avatarDefaultSrc.getConstantState().newDrawable());
            row.addView(avatar, new LinearLayout.LayoutParams(36 * dp, 36 * dp));
            row.addView(bubble, isSender ? 0 : 1);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EMMessage message = data.get(position);
            if (holder instanceof EaseChatRowViewHolder) {
                ((EaseChatRowViewHolder) holder).setData(message, position);
                return;
            }
            LinearLayout row = (LinearLayout) holder.itemView;
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            View bubble = row.getChildAt(sent ? 0 : 1);
            if (bubble instanceof ImageView) {
                ImageView picture = (ImageView) bubble;
                try (InputStream in = picture.getContext().getContentResolver().openInputStream(((EMImageMessageBody) message.getBody()).getLocalUri())) {
                    picture.setImageBitmap(BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                    picture.setImageBitmap(null);
                }
            } else {
                ((TextView) bubble).setText(message.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) message.getBody()).getMessage() : "[" + message.getType() + "]");
            }
            // the avatar's tap and the bubble's long-press go to the list's listener
            row.getChildAt(sent ? 1 : 0).setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onUserAvatarClick(message.getFrom());
            });
            // A plain row's bubble gets no tap handler, so onBubbleClick never fires for it,
            // unlike the kit's rows, which pass a bubble tap to it.
            bubble.setOnLongClickListener(v -> itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
