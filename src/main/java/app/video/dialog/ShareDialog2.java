/*
 * Shows a bottom-anchored sheet with two share actions and a cancel action for a video's share
 * link. The constructor only stores its arguments and drops the title bar. onCreate inflates the
 * layout, binds the three buttons to this dialog's onClick, and then sets the window to full width
 * at the bottom. Each share action first checks the network. When connected, it either opens the
 * SMS composer with the share URL or copies that URL, then closes the dialog.
 */
package app.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import app.text.ToastUtils;
import network.NetworkChecker;
import ve.cli.model.ShareInfo;
import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;

public class ShareDialog2 extends AppCompatDialog implements View.OnClickListener {

    public AdLoadingPopup listener;
    private Context context;
    private VideoInfo videoInfo;
    private ShareInfo shareInfo;
    private Activity activity;
    private int posX, posY;
    private View targetView;
    private Bitmap shareBitmap;
    private Bitmap qrBitmap;
    private LinearLayout wxButton, pyqButton;
    private TextView cancelButton;
    private boolean smsSent, pyqShared, wxPending, pyqPending;


    public ShareDialog2(Context context, AdLoadingPopup listener, VideoInfo videoInfo, ShareInfo shareInfo, int posX, int posY) {
        super(context, R.style.dialog_center);
        // Must run before any content is set, which is why it sits in the constructor rather than
        // in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//除去title
        this.context = context;
        this.listener = listener;
        this.videoInfo = videoInfo;
        this.shareInfo = shareInfo;
        this.posX = posX;
        this.posY = posY;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup view = (ViewGroup) View.inflate(context, R.layout.dialog_share, null);

        // 获取控件
        bindViews(view);

        setContentView(view);

        configureWindow();
    }

    // 绑定布局控件
    private void bindViews(View view) {
        wxButton = view.findViewById(R.id.ll_wx);
        pyqButton = view.findViewById(R.id.ll_pyq);
        cancelButton = view.findViewById(R.id.tv_cancel);

        wxButton.setOnClickListener(this);
        pyqButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }


    // 根据需要调整一些布局窗体属性
    private void configureWindow() {
        getWindow().setGravity(Gravity.BOTTOM);//底部
        getWindow().getWindowManager();
        // The edits to these parameters take effect only when they are passed back through
        // setAttributes below.
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = -1; // 宽度铺满
        p.height = -2; // 高度自适应

        getWindow().setAttributes(p);     //设置生效
        // Lets the back key close the dialog.
        setCancelable(true);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_wx) {
            // Without a connection, only a toast is shown and the dialog stays open.
            if (!NetworkChecker.isConnected(context)) {
                ToastUtils.show(AppContext2.getContext().getResources().getString(R.string.str_no_net));
                return;
            }
            smsSent = true;
            pyqShared = false;

            // ACTION_SENDTO with an empty smsto: address opens a messaging app with no recipient
            // and the share URL as the body. The context must be an Activity, since it is cast to
            // one to start the composer.
            Intent smsIntent = new Intent();
            smsIntent.setAction(Intent.ACTION_SENDTO);
            smsIntent.setData(Uri.parse("smsto:"));
            smsIntent.putExtra("sms_body", shareInfo.getNetCineVarApp_share_url());
            ((Activity) context).startActivity(smsIntent);

            dismiss();
        } else if (i == R.id.ll_pyq) {
            if (!NetworkChecker.isConnected(context)) {
                ToastUtils.show(AppContext2.getContext().getResources().getString(R.string.str_no_net));
                return;
            }
            smsSent = false;
            pyqShared = true;
            // Copies the share URL through SignUtils; this action opens no other app.
            SignUtils.copyText(shareInfo.getNetCineVarApp_share_url());

            dismiss();
        } else if (i == R.id.tv_cancel) {
            dismiss();
        }
    }
}
