/*
 * Caches the views of one chat row so binding code reads fields instead of calling findViewById
 * again. The views come in two sets told apart by the suffix 1 or 2. Each set has a time label,
 * message text, a message image and two layouts. Only set 1 has the date-time label and image1,
 * and only set 2 has the check image.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevan.mobile.R;

import recycler.ViewHolderBase;

public final class ChatMessageHolder extends ViewHolderBase {
    public final TextView dateTime1, time1, time2, message1, message2;
    public final ImageView image1, imageCheck2, imageMessage1, imageMessage2;
    public final LinearLayout layout1, layout2, layoutMessage1, layoutMessage2;

    public ChatMessageHolder(View itemView) {
        super(itemView);

        dateTime1 = itemView.findViewById(R.id.datetime1);
        time1 = itemView.findViewById(R.id.time1);
        time2 = itemView.findViewById(R.id.time2);
        message1 = itemView.findViewById(R.id.message1);
        message2 = itemView.findViewById(R.id.message2);
        image1 = itemView.findViewById(R.id.image1);
        imageCheck2 = itemView.findViewById(R.id.image_check2);
        imageMessage1 = itemView.findViewById(R.id.image_message1);
        imageMessage2 = itemView.findViewById(R.id.image_message2);
        layout1 = itemView.findViewById(R.id.layout1);
        layout2 = itemView.findViewById(R.id.layout2);
        layoutMessage1 = itemView.findViewById(R.id.layout_message1);
        layoutMessage2 = itemView.findViewById(R.id.layout_message2);
    }
}
