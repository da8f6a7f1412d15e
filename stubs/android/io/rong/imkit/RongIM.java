// Stands in for io.rong.imkit.RongIM (the RongCloud chat SDK; plain stand-in, the chat service is
// not rebuilt, no messages travel): startPrivateChat opens the app's own conversation screen,
// com.tordafen.customer.ui.rongim.ConversationActivity, for that user and title. The intent carries
// them as the extras "targetId" and "title", and as the data
// rong://<package>/conversation/private?targetId=...&title=...
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RongIM {

    private static final String CONVERSATION_SCREEN = "com.tordafen.customer.ui.rongim.ConversationActivity";
    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetUserId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setClassName(context.getPackageName(), CONVERSATION_SCREEN);
        intent.putExtra("targetId", targetUserId);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
