/*
 * Shows a full-width sheet anchored to the bottom of the screen that offers the invite link from
 * an InviteInfo. The constructor keeps the activity and the invite data. onCreate inflates
 * dialog_share, routes three views' taps to the dialog itself and sizes the window. onClick acts
 * on the tapped view and then dismisses in every case.
 */
package app.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.pritafen.carparking.R;

import ve.cli.model.InviteInfo;
import ve.cli.util.SignUtils;

/**
 * Bottom share sheet for the invite link: send by SMS, copy, cancel.
 */
public class ShareDialog extends AppCompatDialog implements View.OnClickListener {
    private Activity activity;
    private InviteInfo inviteInfo;

    public ShareDialog(Activity activity, Context context, InviteInfo inviteInfo) {
        super(context, R.style.dialog_center);
        // A window feature has to be requested before any content is set, so it is done here,
        // ahead of onCreate's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.activity = activity;
        this.inviteInfo = inviteInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_share, null);
        view.findViewById(R.id.ll_wx).setOnClickListener(this);
        view.findViewById(R.id.ll_pyq).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen width and is
        // as tall as the inflated content.
        p.width = -1;
        p.height = -2;
        getWindow().setAttributes(p);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_wx) {
            // The ll_wx row opens an SMS composer with no recipient and the share url as the
            // message body. It is launched through the stored activity, not the dialog's context.
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            smsIntent.putExtra("sms_body", inviteInfo.getNetCineVarApp_share_url());
            activity.startActivity(smsIntent);
        } else if (i == R.id.ll_pyq) {
            // The ll_pyq row copies the share url. Any other id, tv_cancel included, goes straight
            // to dismiss.
            SignUtils.copyText(inviteInfo.getNetCineVarApp_share_url());
        }
        dismiss();
    }
}
